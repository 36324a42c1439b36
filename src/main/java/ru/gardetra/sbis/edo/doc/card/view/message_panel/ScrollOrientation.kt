/*
 * Names the two scroll axes that ScrollAccumulator switches between.
 */
package ru.gardetra.sbis.edo.doc.card.view.message_panel

enum class ScrollOrientation {
    VERTICAL, HORIZONTAL
}
