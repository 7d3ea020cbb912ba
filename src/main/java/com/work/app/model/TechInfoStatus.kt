/*
 * Lists the three states a TechInfo can report for its data.
 */
package com.work.app.model

enum class TechInfoStatus {
    FULL, LOADING, ONLY_LOCAL
}
