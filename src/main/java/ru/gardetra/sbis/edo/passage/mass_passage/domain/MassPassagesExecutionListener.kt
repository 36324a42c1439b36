package ru.gardetra.sbis.edo.passage.mass_passage.domain

import ru.gardetra.sbis.edo.passage.domain.PassageExecutorProvider
import ru.gardetra.sbis.mobile.docflow.generated.DocumentsFilterData
import ru.gardetra.sbis.mobile.docflow.generated.UiStatisticsInfo

/**
 * Интерфейс для обратного вызова по осуществлению массового согласования
 * (`обработчик событий` или `callback`).
 *
 * @see PassageExecutionListener
 */
interface MassPassagesExecutionListener {

    /**
     * Обратный вызов после успешной настройки и подготовки [MassPassagesExecutor].
     *
     * @param executorProvider поставщик исполнителя для осуществления массового согласования
     */
    fun onPassageExecutorPrepared(executorProvider: PassageExecutorProvider)

    /**
     * Обратный вызов для загрузки экрана списка документов
     * c учетом подготовленного заранее фильтра для ограничения выборки документов.
     *
     * @param filter подготовленный фильтр для списка документов
     */
    fun onDocumentListFilterPrepared(filter: DocumentsFilterData)

    /**
     * Обратный вызов для подготовки [MassPassagesExecutor] для осуществления массового согласования.
     *
     * @param filterData подготовленный фильтр для списка документов или `null`
     */
    fun onPassagePrepared(filterData: DocumentsFilterData?)

    /**
     * Обратный вызов при возникновении ошибки в ходе массового согласования.
     */
    fun onPassagesFailed()

    /**
     * Обратный вызов при возникновении ошибки в ходе массового согласования
     * с указанием количества документов.
     *
     * @param failedDocsCount счетчик количества не удачной обработки документов
     *
     * @param totalDocsCount общий счетчик количества документов
     */
    fun onPassagesFailed(failedDocsCount: Int, totalDocsCount: Int)

    /**
     * Обратный вызов после старта выполнения массового согласования.
     */
    fun onPassagesStarted()

    /**
     * Обратный вызов после остановки выполнения массового согласования.
     */
    fun onPassagesStopped()

    /**
     * Обратный вызов после подготовки инкапсулированной статистики по итогам осуществления
     * массового согласования.
     *
     * @param info инкапсулированная статистика о ходе осуществления массового согласования документов
     */
    fun onStatisticsPrepared(info: UiStatisticsInfo)

    /**
     * Обратный вызов после завершения процесса массового согласования.
     *
     * @param totalCount общее кол-во обработанных документов
     */
    fun onCompleted(totalCount: Int, successCount: Int, failedCount: Int? = null)

    /**
     * Обратный вызов для показа экрана, информирующего о недоступности сети Интернет.
     */
    fun showNoInternetError()

    /**
     * Обратный вызов для показа экрана, информирующего об ошибке, возникшей во время подготовки или
     * непосредственно в процессе осуществления массового согласования.
     */
    fun showUnexpectedError()
}
