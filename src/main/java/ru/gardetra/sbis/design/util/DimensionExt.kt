package ru.gardetra.sbis.design.util

import android.content.Context
import androidx.annotation.Dimension
import kotlin.math.roundToInt

/**
 * Конвертация размера в dp в размер в px.
 *
 * @receiver [Context]
 *
 * @return  Возращает размер в px.
 */
fun Context.dpToDimension(@Dimension(unit = Dimension.DP) dp: Int): Float =
    dp * resources.displayMetrics.density

/**
 * Конвертация размера в dp в размер в px.
 *
 * @return  Возращает размер в px.
 */
fun Context.dpToPx(
    @Dimension(unit = Dimension.DP) dp: Int
): Int = (dp * resources.displayMetrics.density).roundToInt()

/**
 * Конвертация размера в px в размер в dp.
 *
 * @receiver [Context]
 *
 * @return  Возращает размер в dp.
 */
fun Context.pxToDp(px: Int): Int = (px / resources.displayMetrics.density).roundToInt()
