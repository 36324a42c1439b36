package ru.gardetra.sbis.design.utils

import android.content.Context
import androidx.annotation.Dimension
import kotlin.math.roundToInt

/** Перевести [dp] в пиксели. */
fun dpToPx(context: Context, @Dimension(unit = Dimension.DP) dp: Number): Int =
    (dp.toFloat() * context.resources.displayMetrics.density).roundToInt()
