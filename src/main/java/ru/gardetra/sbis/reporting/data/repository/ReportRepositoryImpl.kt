/*
 * Serves report data: document loading and server updates come from the base implementation it
 * extends, and stage lookup reads a document's stages through the database delegate.
 */
package ru.gardetra.sbis.reporting.data.repository

import android.content.Context

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.reporting.data.DatabaseDelegate
import ru.gardetra.sbis.reporting.data.greendao.ReportStage

class ReportRepositoryImpl(
    context: Context,
    utils: NetworkUtils,
    dataSource: DependencyProvider<DatabaseDelegate>
) : BaseReportingRepositoryImpl(context, utils, dataSource), ReportRepository {

    /**
     * Asks the provider for the delegate on each call, and passes its result, including null,
     * through unchanged.
     */
    override fun getReportStages(documentId: String): List<ReportStage>? =
        dataSource.get().getStagesByDocumentId(documentId)
}
