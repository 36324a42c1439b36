package ru.gardetra.sbis.e_signatures.list.presentation.state

import ru.gardetra.sbis.e_signatures.unregistered_certificates.component.data.UnregisteredItemListState
import ru.gardetra.sbis.signature.authority.decl.SignatureAuthorityListState

/** Состояние списка. */
data class ESignsPresenterState(
    /** Состояние списка сертификатов. */
    val certificateListState: CertificateListState = CertificateListState.Loading,
    /** Состояние списка незарегистрированных сертификатов. */
    val unregisteredListState: UnregisteredItemListState = UnregisteredItemListState.NoCertificates(),
    /** Состояние списка центров сертификации. */
    val authorityListState: SignatureAuthorityListState = SignatureAuthorityListState.Loading,
    /** Идёт ли обновление списка сертификатов. */
    val areCertificatesRefreshing: Boolean = false,
    /** Идёт ли обновление списка незарегистрированных сертификатов. */
    val areUnregisteredRefreshing: Boolean = false,
    /** Идёт ли обновление списка центров сертификации. */
    val areAuthoritiesRefreshing: Boolean = false
)
