package ru.gardetra.sbis.crypto_operation.features.operation.mvi

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.crypto_common.models.State

/** @SelfDocumented */
@Parcelize
internal class OperationState : State
