/*
 * Shared base for certificate-issue web pages: it filters intercepted page URLs and, once a page
 * reports an issued certificate, tracks that certificate until a refresh event arrives.
 * onCertificateIssued subscribes to refresh events, yields, then fetches the certificate. The
 * refresh callback disables the subscription, fetches again, opens the detailed card and sends a
 * common update event. certificateSubscription is the only shared state, and each new issue and
 * each release disables the previous subscription.
 */
package ru.gardetra.sbis.e_signatures.screens.web.mvi.executor.issue

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.crypto_common.subscription_utils.enabled
import ru.gardetra.sbis.cryptography.generated.CpType
import ru.gardetra.sbis.cryptography.generated.OnRegistrySignaturesCallback
import ru.gardetra.sbis.e_signatures.screens.base.domain.interactors.MetricsInteractor
import ru.gardetra.sbis.e_signatures.screens.web.domain.WebCryptoProcess
import ru.gardetra.sbis.e_signatures.screens.web.domain.WebInteractor
import ru.gardetra.sbis.e_signatures.screens.web.mvi.executor.WebExecutor
import ru.gardetra.sbis.e_signatures_decl.card.CertificateEntityCardConfig
import ru.gardetra.sbis.e_signatures_decl.card.IssueType
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Базовый процессор WEB-страницы выпуска сертификата ЭП.
 * Обрабатывает перехваченные ссылки и событие выпуска сертификата.
 */
@Suppress("TestOnlyProblems")
internal abstract class IssueWebExecutor(
    private val webInteractor: WebInteractor,
    metricsInteractor: MetricsInteractor,
    networkUtils: NetworkUtils
) : WebExecutor(metricsInteractor, networkUtils) {

    abstract val issueType: IssueType

    /**
     * At most one subscription is held: it is replaced on each issue, disabled when a refresh
     * event arrives and cleared in release.
     */
    private var certificateSubscription: Subscription? = null

    private suspend fun updateCertificate(thumbprint: String) {
        webInteractor.fetchCertificate(false, thumbprint)
    }

    /**
     * Only CertificateIssue processes of this executor's issueType are handled; others are dropped
     * without logging. A URL matching the process pattern, or one such as "about:blank#top", is
     * only logged, and any other URL goes to openInterceptedUrl.
     */
    override fun onPageIntercepted(process: WebCryptoProcess, url: String) {
        if (process is WebCryptoProcess.CertificateIssue && process.issueType == issueType) {
            // Ссылки, подходящие под шаблон процесса, и about:blank игнорируем, остальные открываем.
            if (!process.checkIfMatch(url) && !url.startsWith("about:blank")) {
                openInterceptedUrl(url)
            } else {
                log(this, "URL проигнорирован: process=$process, url=$url")
            }
        }
    }

    /**
     * Subclasses override this to change where intercepted links open.
     */
    open fun openInterceptedUrl(url: String) = runBrowser(url)

    fun onCertificateIssued(thumbprint: String) {
        log(this, "Сертификат выпущен: thumbprint=$thumbprint")

        request {
            // Subscribing before the fetch means a refresh raised by that fetch already has a
            // listener.
            listenCertificateUpdateEvents(thumbprint)
            // Дадим возможность выполнить подписку до обновления сертификатов
            yield()

            // Обновляем сертификат без показа карточки
            updateCertificate(thumbprint)
        }
    }

    private suspend fun listenCertificateUpdateEvents(thumbprint: String) {
        // Отключаем предыдущую подписку
        certificateSubscription?.disable()

        val callback = object : OnRegistrySignaturesCallback("issued") {
            override fun onEvent(id: Long?, type: CpType, error: Boolean) {
                log(this, "Вызов OnRegistrySignaturesCallback: id=$id, type=$type, error=$error")

                // Each event, erroneous or not, launches on the main dispatcher, disables the
                // subscription and refreshes; the error flag is only logged.
                scope.launch(Dispatchers.Main) {
                    certificateSubscription?.disable()
                    onCertificateRefreshed(thumbprint)
                }
            }
        }

        // Stores the new subscription so that the callback, the next issue and release can disable
        // it.
        certificateSubscription = webInteractor.subscribeOnRefreshEvents(callback).enabled
    }

    private fun onCertificateRefreshed(thumbprint: String) {
        log(this, "Сертификат обновлен: thumbprint=$thumbprint.")
        request {
            // If the fetch returns null, only a log is written and no card opens; the common
            // update event is sent in either case.
            webInteractor.fetchCertificate(true, thumbprint)?.let { petition ->
                val certificateDetailedCardConfig = CertificateEntityCardConfig.Certificate.Detailed(
                    petition.id,
                    thumbprint,
                    petition.contractorId
                )
                showCardScreen(certificateDetailedCardConfig)
            } ?: run {
                log(
                    this@IssueWebExecutor,
                    "Сертификат не найден в кеше: thumbprint=$thumbprint"
                )
            }

            // Рассылаем общее событие обновления
            sendCommonUpdateEvent()
        }
    }

    override fun release() {
        // Disabled and cleared before the base release, so refresh events are no longer listened
        // for.
        certificateSubscription?.disable()
        certificateSubscription = null
        super.release()
    }
}
