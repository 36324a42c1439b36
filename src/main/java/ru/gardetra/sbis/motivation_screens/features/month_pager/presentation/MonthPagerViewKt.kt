@file:JvmName("MonthPagerViewKt")

package ru.gardetra.sbis.motivation_screens.features.month_pager.presentation

/**
 * Время перерисовки фрагментов не влияя на скролл.
 */
internal const val DELAY_INIT_FRAGMENTS = 1200L
