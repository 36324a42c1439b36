package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep

/**
 * Интерфейс для обратной связи с UI
 */
@Keep
interface UiMassPassagesListener {
    /**
     * Показать диалог статистики проведения
     */
    fun showStatisticsDialog(info: UiStatisticsInfo)

    /**
     * Показать диалог по окончании операции
     */
    fun showOperationFinishedDialog(info: FinishedDialogInfo)

    /**
     * Показать диалог с информацией о неотправленных документах
     */
    fun showFailedDocumentsDialog(info: FailedDocumentsInfo)

    /**
     * Отобразить список с документами
     * @param filter Данные для передачи в список с документами
     */
    fun makeDocumentList(filter: DocumentsFilterData)

    /**
     * Отобразить сообщение об ошибке
     * @param message Текст сообщения
     */
    fun showUserError(message: String)

    /**
     * Отобразить диалог активации сертификата
     * @param info Информация о сертификате
     */
    fun showCertificateActivationDialog(info: ActivationInfo)

    /**
     * Показать диалог подтверждения проведения
     * @param info Данные для подтверждения
     */
    fun showPassageSelectionDialog(info: MassPassagesInfo)

    /**
     * Показать диалог в процессе обработки
     */
    fun showProgressDialog()

    /**
     * Убрать диалог в процессе обработки
     */
    fun hideProgressDialog()
}
