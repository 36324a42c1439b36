package ru.gardetra.sbis.motivation_screens.features.salary.salary_list.presentation.list.banner.view

private const val START_OF_SCREEN = 0F
/**
 * Fraction on a 0..1 scale, so 0.40F means forty percent, not 40.
 */
private const val TRANSPARENTNESS = 0.40F
