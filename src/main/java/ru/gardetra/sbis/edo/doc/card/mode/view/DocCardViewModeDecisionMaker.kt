package ru.gardetra.sbis.edo.doc.card.mode.view

/**
 * Слушатель [DocCardViewMode].
 */
interface DocCardViewModeDecisionMaker<Doc> {

    /**
     * Проверить, можно ли запустить режим редактирования данных.
     *
     * @return флаг, можно ли запустить режим редактирования данных.
     */
    suspend fun canLaunchEditableDataMode(): Boolean?
}
