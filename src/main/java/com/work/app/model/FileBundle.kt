/*
 * Groups a file with a name and a MIME type string.
 */
package com.work.app.model

import java.io.File

class FileBundle(val file: File, val name: String, val mimeType: String)
