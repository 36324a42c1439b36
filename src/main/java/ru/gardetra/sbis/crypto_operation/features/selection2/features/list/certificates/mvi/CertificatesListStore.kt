package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.certificates.mvi

import com.arkivanov.mvikotlin.core.store.Store

/**
 * @see Store
 */
internal interface CertificatesListStore :
    Store<CertificatesListIntent, CertificatesListState, CertificatesListLabel>
