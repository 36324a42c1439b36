/*
 * Exposes a contractor's favorite flag to the UI, using the contractor id parsed from the given
 * URL. Loading and toggling the flag run on the IO dispatcher, and only successful results are
 * written into a state flow. A network observer re-requests the flag whenever the connection comes
 * back. changeFavorite depends on that shared state: it does nothing until a load has produced a
 * value, and when offline it emits a one-shot action instead of calling the feature.
 */
package ru.gardetra.sbis.contractors_card.contractorinfo

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.rx2.asFlow
import ru.gardetra.sbis.business_tools_decl.contractors.ContractorFavoriteFeature
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.contractors_card.contractorinfo.util.ContractorUrlData
import ru.gardetra.sbis.contractors_card.contractorinfo.util.ContractorUrlParser
import timber.log.Timber

internal class ContractorInfoViewModel(
    infoUrl: String,
    private val networkUtils: NetworkUtils,
    private val contractorFavoriteFeature: ContractorFavoriteFeature? = null
) : ViewModel() {

    /**
     * Null when parsing fails; every favorite operation then returns early without doing anything.
     */
    val contractorUrlData: ContractorUrlData? = ContractorUrlParser.getDataFromUrl(infoUrl)

    var isPageLoaded = false

    /**
     * Null means the flag is unknown, either not loaded yet or every load failed, and
     * changeFavorite refuses to toggle an unknown value.
     */
    private val _isFavoriteState = MutableStateFlow<Boolean?>(null)
    val isFavoriteState: StateFlow<Boolean?> = _isFavoriteState.asStateFlow()

    /**
     * With no replay buffer, an action emitted while nothing is collecting is lost rather than
     * delivered later.
     */
    private val _actionFlow = MutableSharedFlow<ContractorCardAction>()
    val actionFlow: SharedFlow<ContractorCardAction> = _actionFlow.asSharedFlow()

    init {
        requestCurrentFavoriteState()

        // Re-request the favorite state whenever the network becomes available
        viewModelScope.launch {
            // Collection runs in viewModelScope, so the observer lives until the view model is
            // cleared.
            networkUtils.networkStateObservable().asFlow().collect { networkEnabled ->
                if (networkEnabled) requestCurrentFavoriteState()
            }
        }
    }

    @VisibleForTesting
    fun requestCurrentFavoriteState() {
        val contractorFavoriteFeature = contractorFavoriteFeature ?: return
        val contractorUrlData = contractorUrlData ?: return
        val contractorId = contractorUrlData.id ?: return

        // A failed call yields null, so the previous state is kept instead of being overwritten.
        viewModelScope.launch {
            runOnIo {
                contractorFavoriteFeature.isFavorite(contractorId)
            }?.let {
                _isFavoriteState.emit(it)
            }
        }
    }

    /**
     * Rethrowing cancellation lets coroutine cancellation propagate, while any other exception is
     * logged and reported to callers as a null result.
     */
    private suspend fun <T> runOnIo(action: suspend () -> T): T? = try {
        withContext(Dispatchers.IO) { action() }
    } catch (ex: CancellationException) {
        throw ex
    } catch (e: Exception) {
        Timber.e(e)
        null
    }

    fun changeFavorite() {
        val contractorFavoriteFeature = contractorFavoriteFeature ?: return
        val contractorUrlData = contractorUrlData ?: return
        val contractorId = contractorUrlData.id ?: return
        val currentState = isFavoriteState.value ?: return

        if (!networkUtils.isConnected()) {
            viewModelScope.launch {
                _actionFlow.emit(ContractorCardAction.ShowNoInternetPanel)
            }
            return
        }

        // For example, a current value of true sends false, and the state flips only if
        // setFavorite returns true.
        val newState = !currentState
        viewModelScope.launch {
            runOnIo {
                contractorFavoriteFeature.setFavorite(contractorId, newState)
            }?.let {
                if (it) {
                    _isFavoriteState.emit(newState)
                    Timber.d(
                        "${if (newState) "Добавление" else "Удаление"} контрагента прошло успешно"
                    )
                } else {
                    Timber.d(
                        "Не удалось ${
                            if (newState) "добавить в избранное" else "удалить из избранного"
                        } контрагента!"
                    )
                }
            }
        }
    }
}
