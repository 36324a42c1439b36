/*
 * Line count at or below which the collapsed height equals the full height.
 */
@file:JvmName("ExpandableRichTextCollapsedHeightCalculatorKt")

package ru.gardetra.sbis.edo.common.ui.expandable_view

internal const val EXPANDED_WITHOUT_TOGGLE_LINE_COUNT = 2
