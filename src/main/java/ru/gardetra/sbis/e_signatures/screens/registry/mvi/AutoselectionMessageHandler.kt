package ru.gardetra.sbis.e_signatures.screens.registry.mvi

import ru.gardetra.sbis.crypto_common.presentation_utils.models.MessageData

/**
 * Ignores messages reported while loading autoselection.
 */
internal val showAutoselectionMessage: (MessageData) -> Unit = {}
