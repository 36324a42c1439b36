/*
 * Gets the deferred link for this device by pushing device info to the link service and then
 * waiting, for at most WAIT_SECONDS, for the link to arrive in a data refresh event. The caller's
 * thread blocks in answer.get. A timeout yields an empty PendingDynamicLink, and the event
 * subscription is disabled on every exit.
 */
package ru.gardetra.sbis.dynamic.links.impl

import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import ru.gardetra.sbis.dynamic.links.api.PendingDynamicLink
import ru.gardetra.sbis.dynamic.links.api.SabyDynamicLinks
import ru.gardetra.sbis.dynamic.links.impl.datasources.LanguageDataSource
import ru.gardetra.sbis.dynamic.links.impl.datasources.ScreenResolutionDataSource
import ru.gardetra.sbis.dynamic.links.impl.datasources.TimeZoneDataSource
import ru.gardetra.sbis.dynamic_link.generated.DeviceInfo
import ru.gardetra.sbis.dynamic_link.generated.DynamicLinkService
import timber.log.Timber

/**
 * Отложенные ссылки через сервис [DynamicLinkService]: отправляет сведения об устройстве
 * и ждёт ссылку в событии обновления данных.
 */
internal class SabyDynamicLinksImpl(
    private val service: () -> DynamicLinkService,
    private val language: LanguageDataSource,
    private val screenResolution: ScreenResolutionDataSource,
    private val timeZone: TimeZoneDataSource
) : SabyDynamicLinks {

    override fun getDynamicLink(): PendingDynamicLink {
        val linkService = service()
        // Only the first event completes this future; CompletableFuture ignores any later
        // completions.
        val answer = CompletableFuture<String?>()
        // Подписка до запроса, чтобы не пропустить ответ.
        val subscription = linkService.dataRefreshed().subscribe(object : DynamicLinkService.DataRefreshedCallback() {
            override fun onEvent(link: String?) {
                answer.complete(link)
            }
        })
        // Only a timeout becomes an empty result; an interrupt or an exception from pullDeepLink
        // reaches the caller, after finally has disabled the subscription.
        return try {
            linkService.pullDeepLink(deviceInfo())
            PendingDynamicLink(answer.get(WAIT_SECONDS, TimeUnit.SECONDS))
        } catch (e: TimeoutException) {
            Timber.d(e, "Dynamic link service did not answer")
            PendingDynamicLink(null)
        } finally {
            subscription.disable()
        }
    }

    /**
     * Read from the data sources on each call, so a changed language or time zone is sent on the
     * next request.
     */
    private fun deviceInfo() = DeviceInfo(
        language = language.getLanguage(),
        screenResolution = screenResolution.getScreenResolution(),
        timeZone = timeZone.getTimeZone()
    )

    private companion object {
        /** Сколько ждать ответа сервиса. */
        const val WAIT_SECONDS = 10L
    }
}
