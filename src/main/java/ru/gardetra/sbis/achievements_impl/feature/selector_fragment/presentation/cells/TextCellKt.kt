/*
 * Shared text size and color resource ids; TextCell takes its default size and color from here.
 */
@file:JvmName("TextCellKt")

package ru.gardetra.sbis.achievements_impl.feature.selector_fragment.presentation.cells

import ru.gardetra.sbis.design.R

internal val TEXT_SIZE_18 = R.dimen.size_title2_scaleOn
internal val TEXT_SIZE_14 = R.dimen.size_body2_scaleOn
internal val TEXT_COLOR_BLUE = R.color.text_color_accent_1
internal val TEXT_COLOR_RED = R.color.palette_color_red1
