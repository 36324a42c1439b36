package ru.gardetra.sbis.list.view.scroll

/**
 * Якорь прокрутки списка: позиция [position] и способ её привязки [gravity].
 */
data class ScrollAnchor(
    val position: Int,
    val gravity: ScrollPositionGravity = ScrollPositionGravity.TOP
)
