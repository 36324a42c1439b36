package ru.gardetra.sbis.statement_documents.presentation

import java.util.UUID

import ru.gardetra.sbis.statement_documents.presentation.ui.bottom_panel.BottomPanelModel
import ru.gardetra.sbis.statement_documents.presentation.ui.model.DatePickModel
import ru.gardetra.sbis.statement_documents.presentation.ui.selection.SelectionModel

/**
 * Интерфейс событий для действий над заявлениями
 */
internal interface StatementActionsHandler {

    /**
     * Эвент для отображения панели взаимодействия с пользователем
     */
    fun showBottomPanel(model: BottomPanelModel)

    /**
     * Эвент для отображения экрана выбора вложения
     */
    fun showAddAttachments()

    /**
     * Эвент для отображения экрана редактирования/выбора одного из параметров заявления
     */
    fun showSelection(model: SelectionModel<*>)

    /**
     * Эвент для отображения экрана выбора даты
     */
    fun showDatePicker(model: DatePickModel)

    /**
     * Эвент для отображения экрана библиотеки/задач
     *
     * @param uuid uuid причины
     */
    fun showWebView(uuid: UUID)

    /**
     * Эвент для отображения обновления документа
     */
    fun updateScreen()

}
