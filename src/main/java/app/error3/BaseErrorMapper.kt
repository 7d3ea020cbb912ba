/*
 * Common base for error mappers that need the Application, exposed publicly.
 */
package app.error3

import android.app.Application
import error.mapping.ErrorMapper

abstract class BaseErrorMapper(
    val application: Application
) : ErrorMapper
