package ru.gardetra.sbis.crypto_operation.features.operation.mvi

import ru.gardetra.sbis.crypto_common.models.Label

/** @SelfDocumented */
internal sealed interface OperationLabel : Label
