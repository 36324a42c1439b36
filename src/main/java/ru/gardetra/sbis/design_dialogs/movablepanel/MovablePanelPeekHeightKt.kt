@file:JvmName("MovablePanelPeekHeightKt")

package ru.gardetra.sbis.design_dialogs.movablepanel

internal fun MovablePanelPeekHeight?.isEqual(other: MovablePanelPeekHeight): Boolean = when {
    this is MovablePanelPeekHeight.Percent && other is MovablePanelPeekHeight.Percent -> value == other.value
    this is MovablePanelPeekHeight.Dimen && other is MovablePanelPeekHeight.Dimen -> value == other.value
    this is MovablePanelPeekHeight.Absolute && other is MovablePanelPeekHeight.Absolute -> value == other.value
    // FitToContent is not a data class, so equals would compare identity; here any two instances
    // match. A null receiver never matches.
    this is MovablePanelPeekHeight.FitToContent && other is MovablePanelPeekHeight.FitToContent -> true
    else -> false
}

internal fun MovablePanelPeekHeight?.isNotEqual(other: MovablePanelPeekHeight): Boolean = !isEqual(other)
