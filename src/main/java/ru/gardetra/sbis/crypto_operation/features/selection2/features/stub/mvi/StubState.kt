package ru.gardetra.sbis.crypto_operation.features.selection2.features.stub.mvi

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.crypto_common.models.State

/**
 * Состояние Store'а.
 */
@Parcelize
internal class StubState : State, Parcelable
