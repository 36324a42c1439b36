package ru.gardetra.sbis.communication_decl.selection.top_views

/**
 * Интерфейс для обработки действий над верхним представлением.
 *
 * @see SelectionTopViewConfig
 */
interface SelectionTopViewDelegate {

    /**
     * Обработка нажатия на вью с определенным идентификатором.
     *
     * @param actionId идентификатор нажатого действия.
     */
    fun onClick(actionId: SelectionActionId)
}
