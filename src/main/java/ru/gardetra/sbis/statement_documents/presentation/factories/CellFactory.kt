package ru.gardetra.sbis.statement_documents.presentation.factories

import ru.gardetra.sbis.statement_documents.presentation.ui.cells.StatementBaseCell

/**
 * Интерфейс, описывающий поведение класса, возвращающего список ячеек для построения экрана подачи заявления.
 */
interface CellFactory {

    /**
     * Метод создающий ячейки для экрана подачи заявления.
     *
     * @return список ячеек для заполнения списка на соответсвующем фрагменте подачи заявлния.
     */
    fun create(): List<StatementBaseCell>
}
