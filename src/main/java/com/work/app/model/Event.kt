/*
 * A single object with no fields, usable wherever a data-less value is needed.
 */
package com.work.app.model

object Event
