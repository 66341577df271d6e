/*
 * Three states: hidden, left side visible, or right side visible.
 */
package com.ralravel.android.utils

enum class ButtonsState {
    GONE, LEFT_VISIBLE, RIGHT_VISIBLE
}
