package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.certificates.mvi

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.crypto_common.models.State

/**
 * @see State
 *
 * @param isSpoilerCollapsed признак того, что спойлер сейчас свернут
 */
@Parcelize
internal data class CertificatesListState(
    val isSpoilerCollapsed: Boolean = true
) : State
