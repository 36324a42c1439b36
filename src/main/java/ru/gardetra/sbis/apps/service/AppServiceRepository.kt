/*
 * Adapts the platform version-updater service to the AppsService interface by reading update and
 * app info and turning its change notifications into suspend functions. Each suspend method
 * subscribes to a change event first and then tries a direct read. Whichever of these first yields
 * a result finishes the call. An atomic flag makes sure the continuation resumes at most once and
 * the subscription is disabled. Raw service records are mapped to Update and AppDownloadSourceInfo
 * models, and relative icon paths get the current host URL put in front.
 */
package ru.gardetra.sbis.apps.service

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

import ru.gardetra.sbis.apps_service_decl.AppsService
import ru.gardetra.sbis.apps_service_decl.model.AppDownloadSourceInfo
import ru.gardetra.sbis.apps_service_decl.model.MarketData
import ru.gardetra.sbis.apps_service_decl.model.NoDataAppsServiceException
import ru.gardetra.sbis.apps_service_decl.model.Update
import ru.gardetra.sbis.apps_service_decl.model.UpdateParams
import ru.gardetra.sbis.apps_service_decl.model.UpdateType
import ru.gardetra.sbis.desktop.app_version_updater.generated.AppInfo
import ru.gardetra.sbis.desktop.app_version_updater.generated.AppInfoChangedCallback
import ru.gardetra.sbis.desktop.app_version_updater.generated.AppVersionUpdaterService
import ru.gardetra.sbis.desktop.app_version_updater.generated.MarketInfo
import ru.gardetra.sbis.desktop.app_version_updater.generated.UpdateInfo
import ru.gardetra.sbis.desktop.app_version_updater.generated.UpdateInfoChangedCallback
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.verification_decl.host.HostDataProvider

/**
 * Репозиторий для работы с appservice
 */
class AppServiceRepository(
    private val serviceProvider: Lazy<AppVersionUpdaterService> = lazy { AppVersionUpdaterService.instance() },
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : AppsService {

    // The service is obtained on first use, so constructing the repository does not call
    // serviceProvider.value.
    private val service: AppVersionUpdaterService by lazy {
        serviceProvider.value
    }

    // Without params the regular query is used; with params the debug query takes the given
    // version and bundle id instead.
    internal fun getVersion(params: UpdateParams?): UpdateInfo? =
        if (params == null) {
            service.getUpdateInfo(GOOGLE_PLAY_CHECK)
        } else {
            service.debugGetUpdateInfo(GOOGLE_PLAY_CHECK, params.version, params.bundleId)
        }

    internal fun getAppInfo(appSystemName: String?): AppInfo? =
        if (appSystemName == null) {
            service.getAppInfo()
        } else {
            service.getAppInfo(appSystemName)
        }

    // Suspends until update info is known. A change event resumes with whatever getVersion then
    // returns, even null. The direct read only finishes the call when it returns data.
    override suspend fun fetchVersions(params: UpdateParams?): Update? =
        withContext(dispatcher) {
            suspendCancellableCoroutine { continuation ->
                val isCompleted = AtomicBoolean(false)
                val subscription = AtomicReference<Subscription>(null)

                // getAndSet lets only the first caller among the event, the direct read and
                // cancellation act. The isActive check skips resuming a continuation that was
                // already cancelled.
                fun complete(update: Update?) {
                    if (!isCompleted.getAndSet(true)) {
                        subscription.getAndSet(null)?.disable()

                        if (continuation.isActive) {
                            continuation.resume(update)
                        }
                    }
                }

                subscription.set(
                    service.updateInfoChanged().subscribe(
                        object : UpdateInfoChangedCallback() {
                            override fun onEvent() {
                                complete(this@AppServiceRepository.getVersion(params).toUpdateModel())
                            }
                        }
                    )
                )

                // If the event fired before subscribe returned, complete found no stored
                // subscription to disable, so it is disabled here instead.
                if (isCompleted.get()) subscription.getAndSet(null)?.disable()

                // Cancellation only marks the call finished and releases the subscription, because
                // the inactive continuation is not resumed.
                continuation.invokeOnCancellation { complete(null) }

                // Reading after subscribing means info that arrives between the two steps is still
                // caught by the event. A null read leaves the call waiting.
                getVersion(params)?.let {
                    complete(it.toUpdateModel())
                }
            }
        }

    // withTimeoutOrNull yields null only on timeout, because the inner block either resumes with
    // non-null info or throws. That null is turned into
    // NoDataAppsServiceException(isTimeoutExpired = true).
    override suspend fun getAppDownloadSourceInfo(appServiceName: String?, timeoutMs: Long): AppDownloadSourceInfo? =
        withContext(dispatcher) {
            withTimeoutOrNull(timeoutMs) {
                suspendCancellableCoroutine<AppDownloadSourceInfo?> { continuation ->
                    val isCompleted = AtomicBoolean(false)
                    val subscription = AtomicReference<Subscription>(null)

                    // A null info with no exception ends the call with
                    // NoDataAppsServiceException(isTimeoutExpired = false), not with a null
                    // result.
                    fun complete(info: AppDownloadSourceInfo?, exception: Exception? = null) {
                        if (!isCompleted.getAndSet(true)) {
                            subscription.getAndSet(null)?.disable()

                            if (continuation.isActive) {
                                when {
                                    exception != null -> continuation.resumeWithException(exception)
                                    info != null -> continuation.resume(info)
                                    else -> continuation.resumeWithException(NoDataAppsServiceException(isTimeoutExpired = false))
                                }
                            }
                        }
                    }

                    subscription.set(
                        service.appInfoChanged().subscribe(
                            object : AppInfoChangedCallback() {
                                override fun onEvent() {
                                    // If the event delivers app info without a description or
                                    // icon, the call fails at once rather than waiting for a later
                                    // event.
                                    val info = this@AppServiceRepository.getAppInfo(appServiceName).toDownloadSource()
                                    complete(info)
                                }
                            }
                        )
                    )

                    if (isCompleted.get()) subscription.getAndSet(null)?.disable()

                    continuation.invokeOnCancellation { complete(null) }

                    this@AppServiceRepository.getAppInfo(appServiceName)?.let {
                        complete(it.toDownloadSource())
                    }
                }
            } ?: throw NoDataAppsServiceException(isTimeoutExpired = true)
        }

    // The payload is read either as updates or as reinstall. The chosen branch's field is assumed
    // to be present.
    private fun UpdateInfo?.toUpdateModel(): Update? {
        if (this == null) return null

        // A forced update maps to REQUIRED and any other update maps to RECOMMENDED, while the
        // reinstall branch always maps to REINSTALL.
        return if (payload.isUpdates()) {
            val updates = payload.getFieldUpdates()!!
            Update(
                productName = product,
                type = if (updates.force) UpdateType.REQUIRED else UpdateType.RECOMMENDED,
                minVersion = minVersion,
                markets = updates.markets.toMarkets()
            )
        } else {
            val reinstall = payload.getFieldReinstall()!!
            Update(
                productName = product,
                type = UpdateType.REINSTALL,
                minVersion = minVersion,
                markets = reinstall.markets.toMarkets()
            )
        }
    }

    private fun AppInfo?.toDownloadSource(): AppDownloadSourceInfo? {
        if (this == null) {
            return null
        }

        val desc = desc
        val icon = icon
        // Both a description and a non-empty icon are required. Missing either makes the whole
        // source null.
        return if (desc == null || icon.isNullOrEmpty()) {
            null
        } else {
            val host = HostDataProvider.getHost().fullUrl
            AppDownloadSourceInfo(
                appName = name,
                appDescription = desc,
                appIcon = calcIconPath(host, icon)!!,
                marketsInfo = markets.toMarkets()
            )
        }
    }

    // The host is read once per list. Markets without a link are dropped, so the result can be
    // shorter than the input or empty.
    private fun List<MarketInfo>.toMarkets(): List<MarketData> =
            run {
                val host = HostDataProvider.getHost().fullUrl
                mapNotNull {
                    val link = it.link
                    if (link == null) {
                        null
                    } else {
                        MarketData(
                            link = link,
                            name = it.name,
                            icon = calcIconPath(host, it.icon)
                        )
                    }
                }
            }

    // Относительный путь к иконке дополняется адресом хоста, пустой путь даёт null.
    private fun calcIconPath(host: String, iconPath: String): String? {
        if (iconPath.isEmpty()) return null
        return if (iconPath.startsWith("/")) "$host$iconPath" else iconPath
    }

    private companion object {

        /**
         * This value is passed as the first argument to both the regular and the debug update-info
         * queries.
         */
        const val GOOGLE_PLAY_CHECK = "gms"

    }

}
