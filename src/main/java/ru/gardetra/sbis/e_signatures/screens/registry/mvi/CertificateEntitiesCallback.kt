package ru.gardetra.sbis.e_signatures.screens.registry.mvi

/**
 * No-op callback used when loading certificate entities.
 */
internal val onCertificateEntitiesHandled: () -> Unit = {}
