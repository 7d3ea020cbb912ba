/*
 * A Main counts as empty only with no media sections and both optional sections null.
 */
package com.work.adminapi.model

fun Main.isEmpty(): Boolean = matchesSection == null && favouritesSection == null && mediaSections.isEmpty()
