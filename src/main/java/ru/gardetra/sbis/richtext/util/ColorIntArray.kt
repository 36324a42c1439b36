/*
 * Reads the colors of an array resource into an IntArray, in the array's order, and recycles the
 * TypedArray once they are read.
 */
package ru.gardetra.sbis.richtext.util

import android.content.Context
import androidx.annotation.ArrayRes

/**
 * Цвета из ресурса-массива [arrayResId].
 */
class ColorIntArray(
    private val context: Context,
    @ArrayRes private val arrayResId: Int
) {

    /**
     * Цвета массива в его порядке.
     */
    fun toIntArray(): IntArray {
        val typedArray = context.resources.obtainTypedArray(arrayResId)
        try {
            return IntArray(typedArray.length()) { typedArray.getColor(it, 0) }
        } finally {
            // This sits in finally, so the TypedArray is recycled even when getColor throws.
            typedArray.recycle()
        }
    }
}
