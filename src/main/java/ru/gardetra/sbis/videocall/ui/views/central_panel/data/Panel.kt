package ru.gardetra.sbis.videocall.ui.views.central_panel.data

/**
 * Типо-зависимое содержимое карточки.
 *
 * @property panelId уникальный идентификатор карточки.
 * @property sortPriority приоритет сортировки карточек.
 */
sealed class Panel(
    open val panelId: String
) {
    /**
     * It is declared outside the constructor, so data subclasses leave it out of equals and copy.
     */
    var sortPriority: Int = 0
}
