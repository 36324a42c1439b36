/*
 * Orientation constants pairing an integer id with a fractional percent.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.translation.views

internal enum class Orientation(
    val id: Int, // Идентификатор ориентации
    val percent: Float
) {
    PORTRAIT(1, 0.25f), LANDSCAPE(2, 0.3f);
    companion object {
        /**
         * Any unknown id, for example 3, yields PORTRAIT.
         */
        fun find(id: Int) = values().find { it.id == id } ?: PORTRAIT
    }
}
