package ru.gardetra.sbis.edo.doc.card.extension.action_panel

import kotlinx.coroutines.flow.StateFlow

/**
 * Расширение для работы с нижней панелью.
 * Позволяет реализовать заполнение нижней панели действий - K, для реализации расширения содержащего в себе действие или действия,
 * отображаемые на нижней панели.
 *
 */
interface DocCardActionPanelExtension {

    /**
     * Условный id экшена.
     */
    val idInActionPanel: String get() = this.javaClass.simpleName

    /**
     * Поток с данными, представление которых можно отобразить на нижней панели.
     * Cписок [DocCardActionPanelElement], где содержаться данные элементов. Пустой список значит, что на нижней панеле можно не отображать действие.
     */
    val panelActions: StateFlow<List<DocCardActionPanelElement>>
}
