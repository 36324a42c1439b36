/*
 * Tells which top corner of the panel background the blur is anchored to.
 */
package ru.gardetra.sbis.news.view.reaction_panel

/**
 * Позиция блюра
 */
internal enum class BlurPosition {
    LEFT_TOP_CORNER,
    RIGHT_TOP_CORNER,
}
