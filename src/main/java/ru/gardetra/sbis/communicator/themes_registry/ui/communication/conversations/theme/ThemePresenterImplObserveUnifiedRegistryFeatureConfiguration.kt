/*
 * Blocks the calling thread until the given Completable completes; an error surfaces as an
 * exception.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import io.reactivex.Completable

private fun awaitUnifiedRegistryFeatureConfiguration(
    configuration: Completable
) {
    configuration.blockingAwait()
}
