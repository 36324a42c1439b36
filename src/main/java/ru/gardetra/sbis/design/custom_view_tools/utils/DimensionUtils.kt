package ru.gardetra.sbis.design.custom_view_tools.utils

import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import kotlin.math.roundToInt

/** Перевести [value] dp в пиксели. */
fun Resources.dp(value: Number): Int = dpF(value).roundToInt()

/** Перевести [value] dp в пиксели с плавающей точкой. */
fun Resources.dpF(value: Number): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), displayMetrics)

/** Перевести [value] sp в пиксели. */
fun Resources.sp(value: Number): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value.toFloat(), displayMetrics).roundToInt()

/** Перевести [value] dp в пиксели. */
@JvmName("dpOf")
fun dp(resources: Resources, value: Number): Int = resources.dp(value)

/** Перевести [value] dp в пиксели с плавающей точкой. */
@JvmName("dpFOf")
fun dpF(resources: Resources, value: Number): Float = resources.dpF(value)

/** Перевести [value] sp в пиксели. */
@JvmName("spOf")
fun sp(resources: Resources, value: Number): Int = resources.sp(value)

/** Перевести [value] dp в пиксели по ресурсам view. */
fun View.dp(value: Number): Int = resources.dp(value)

/** Перевести [value] dp в пиксели с плавающей точкой по ресурсам view. */
fun View.dpF(value: Number): Float = resources.dpF(value)

/** Перевести [value] sp в пиксели по ресурсам view. */
fun View.sp(value: Number): Int = resources.sp(value)
