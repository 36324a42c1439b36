/*
 * Builds an EgovViewModel for any requested modelClass and casts it to T. It passes qrContent as
 * the second constructor argument, ahead of the two links.
 */
package ru.gardetra.sbis.certificate_activation.presentation.confirmation.egov

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class EgovViewModelFactory(
    private val storeOwner: ViewModelStoreOwner,
    private val eGovMobileLink: String?,
    private val eGovBusinessLink: String?,
    private val qrContent: String?
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return EgovViewModel(storeOwner, qrContent, eGovMobileLink, eGovBusinessLink) as T
    }
}
