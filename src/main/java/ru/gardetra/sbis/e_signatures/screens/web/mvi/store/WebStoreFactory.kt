/*
 * Builds the MVIKotlin store for the web screen from the one injected WebCryptoProcess. The
 * process is examined three times: once for the screen title, once for whether leaving is locked,
 * and once for which executor runs the work. Each of these branches on the issue type of a
 * CertificateIssue process. The title and the lock flag go into the initial WebState. The
 * bootstrapper dispatches WebAction.SendMetrics to the chosen executor, and WebReducer applies
 * that executor's results to the state.
 */
package ru.gardetra.sbis.e_signatures.screens.web.mvi.store

import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import javax.inject.Inject
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.crypto_common.text_utils.getRes
import ru.gardetra.sbis.crypto_common.text_utils.getValue
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.e_signatures.R
import ru.gardetra.sbis.e_signatures.screens.base.domain.interactors.MetricsInteractor
import ru.gardetra.sbis.e_signatures.screens.web.domain.WebCryptoProcess
import ru.gardetra.sbis.e_signatures.screens.web.domain.WebInteractor
import ru.gardetra.sbis.e_signatures.screens.web.mvi.WebAction
import ru.gardetra.sbis.e_signatures.screens.web.mvi.WebIntent
import ru.gardetra.sbis.e_signatures.screens.web.mvi.WebLabel
import ru.gardetra.sbis.e_signatures.screens.web.mvi.WebReducer
import ru.gardetra.sbis.e_signatures.screens.web.mvi.WebState
import ru.gardetra.sbis.e_signatures.screens.web.mvi.executor.WebExecutor
import ru.gardetra.sbis.e_signatures.screens.web.mvi.executor.issue.IssueGoskeyWebExecutor
import ru.gardetra.sbis.e_signatures.screens.web.mvi.executor.issue.IssueQesWebExecutor
import ru.gardetra.sbis.e_signatures.screens.web.mvi.executor.issue.IssueUesWebExecutor
import ru.gardetra.sbis.e_signatures_decl.card.IssueType

/**
 * The two interactors and networkUtils are passed unchanged to whichever executor is built, while
 * process fixes the title, lock flag, executor and store name of every store this factory creates.
 */
internal class WebStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val webInteractor: WebInteractor,
    private val metricsInteractor: MetricsInteractor,
    private val networkUtils: NetworkUtils,
    private val process: WebCryptoProcess,
) {

    // The executor type is resolved only when the store asks for it.
    private fun getExecutorFactory(process: WebCryptoProcess): () -> WebExecutor {
        // Each call of the returned lambda builds a new executor. For a process that is not a
        // CertificateIssue, the lambda throws IllegalStateException through error() when it runs,
        // not when getExecutorFactory is called.
        return {
            when (process) {
                is WebCryptoProcess.CertificateIssue -> {
                    // This when has no else branch, so a new IssueType value will not compile
                    // until it gets a branch here, in getHasLockOnLeave and in getTitle.
                    when (process.issueType) {
                        IssueType.SABY_QES -> IssueQesWebExecutor(webInteractor, metricsInteractor, networkUtils)
                        IssueType.SABY_UES -> IssueUesWebExecutor(webInteractor, metricsInteractor, networkUtils)
                        IssueType.GOSKEY_UNSPECIFIED -> IssueGoskeyWebExecutor(webInteractor, metricsInteractor, networkUtils)
                    }
                }

                else -> error("Unexpected process: ${this.process}")
            }
        }
    }

    /**
     * Only SABY_UES issuance locks leaving, for example SABY_UES gives true and GOSKEY_UNSPECIFIED
     * gives false. Every process that is not an issue also gets false rather than an error.
     */
    private fun getHasLockOnLeave(process: WebCryptoProcess): Boolean {
        return when (process) {
            is WebCryptoProcess.CertificateIssue -> {
                when (process.issueType) {
                    IssueType.SABY_QES -> false
                    IssueType.SABY_UES -> true
                    IssueType.GOSKEY_UNSPECIFIED -> false
                }
            }
            else -> false
        }
    }

    /**
     * Unlike the executor factory, a process that is not an issue does not throw here: it gets a
     * title built by getValue from an empty string.
     */
    private fun getTitle(process: WebCryptoProcess): PlatformSbisString {
        return when (process) {
            is WebCryptoProcess.CertificateIssue -> {
                when (process.issueType) {
                    IssueType.SABY_QES -> getRes(R.string.esigns_petition_qes_title)
                    IssueType.SABY_UES -> getRes(R.string.esigns_petition_ues_title)
                    IssueType.GOSKEY_UNSPECIFIED -> getRes(R.string.esigns_petition_goskey_title)
                }
            }
            else -> getValue("")
        }
    }

    /**
     * Each call creates a separate store. The anonymous object has an empty body, so every Store
     * member is delegated to the instance storeFactory.create returns, and the store name includes
     * process.url.
     */
    fun create(): WebStore =
        object : WebStore,
            Store<WebIntent, WebState, WebLabel> by storeFactory.create(
                name = "WebStore ${process.url}",
                initialState = WebState(
                    process = process,
                    title = getTitle(process),
                    isLeaveLocked = getHasLockOnLeave(process)
                ),
                bootstrapper = SimpleBootstrapper(WebAction.SendMetrics),
                executorFactory = getExecutorFactory(process),
                reducer = WebReducer()
            ) {}
}
