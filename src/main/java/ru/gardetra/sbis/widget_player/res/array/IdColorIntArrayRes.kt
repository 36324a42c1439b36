package ru.gardetra.sbis.widget_player.res.array

import android.content.Context
import androidx.annotation.ArrayRes
import ru.gardetra.sbis.richtext.util.ColorIntArray
import ru.gardetra.sbis.widget_player.res.ThemeResProvider

/**
 * Целочисленный массив, загружаемый из ресурса. Значения в нем могут быть перечислены строкой,
 * в стандарте описания, использованном в [ru.gardetra.sbis.design.theme.utils.ColorParser].
 *
 * @property arrayResId идентификатор ресурса-массива
 */
internal data class IdColorIntArrayRes(@ArrayRes private val arrayResId: Int) : IntArrayRes {

    /**
     * Кеширующий ресурс ThemeResProvider.
     */
    private val provider = ThemeResProvider.cached { context ->
        ColorIntArray(context, arrayResId).toIntArray()
    }

    /**
     * The same IntArray instance is returned until the theme hash changes, so a caller modifying
     * it changes the cached value.
     */
    override fun getValue(context: Context): IntArray = provider(context)
}
