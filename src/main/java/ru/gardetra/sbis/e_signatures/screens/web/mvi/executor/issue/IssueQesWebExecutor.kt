/*
 * Configures the shared certificate-issue executor for the QES petition page and adds no event
 * handling of its own.
 */
package ru.gardetra.sbis.e_signatures.screens.web.mvi.executor.issue

import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.cryptography.generated.RegActionType
import ru.gardetra.sbis.e_signatures.screens.base.domain.interactors.MetricsInteractor
import ru.gardetra.sbis.e_signatures.screens.web.domain.WebInteractor
import ru.gardetra.sbis.e_signatures_decl.card.IssueType

/**
 * Процессор отображения WEB-страницы заявления по выпуску сертификата ЭП.
 * Отвечает за обработку событий JS.
 */
@Suppress("TestOnlyProblems")
internal class IssueQesWebExecutor(
    webInteractor: WebInteractor,
    metricsInteractor: MetricsInteractor,
    networkUtils: NetworkUtils
) : IssueWebExecutor(webInteractor, metricsInteractor, networkUtils) {

    /**
     * Intercepted pages are handled only for processes with this issue type.
     */
    override val issueType: IssueType = IssueType.SABY_QES

    /**
     * Non-null here, whereas the Goskey executor sets this to null.
     */
    override val metricsOpenEvent: RegActionType = RegActionType.OPEN_QES_PETITION

}
