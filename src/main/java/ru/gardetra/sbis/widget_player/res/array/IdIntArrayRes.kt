/*
 * Reads an integer array resource and caches it per context theme, so repeat calls return the same
 * array while the theme's hash code is unchanged.
 */
package ru.gardetra.sbis.widget_player.res.array

import android.content.Context
import androidx.annotation.ArrayRes
import ru.gardetra.sbis.widget_player.res.ThemeResProvider

/**
 * Целочисленный массив, загружаемый из ресурса.
 *
 * @property arrayResId идентификатор ресурса-массива
 */
internal data class IdIntArrayRes(@ArrayRes private val arrayResId: Int) : IntArrayRes {

    /**
     * A different theme hash code makes the next call reload the array from resources.
     */
    private val provider = ThemeResProvider.cached { context ->
        context.resources.getIntArray(arrayResId)
    }

    override fun getValue(context: Context): IntArray = provider(context)

}
