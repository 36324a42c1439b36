/*
 * Connects the entry screen to the optional discovery features. initialize stores three UI
 * callbacks, subscribes to discovery events on the main thread and asks for a current-host check.
 * A CurrentConnectedHost event switches the auth host. While hostListDisposable is still null, it
 * also starts listening for found hosts and launches a delayed search. Found hosts become item
 * view models whose clicks uncheck the other items and connect. Each stream keeps its own
 * Disposable so that stopSearch, stopSearchAndReSubscribeForHostsUpdates and unsubscribe can end
 * them.
 */
package ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.apihost

import androidx.databinding.ObservableBoolean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.discovery_feature.DiscoveryActionsFeature
import ru.gardetra.sbis.discovery_feature.DiscoveryEventsFeature
import ru.gardetra.sbis.discovery_feature.entities.ConnectionHost
import ru.gardetra.sbis.discovery_feature.entities.DiscoveryEvent
import ru.gardetra.sbis.discovery_feature.entities.DiscoveryEvent.CurrentConnectedHost
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.login.common.host.data.mappers.ServerHostMapper
import ru.gardetra.sbis.login.common.host.domain.datastructures.HostType
import ru.gardetra.sbis.login.contract.AuthDependency
import ru.gardetra.sbis.login.entry.presentation.mainscreen.EntryRouter
import ru.gardetra.sbis.login.entry.presentation.mainscreen.viewmodel.discovery.LocalHostItemViewModel
import ru.gardetra.sbis.network_native.httpclient.Server
import timber.log.Timber

/**
 * Делегат анализа событий [DiscoveryEvent].
 *
 * @param router              роутер.
 * @param authDependency      зависимость авторизации.
 */
internal class DiscoveryDelegate(
    private val resourceProvider: ResourceProvider,
    private val authHostAutomate: BaseAuthHostAutomate,
    private val router: EntryRouter,
    private val mapper: ServerHostMapper,
    private val authDependency: AuthDependency,
    private val isAfterExit: Boolean
) {

    /**
     * Зависимости [DiscoveryActionsFeature] и [DiscoveryEventsFeature] могут отсутствовать.
     */
    private var discoveryDisposable: Disposable? = null
    /**
     * Each of these stays null when discoveryActionsFeature is absent, so every dispose goes
     * through ?. instead of a direct call.
     */
    private var hostListDisposable: Disposable? = null
    private var searchHostsDisposable: Disposable? = null
    private var connectingDisposable: Disposable? = null

    /**
     * Assigned only in initialize, so initialize must run before any event or host list is
     * handled, or these lateinit reads throw.
     */
    private lateinit var updateListCallback: (List<LocalHostItemViewModel>) -> Unit
    private lateinit var hideProgressCallback: () -> Unit
    private lateinit var uncheckHostsExceptCurrent: (LocalHostItemViewModel?) -> Unit

    /**
     * Установить подключение к удаленному хосту
     */
    internal fun connectToHost(url: String, currentHost: String) {
        // The dialog opens before subscribing, and both the success and the error branch close it.
        router.showHostConnectingDialog(resourceProvider.getString(R.string.auth_discovery_connecting))
        connectingDisposable = authDependency.discoveryActionsFeature
            ?.connection(url, currentHost)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({
                router.hideHostConnectingDialog()
            }, {
                Timber.e(it)
                router.hideHostConnectingDialog()
            })
    }

    private fun handleDiscoveryEvent(event: DiscoveryEvent) {
        when (event) {
            is CurrentConnectedHost -> {
                processCurrentConnectedHost(event)
            }
            is DiscoveryEvent.Disconnect -> {
                // Passing null names no item to keep, unlike a click, which passes the clicked
                // item.
                uncheckHostsExceptCurrent(null)
            }
            is DiscoveryEvent.SearchHostsStop -> {
                hideProgressCallback()
            }
            is DiscoveryEvent.ConnectionFailedMsg -> {
                router.showToastMessage(event.errMsg)
            }
        }
    }

    private fun mapHostList(remoteDevices: List<ConnectionHost>): List<LocalHostItemViewModel> {
        val devices = mutableListOf<LocalHostItemViewModel>()
        remoteDevices.forEach {
            // The checked state starts from isCurrentHost, so the connected host appears selected
            // when the list first shows.
            val item = LocalHostItemViewModel(it.name, it.desc, ObservableBoolean(
                it.isCurrentHost), it.ip, it.port)
            item.setOnClick {
                // Other items are unchecked before the connection starts, so the clicked item is
                // the only one left to show as chosen.
                uncheckHostsExceptCurrent(item)
                connectToHost(item.ip, item.port)
            }
            devices.add(item)
        }
        return devices
    }

    /**
     * Переключить хост авторизации в соответствии с текущим подключенным хостом.
     */
    private fun processCurrentConnectedHost(hostEvent: CurrentConnectedHost) {
        when {
            // An empty host falls back to the PROD host type with no cluster id.
            hostEvent.host.isEmpty() -> authHostAutomate.changeHostType(HostType.PROD)
            hostEvent.host.isDefault() -> {
                // A default host is matched by its ip against the known Server.Host urls, and PROD
                // is used when none matches.
                val host = Server.Host
                    .values()
                    .find { it.hostUrl == hostEvent.host.ip } ?: Server.Host.PROD
                // Keeps the last two dot-separated parts, so "a.b.example.ru" gives "example.ru".
                // A url with no dot is kept whole.
                val clusterId = host.hostUrl
                    .split(".")
                    .takeLast(2)
                    .joinToString(".")
                val type = mapper.convert(host, HostType.PROD)
                authHostAutomate.changeHostType(type, clusterId)
            }
            else -> authHostAutomate.changeCustomHost(hostEvent.host.url())
        }

        // Dispose does not reset the field to null, so once set, later host events never restart
        // the subscription or the search here.
        if (hostListDisposable == null) {
            // The list is filtered normally and unfiltered when the screen was opened after an
            // exit.
            subscribeForHostsUpdates(!isAfterExit)
            startSearchHosts()
        }
    }

    private fun startSearchHosts() {
        searchHostsDisposable = authDependency.discoveryActionsFeature
            ?.startSearchHostsWithDelay(10)
            ?.subscribeOn(Schedulers.computation())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe()
    }

    private fun subscribeForHostsUpdates(filter: Boolean = false) {
        hostListDisposable = authDependency.discoveryActionsFeature
            ?.foundHosts(filter)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe {
                // Progress hides only once a non-empty list arrives, but an empty list still
                // replaces the shown items.
                if (it.isNotEmpty()) hideProgressCallback()
                updateListCallback(mapHostList(it))
            }
    }

    fun initialize(updateListCallback: (List<LocalHostItemViewModel>) -> Unit,
                   hideProgressCallback: () -> Unit,
                   uncheckHostsExceptCurrent: (LocalHostItemViewModel?) -> Unit) {
        this.updateListCallback = updateListCallback
        this.hideProgressCallback = hideProgressCallback
        this.uncheckHostsExceptCurrent = uncheckHostsExceptCurrent

        discoveryDisposable = authDependency.discoveryEventsFeature
            ?.events()
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe {
                handleDiscoveryEvent(it)
            }

        // The check is requested after the event subscription exists, so a CurrentConnectedHost it
        // emits can reach handleDiscoveryEvent.
        authDependency.discoveryActionsFeature?.checkCurrentHost()
    }

    fun stopSearch() {
        searchHostsDisposable?.dispose()
        // Both streams are disposed before the feature is told to stop, so results emitted while
        // stopping are not delivered.
        hostListDisposable?.dispose()
        authDependency.discoveryActionsFeature?.stopSearchHosts()
    }

    fun stopSearchAndReSubscribeForHostsUpdates() {
        stopSearch()
        // Resubscribes with the default filter of false and starts no new search.
        subscribeForHostsUpdates()
    }

    fun unsubscribe() {
        stopSearch()
        // Beyond stopping the search, this also ends the event stream and any pending connection.
        discoveryDisposable?.dispose()
        connectingDisposable?.dispose()
    }
}
