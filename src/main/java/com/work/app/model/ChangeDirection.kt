/*
 * Three-way direction marker: up, down, or no change.
 */
package com.work.app.model

enum class ChangeDirection {
    UP, DOWN, NOTHING
}
