package com.ralravel.android.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Path
import android.graphics.Region
import android.os.Build
import androidx.annotation.ArrayRes
import androidx.annotation.AttrRes
import kotlin.math.max
import kotlin.math.roundToInt

/** Intended to wrap around [Region.Op.DIFFERENCE]. */
inline fun Canvas.clipOutPathCompat(path: Path) {
    // API 26 deprecates clipPath with a Region.Op, so clipOutPath is used there and DIFFERENCE
    // below it.
    @Suppress("DEPRECATION")
    if (Build.VERSION.SDK_INT >= 26) this.clipOutPath(path)
    else this.clipPath(path, Region.Op.DIFFERENCE)
}

/**
 * Scales the existing alpha rather than replacing it, e.g. 0x80FF0000 with 0.5 gives alpha
 * round(0.5 * 128) = 64.
 */
fun Int.colorWithAlpha(alpha: Float): Int {
    require(alpha in (0f..1f)) { "alpha must be between 0 and 1." }
    return this and 0x00ffffff or ((alpha * Color.alpha(this)).roundToInt() shl 24)
}

/**
 * Resolves the specified theme attribute into an ARGB integer.
 */
fun Context.getColorAttr(@AttrRes attr: Int): Int {
    val array = obtainStyledAttributes(intArrayOf(attr))
    // Falls back to 0, which is fully transparent, when the attribute does not resolve to a color.
    val color = array.getColor(0, 0)
    array.recycle()
    return color
}

/**
 * Expects x,y pairs of even length with at least one pair; an empty array throws on the first
 * read.
 */
fun Context.loadIntArrayAsRatioPoints(@ArrayRes intArrayRes: Int): FloatArray {
    val intArray: IntArray = resources.getIntArray(intArrayRes)

    // Determine the maximum values in order to change them to coefficients.
    var maxX = intArray[0]
    var maxY = intArray[1]
    // Starting at 2 skips the pair that seeded the maxima.
    for (i in 2..intArray.lastIndex step 2) {
        maxX = max(maxX, intArray[i])
        maxY = max(maxY, intArray[i + 1])
    }

    // Convert each coordinate into a ratio of its maximum.
    val pointsF = FloatArray(intArray.size)
    for (i in pointsF.indices step 2) {
        // A zero maximum gives NaN for 0/0 and Infinity otherwise; e.g. points (50,20),(100,40)
        // become (0.5,0.5),(1,1).
        pointsF[i] = intArray[i].toFloat() / maxX
        pointsF[i + 1] = intArray[i + 1].toFloat() / maxY
    }
    return pointsF
}

/**
 * Runs [block] on this [Canvas] and restores the saved canvas state afterwards.
 */
inline fun Canvas.withSave(block: (Canvas) -> Unit) {
    val checkPoint = save()
    try {
        block(this)
    } finally {
        // Restores to the saved count even when block throws, so nested saves inside block are
        // undone too.
        restoreToCount(checkPoint)
    }
}
