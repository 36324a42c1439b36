package ru.gardetra.sbis.design.utils.viewdraghelper

import kotlin.math.abs

/** Допустимая погрешность сравнения дробных значений. */
private const val APPROXIMATE_EPSILON = 0.0001f

/**
 * Равно ли значение [other] с точностью до погрешности вычислений с плавающей точкой.
 */
fun Float.isApproximateEqualTo(other: Float): Boolean = abs(this - other) <= APPROXIMATE_EPSILON
