/*
 * Creates the certificate-request view models for ViewModelProvider. Whichever of nine known
 * classes is requested gets the single repository passed to this factory, so all view models it
 * builds share that repository. Any other class is an error.
 */
package ru.gardetra.sbis.certificate.request.ui.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ru.gardetra.sbis.certificate.request.domain.CertificateRequestRepository
import ru.gardetra.sbis.certificate.request.ui.CertificateRequestViewModel
import ru.gardetra.sbis.certificate.request.ui.fragment.form.declaration.DeclarationViewModel
import ru.gardetra.sbis.certificate.request.ui.fragment.form.reference_list.ReferenceListViewModel
import ru.gardetra.sbis.certificate.request.ui.fragment.inn.InnViewModel
import ru.gardetra.sbis.certificate.request.ui.fragment.key.DescriptionGenerateViewModel
import ru.gardetra.sbis.certificate.request.ui.fragment.poa.PoaViewModel
import ru.gardetra.sbis.certificate.request.ui.fragment.progress.InProgressViewModel
import ru.gardetra.sbis.certificate.request.ui.fragment.reject.RejectViewModel
import ru.gardetra.sbis.crypto_common.exception_utils.getIse

/**
 * The constructor is internal, so only code in this module can create the factory, even though the
 * class itself is public.
 */
class CertificateRequestViewModelFactory internal constructor(private val repository: CertificateRequestRepository) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matching compares classes for exact equality, so a subclass of a listed view model does
        // not match and falls to the else branch. Each unchecked cast holds because its branch is
        // taken only when modelClass is exactly that class.
        return when (modelClass) {
            CertificateRequestViewModel::class.java -> CertificateRequestViewModel(repository) as T
            DeclarationViewModel::class.java -> DeclarationViewModel(repository) as T
            ReferenceListViewModel::class.java -> ReferenceListViewModel(repository) as T
            InProgressViewModel::class.java -> InProgressViewModel(repository) as T
            DescriptionGenerateViewModel::class.java -> DescriptionGenerateViewModel(repository) as T
            PoaViewModel::class.java -> PoaViewModel(repository) as T
            RejectViewModel::class.java -> RejectViewModel(repository) as T
            // ResponsibilityFaceModel has no import, so it is resolved from this same package.
            ResponsibilityFaceModel::class.java -> ResponsibilityFaceModel(repository) as T
            InnViewModel::class.java -> InnViewModel(repository) as T
            else -> throw getIse("Unexpected class $modelClass.")
        }
    }
}
