package ru.gardetra.sbis.crypto_operation.features.selected.mvi

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.crypto_common.models.State
import ru.gardetra.sbis.cryptography.generated.Certificate

/**
 * Состояние сигнатуры.
 *
 */
@Parcelize
internal data class SelectedState(
    val certificate: Certificate? = null
) : State, Parcelable
