/*
 * Periodically gathers a description of the active network and posts it as a call report event.
 * start cancels any previous coroutine scope, creates a fresh IO scope and launches a loop that
 * builds the info, sends it, waits INTERVAL_DELAY_MILLISECONDS and repeats; stop cancels that
 * scope. Which description is built depends first on permission checks and then on the active
 * network's transport type, handing off to the Wi-Fi and mobile delegates or to InfoFactory.
 */
package ru.gardetra.sbis.videocall.data.network.logger

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import androidx.core.content.ContextCompat
import androidx.core.content.ContextCompat.getSystemService

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import ru.gardetra.sbis.videocall.data.network.logger.delegates.InfoFactory
import ru.gardetra.sbis.videocall.data.network.logger.delegates.MobileInfoDelegate
import ru.gardetra.sbis.videocall.data.network.logger.delegates.WifiInfoDelegate
import ru.gardetra.sbis.videocall.data.network.logger.models.NetworkDetailedInfo
import ru.gardetra.sbis.videocall.data.network.report.CallReport
import ru.gardetra.sbis.videocall.data.network.report.ReportEventType

import timber.log.Timber

/**
 * report is a supplier rather than a fixed CallReport, so it is read again on every send and a
 * null result simply skips that round.
 */
internal class NetworkStateLogger(private val context: Context,
                         private val report: () -> CallReport?) {

    private companion object {
        @Deprecated(message = "")
        const val INTERVAL_DELAY_MILLISECONDS = 5_000L
    }
    /**
     * Replaced on every start, because a cancelled CoroutineScope cannot launch new coroutines.
     */
    private var scope: CoroutineScope = createScope()
    private val wifiInfoDelegate = WifiInfoDelegate()
    private val mobileInfoDelegate = MobileInfoDelegate()

    /**
     * Проверяет наличие разрешения
     * [permission] разрешение для проверки
     */
    private fun checkPermission(context: Context, permission: String): Boolean {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    private fun createScope(): CoroutineScope {
        // SupervisorJob keeps one failing child from cancelling the scope, and the handler logs
        // uncaught exceptions from launched coroutines instead of letting them reach the thread's
        // default handler.
        return CoroutineScope(SupervisorJob() + Dispatchers.IO + object : AbstractCoroutineContextElement(
            CoroutineExceptionHandler) , CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                Timber.e("Ошибка в подписке на стрим: $exception")
            }
        })
    }

    /**
     * Возвращает [NetworkDetailedInfo], в зависимости от типа поключения
     * [context] текущий контекст приложения
     */
    private fun getDetailedNetworkInfo(context: Context): NetworkDetailedInfo {
        // Only ACCESS_NETWORK_STATE is recorded here as missing; the Wi-Fi permission is passed on
        // as a flag to the Wi-Fi branch.
        val missingPermissions = mutableListOf<String>()
        val hasNetworkPermission = checkPermission(
            context, Manifest.permission.ACCESS_NETWORK_STATE)
        val hasWifiPermission = checkPermission(context, Manifest.permission.ACCESS_WIFI_STATE)
        if (!hasNetworkPermission) {
            missingPermissions.add(Manifest.permission.ACCESS_NETWORK_STATE)
        }
        return if (hasNetworkPermission) {
            // A null ConnectivityManager is reported as not connected rather than as an error.
            val connectivityManager = getSystemService(context, ConnectivityManager::class.java)
                ?: return InfoFactory.createNotConnectedInfo(missingPermissions)
            getNetworkInfoModern(connectivityManager, context, hasWifiPermission, missingPermissions)
        } else {
            InfoFactory.createNoPermissionInfo(
                missingPermissions,
                "Нет доступа к состоянию сети"
            )
        }
    }

    /**
     * Возвращает [NetworkDetailedInfo], в зависимости от типа поключения
     * [capabilities] возможности подключения
     * [context] текущий контекст приложения
     * [hasWifiPermission] есть ли разрешение на вайфай
     * [missingPermissions] список недостающих разрешений
     */
    private fun getNetworkInfoFromCapabilities(
        capabilities: NetworkCapabilities,
        context: Context,
        hasWifiPermission: Boolean,
        missingPermissions: MutableList<String>
    ): NetworkDetailedInfo {
        // The first matching transport wins, so capabilities listing both WIFI and VPN transports
        // go to the Wi-Fi delegate, not to the VPN info.
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                wifiInfoDelegate.getWifiDetailedInfo(context, capabilities, hasWifiPermission, missingPermissions)
            }

            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                mobileInfoDelegate.getCellularDetailedInfo(
                    context,
                    capabilities,
                    missingPermissions
                )
            }

            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> {
                InfoFactory.getVpnDetailedInfo(capabilities, missingPermissions)
            }

            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                InfoFactory.getEthernetDetailedInfo(capabilities, missingPermissions)
            }

            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> {
                InfoFactory.getBluetoothDetailedInfo(capabilities, missingPermissions)
            }

            else -> {
                // Any transport not listed above, or none at all, ends up here.
                InfoFactory.getOtherNetworkInfo(capabilities, missingPermissions)
            }
        }
    }

    /**
     * Получает информацию о сети для API >=23 (Android 6.0+)
     * [connectivityManager] менеджер соединения
     * [context] текущий контекст приложения
     * [hasWifiPermission] есть ли разрешение на вайфай
     * [missingPermissions] список недостающих разрешений
     */
    private fun getNetworkInfoModern(
        connectivityManager: ConnectivityManager,
        context: Context,
        hasWifiPermission: Boolean,
        missingPermissions: MutableList<String>
    ): NetworkDetailedInfo {
        // No active network, or no capabilities returned for it, both give not-connected info.
        val network = connectivityManager.activeNetwork
            ?: return InfoFactory.createNotConnectedInfo(missingPermissions)

        val capabilities = connectivityManager.getNetworkCapabilities(network)
            ?: return InfoFactory.createNotConnectedInfo(missingPermissions)

        return getNetworkInfoFromCapabilities(capabilities, context, hasWifiPermission, missingPermissions)
    }

    /**
     * Отправка логов о сети на сервер
     */
    private fun sendEvent() {
        val eventData = HashMap<String, Any>()
        // The info is serialised with toJson and tagged with the _type value network_information
        // alongside it.
        eventData["networkInfo"] = getDetailedNetworkInfo(context).toJson()
        eventData["_type"] = "network_information"
        // If report() yields null nothing happens; otherwise the new SEND_DATA event is closed on
        // the report right away.
        report()?.newEvent(ReportEventType.SEND_DATA, content = eventData)?.let { sendDataEvent ->
            report()?.close(event = sendDataEvent)
        }
    }

    /**
     * Отправляет событие и повторяет отправку через интервал, пока скоуп не отменён
     */
    private suspend fun sendLogData() {
        // Each round calls itself again after the delay, so a loop started at 0 s sends at 0, 5,
        // 10 s and so on; delay is the suspension point where cancelling the scope ends the loop.
        sendEvent()
        delay(INTERVAL_DELAY_MILLISECONDS)
        sendLogData()
    }

    /**
     * Старт отправки логов в фоновом потоке
     */
    fun start() {
        // Cancelling first means repeated start calls leave only one sending loop running.
        scope.cancel()
        scope = createScope()
        scope.launch { sendLogData() }
    }

    /**
     * Остановка отправки логов
     */
    fun stop() {
        // runCatching swallows any exception from cancel; calling stop twice is harmless since
        // cancelling an already-cancelled scope does nothing.
        runCatching {
            scope.cancel()
        }
    }
}
