/*
 * Declares a plugin Feature that creates authority-list components tied to a ViewModelStoreOwner:
 * one for the current user's profile and one for a contractor identified by its face id.
 */
package ru.gardetra.sbis.signature.authority.decl

import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.signature.authority.decl.contractor.ContractorAuthoritiesComponent

/**
 * For the contractor component isSingleCertificateView defaults to false unless the caller passes
 * true.
 */
interface SignatureAuthorityListComponentFactory : Feature {

    /**
     * Создать компонент для страницы полномочий текущего пользователя.
     */
    fun createProfileAuthoritiesComponent(
        storeOwner: ViewModelStoreOwner
    ): SignatureAuthorityListComponent

    /**
     * Создать компонент для страницы полномочий контрагента.
     */
    fun createContractorAuthoritiesComponent(
        storeOwner: ViewModelStoreOwner,
        contractorFaceId: Long,
        isSingleCertificateView: Boolean = false,
    ): ContractorAuthoritiesComponent
}
