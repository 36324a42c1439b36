@file:JvmName("BannerSizeKt")

package ru.gardetra.sbis.meetings_common.landing

/**
 * Коэффициент размера баннера от размера экрана
 */
const val FACTOR_SIZE_FROM_SCREEN = 0.25f
