/*
 * Tracks whether the network is available for the support consultation list and keeps that value
 * current while the ViewModel lives. A one-off check seeds the state, then an Rx network-state
 * stream, bridged into a coroutine flow, writes each new value until viewModelScope is cancelled.
 */
package ru.gardetra.sbis.communicator_support_consultation_list.presentation

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.common.util.NetworkUtils
import timber.log.Timber

/**
 * ViewModel списка запросов в тех. поддержку.
 */
class SupportConsultationListViewModel(private val networkUtils: NetworkUtils) : ViewModel() {

    /**
     * Seeding with a direct check means collectors get a real value before the stream's first
     * emission arrives.
     */
    private val _isNetworkAvailable = MutableStateFlow(networkUtils.isConnected())

    val isNetworkAvailable: StateFlow<Boolean>
        get() = _isNetworkAvailable

    init {
        viewModelScope.launch {
            kotlin.runCatching {
                callbackFlow {
                    // Each emitted Boolean is offered through trySend. A stream error closes the
                    // channel, so collect throws and control reaches onFailure.
                    val disposable = networkUtils.networkStateObservable().subscribe(::trySend, ::close)
                    // Runs when collection is cancelled or the channel closes, so the Rx
                    // subscription ends with the flow.
                    awaitClose { disposable.dispose() }
                }.collect { isNetworkAvailable ->
                    _isNetworkAvailable.value = isNetworkAvailable
                }
            }.onFailure { t ->
                if (t is CancellationException) throw t
                // Cancellation was rethrown above, so normal scope shutdown is not logged. Other
                // errors are only logged, and the flow keeps its last known value.
                Timber.w(t, "SupportConsultationListViewModel networkStateObservable error")
            }
        }
    }

    companion object {

        /**
         * @param appContext - контекст приложения, необходимый для создания [NetworkUtils].
         *
         * @return фабрика для создания [SupportConsultationListViewModel].
         */
        fun factory(appContext: Context): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T = SupportConsultationListViewModel(
                    networkUtils = NetworkUtils(appContext)
                ) as T
            }
    }
}
