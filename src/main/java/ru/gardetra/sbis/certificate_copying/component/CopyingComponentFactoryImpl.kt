/*
 * Returns the copying component scoped to the owner's ViewModelStore. ViewModelProvider reuses an
 * existing CopyingComponentImpl for that owner and calls the anonymous factory only when none
 * exists, which builds one from owner and info. A later call for the same owner therefore returns
 * the existing instance, and the info passed in that call is not applied.
 */
package ru.gardetra.sbis.certificate_copying.component

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import ru.gardetra.sbis.certificate_copying_decl.CertificateCopyingComponent
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingInfo

/** Реализация фабрики для представлений-владельцев [ViewModelStoreOwner]. */
internal class CopyingComponentFactoryImpl : CertificateCopyingComponent.Factory {

    /** @SelfDocumented */
    override fun getCertificateCopyingComponent(owner: ViewModelStoreOwner, info: CopyingInfo?): CopyingComponentImpl =
        ViewModelProvider(owner, object : ViewModelProvider.Factory {
            // The unchecked cast holds because the provider is only asked for
            // CopyingComponentImpl, so T is always that class.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                CopyingComponentImpl(owner, info) as T
        })[CopyingComponentImpl::class.java]
}
