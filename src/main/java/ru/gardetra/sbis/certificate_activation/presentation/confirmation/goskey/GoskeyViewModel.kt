/*
 * Keeps the UI state of the Goskey confirmation screen and publishes it through uiState. If the QR
 * content is not blank, it is turned into a bitmap once, at creation, off the main thread. Spoiler
 * clicks toggle whether the other methods are collapsed.
 */
package ru.gardetra.sbis.certificate_activation.presentation.confirmation.goskey

import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.crypto_common.presentation_utils.getBitmap

/**
 * Вью-модель фрагмента подтверждения операции с помощью Госключа.
 *
 * @param qr Контент QR-кода.
 * @param bitmapDispatcher Диспетчер, который будет использован для построения изображения по данным QR-кода.
 */
internal class GoskeyViewModel(
    qr: String?,
    bitmapDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Starts with no bitmap and the other methods collapsed. The bitmap stays null when qr is null
     * or blank.
     */
    private val _uiState = MutableLiveData(GoskeyUiState(null, areOtherMethodsCollapsed = true))
    val uiState: LiveData<GoskeyUiState>
        get() = _uiState

    init {
        if (!qr.isNullOrBlank()) {
            viewModelScope.launch {
                val bitmap = withContext(bitmapDispatcher) {
                    qr.getBitmap()
                }
                // The state is read after the bitmap is ready, not before, so a spoiler toggle
                // made in the meantime is kept. The coroutine resumes on viewModelScope's main
                // dispatcher, which update requires.
                val currentState = _uiState.value ?: return@launch
                update(currentState.copy(bitmap))
            }
        }
    }

    fun onSpoilerClicked() {
        val currentState = _uiState.value ?: return
        // Clicks are ignored while the spoiler is hidden. Otherwise each click flips the flag, for
        // example from true to false.
        if (currentState.isSpoilerVisible) {
            update(currentState.copy(areOtherMethodsCollapsed = !currentState.areOtherMethodsCollapsed))
        }
    }

    @MainThread
    private fun update(newState: GoskeyUiState) {
        _uiState.value = newState
    }
}
