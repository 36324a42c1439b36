/*
 * Creates authority list components through ViewModelProvider, so they live in the given store
 * owner. Both methods use the AuthorityListComponent class as the provider key. A store owner
 * therefore holds at most one such component, and later calls return it with the parameters it was
 * first built with.
 */
package ru.gardetra.sbis.signature.authority.list.component

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.signature.authority.decl.SignatureAuthorityListComponent
import ru.gardetra.sbis.signature.authority.decl.SignatureAuthorityListComponentFactory
import ru.gardetra.sbis.signature.authority.decl.contractor.ContractorAuthoritiesComponent

class AuthorityListComponentFactoryImpl : SignatureAuthorityListComponentFactory {

    override fun createContractorAuthoritiesComponent(
        storeOwner: ViewModelStoreOwner,
        contractorFaceId: Long,
        isSingleCertificateView: Boolean
    ): ContractorAuthoritiesComponent =
        ViewModelProvider(storeOwner, object : ViewModelProvider.Factory {
            // Runs only when the store owner has no instance under the key yet, so
            // contractorFaceId and isSingleCertificateView take effect only then. The cast after
            // get holds only if the stored instance was created by this method.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return ContractorAuthorityListComponent(
                    storeOwner,
                    SignatureAuthorityListType.Contractor(contractorFaceId, isSingleCertificateView)
                ) as T
            }
        }).get(AuthorityListComponent::class.java) as ContractorAuthorityListComponent

    override fun createProfileAuthoritiesComponent(storeOwner: ViewModelStoreOwner): SignatureAuthorityListComponent =
        ViewModelProvider(storeOwner, object : ViewModelProvider.Factory {
            // Builds the profile variant, which needs no parameters beyond the store owner.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return AuthorityListComponent(
                    storeOwner,
                    SignatureAuthorityListType.Profile
                ) as T
            }
        }).get(AuthorityListComponent::class.java)
}
