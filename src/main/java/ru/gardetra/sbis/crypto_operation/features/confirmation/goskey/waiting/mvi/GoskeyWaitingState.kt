package ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.waiting.mvi

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.crypto_common.models.State

/**
 * Состояние MVI-компонента.
 */
@Parcelize
internal class GoskeyWaitingState : State
