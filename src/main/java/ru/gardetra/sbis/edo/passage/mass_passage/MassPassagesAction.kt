package ru.gardetra.sbis.edo.passage.mass_passage

import ru.gardetra.sbis.edo_decl.passage.mass_passage.MassPassagesResultPopupConfig
import ru.gardetra.sbis.mobile.docflow.generated.DocumentsFilterData
import ru.gardetra.sbis.mobile.docflow.generated.UiStatisticsInfo

/**
 * Список действий пользователя в экране [MassPassagesScreenBottomSheetFragment].
 */
sealed interface MassPassagesAction {

    /** Подготовить данные фильтра для генерации списка документов. */
    class MakeDocumentList(val filter: DocumentsFilterData?) : MassPassagesAction

    /** Подписаться на результаты обработки листом. */
    object SetupListener : MassPassagesAction

    /** Показать окно обработки.
     * @property filterData Данные нативного фильтра.
     */
    class ShowPassageProcessScreen(val filterData: DocumentsFilterData?) : MassPassagesAction

    /** Начать обработку. */
    object StartPassages : MassPassagesAction

    /** Обработать аналитику в выбранных продуктах.
     * @property ids Идентификаторы продуктов.
     */
    class ProcessSelectedStatistics(val ids: List<Long>) : MassPassagesAction

    /** Завершить работу экрана.
     * @property totalDocsCount Общее количество документов.
     * @property successProcessedDocsCount Количество успешно обработанных документов.
     * @property failedProcessedDocsCount Количество документов, при обработке которых возникли ошибки.
     * @property popupConfig Конфигурация всплывающего окна.
     */
    data class FinishScreen(
        val totalDocsCount: Int,
        val successProcessedDocsCount: Int,
        val failedProcessedDocsCount: Int?,
        val popupConfig: MassPassagesResultPopupConfig?
    ) : MassPassagesAction

    /** Показать информационное всплывающее окно.
     * @property comment Комментарий, если документы с проблемами не удалось сохранить на диск.
     */
    class ShowFailedPassagesInfoDialog(
        val comment: MassPassagesFailedDialogComment? = null
    ) : MassPassagesAction

    /** Пропустить документы с проблемами. */
    object SkipFailedDocuments : MassPassagesAction

    /** Показать ошибочные документы. */
    object ShowFailedDocuments : MassPassagesAction

    /** Отменить обработку. */
    object Cancel : MassPassagesAction

    /** Прервать текущую операцию. */
    object InterruptOperation : MassPassagesAction

    /** Показать прогресс */
    object ShowProgress : MassPassagesAction

    /** Скрыть прогресс */
    object HideProgress : MassPassagesAction

    /** Отображает экран выбора продуктов с детализацией на которые нужно потратить единицы.*/
    class ShowStatisticsSelectionScreen(val info: UiStatisticsInfo) : MassPassagesAction
}
