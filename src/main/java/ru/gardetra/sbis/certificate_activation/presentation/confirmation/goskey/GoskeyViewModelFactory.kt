/*
 * Builds a GoskeyViewModel for whatever class is requested, passing the QR content and
 * Dispatchers.Default for bitmap work. The cast to T is unchecked, so the factory fits only
 * GoskeyViewModel requests.
 */
package ru.gardetra.sbis.certificate_activation.presentation.confirmation.goskey

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.Dispatchers

internal class GoskeyViewModelFactory(
    private val qrContent: String?
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return GoskeyViewModel(qrContent, Dispatchers.Default) as T
    }
}
