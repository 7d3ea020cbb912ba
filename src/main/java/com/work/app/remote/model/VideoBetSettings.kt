/*
 * Wraps a single availability condition in a Serializable holder for Java serialization.
 */
package com.work.app.remote.model

import com.work.app.model.AvailabilityCondition
import java.io.Serializable

data class VideoBetSettings(val conditions: AvailabilityCondition): Serializable
