/*
 * Refreshes a reporting document from the server with a synchronous command and reports problems
 * as a pair of an exception and false. It returns null when no error was found, and it may rewrite
 * the document type in the passed parameters.
 */
package ru.gardetra.sbis.reporting.data.repository

import android.content.Context
import android.os.Bundle

import kotlin.Pair

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.exceptions.LoadDataException
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.network_native.apiservice.WorkerService
import ru.gardetra.sbis.reporting.data.DatabaseDelegate
import ru.gardetra.sbis.reporting.data.command.DocumentType
import ru.gardetra.sbis.reporting.data.command.reporting.ReportingInfoCommand
import ru.gardetra.sbis.reporting.data.model.reporting.ReportingParams
import ru.gardetra.sbis.reporting.util.ExceptionUtil

/**
 * Базовая имплементация интерфейса {@link BaseReportingRepository}, а также набор общей логики для всех имплементаций.
 */
open class BaseReportingRepositoryImpl(
    private val context: Context,
    private val networkUtils: NetworkUtils,
    dataSource: DependencyProvider<DatabaseDelegate>) :
    AbstractReportingRepositoryImpl(dataSource) {

    /**
     * Checks run in order: no connection, then the no-rights flag, then an error body, then a type
     * change. Only the first match applies, so a bundle holding both an error body and a new type
     * returns the error and leaves the type unchanged.
     */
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

        // Обработка ошибок получения данных и смены типа документа
        when {
            bundle.getBoolean(ReportingInfoCommand.NO_RIGHTS_KEY) ->
                return Pair(LoadDataException(LoadDataException.Type.NO_RIGHTS), false)
            bundle.containsKey(WorkerService.EXTRA_ERROR_BODY_MESSAGE) ->
                return Pair(ExceptionUtil.exceptionFromBundle(bundle, networkUtils.isConnected), false)
            // Mutates reportingParams in place, so a later loadDocumentFromCache with the same
            // params looks the document up under the new type.
            bundle.containsKey(ReportingInfoCommand.NEW_TYPE_KEY) ->
                reportingParams.type = DocumentType.fromValue(bundle.getInt(ReportingInfoCommand.NEW_TYPE_KEY))
        }
        // Null also covers the type-change case, which the caller sees only through the mutated
        // params.
        return null
    }
}
