/*
 * Handles requirement actions. markAsFinished stops the requirement on the server and marks the
 * cached copy finished. updateAfterActionPerforming records a confirm or refuse result locally
 * before refreshing from the server. Failures from markAsFinished are thrown, while
 * updateReportingDocument returns them as an exception paired with false. Unlike the base
 * implementation, its refresh ignores any document type change reported by the command.
 */
package ru.gardetra.sbis.reporting.data.repository

import android.content.Context
import android.os.Bundle

import java.util.HashMap

import kotlin.Pair

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.exceptions.LoadDataException
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.network_native.apiservice.WorkerService
import ru.gardetra.sbis.network_native.apiservice.api.MethodRequestBody
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.network_native.parser.model.BaseModelList
import ru.gardetra.sbis.reporting.data.DatabaseDelegate
import ru.gardetra.sbis.reporting.data.command.reporting.ReportingInfoCommand
import ru.gardetra.sbis.reporting.data.greendao.Document
import ru.gardetra.sbis.reporting.data.model.reporting.ReportingParams
import ru.gardetra.sbis.reporting.util.ExceptionUtil

/**
 * Имплементация интерфейса {@link RequirementRepository}.
 */
class RequirementRepositoryImpl(
    private val context: Context,
    private val networkUtils: NetworkUtils,
    private val apiService: ApiService,
    dataSource: DependencyProvider<DatabaseDelegate>) :
    AbstractReportingRepositoryImpl(dataSource), RequirementRepository {

    /**
     * Throws at once when offline. Otherwise it sends "Requirement.Stop" with the document id. Any
     * failure is stored in exception and thrown only after requestList returns, so it is raised
     * only if onFailure has already run by then.
     */
    override fun markAsFinished(reportingParams: ReportingParams) {
        if (!networkUtils.isConnected) {
            throw LoadDataException(LoadDataException.Type.NO_INTERNET_CONNECTION)
        }

        var exception: LoadDataException? = null
        val body: MethodRequestBody = MethodRequestBody("Requirement.Stop",
            HashMap<String?, Any?>(1).apply {
                 put("ИдДокумента", reportingParams.documentId)
            })
        apiService.requestList(body, "service/", object : ApiService.ResultListener<BaseModelList?> {
            override fun onSuccess(result: BaseModelList?) {
                // On success the cached document is marked finished and saved, so the mapper then
                // shows the finished header and no button. If the document is not in the cache,
                // nothing is saved and no error is raised.
                val document: Document? = loadDocumentFromCache(reportingParams)
                document?.apply {
                    isFinished = true
                    dataSource.get().saveDocument(this)
                }

            }

            override fun onFailure(errorBundle: Bundle?) {
                // A failure with a null bundle sets no exception, so markAsFinished returns
                // normally.
                errorBundle?.let {
                    exception = ExceptionUtil.exceptionFromBundle(it, networkUtils.isConnected)
                }
            }
        })

        exception?.let { throw it }
    }

    /**
     * The local requirement record is updated first, then the document is refreshed from the
     * server. The refresh's returned error pair is discarded.
     */
    override fun updateAfterActionPerforming(reportingParams: ReportingParams,
                                             isConfirmed: Boolean, comment: String?) {
        dataSource.get().updateRequirement(reportingParams.documentId, isConfirmed, comment)

        // обновление состояния документа отчета
        updateReportingDocument(reportingParams)
    }

    override fun updateReportingDocument(reportingParams: ReportingParams): Pair<LoadDataException, Boolean>? {
        // Если не удалось установить соединение с сетью в данный момент
        if (!networkUtils.isConnected) {
            return Pair(LoadDataException(LoadDataException.Type.NO_INTERNET_CONNECTION), false)
        }

        // Выполнение сетевой команды для получения данных о рассматриваемом отчете
        val bundle: Bundle = ReportingInfoCommand(
            reportingParams.documentId,
            reportingParams.sendDocumentId,
            reportingParams.type,
            reportingParams.notificationUuid).syncExecute(context)

        //Обработка случаев, когда получение данных не удалось
        when {
            // Only the no-rights flag and the error body are checked here. A new document type in
            // the bundle has no effect.
            bundle.getBoolean(ReportingInfoCommand.NO_RIGHTS_KEY) ->
                    return Pair(LoadDataException(LoadDataException.Type.NO_RIGHTS), false)
            bundle.containsKey(WorkerService.EXTRA_ERROR_BODY_MESSAGE) ->
                    return Pair(ExceptionUtil.exceptionFromBundle(bundle, networkUtils.isConnected), false)
        }
        return null
    }
}
