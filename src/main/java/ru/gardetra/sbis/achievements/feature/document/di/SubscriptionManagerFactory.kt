/*
 * Dagger generates this factory. It builds a SubscriptionManager from caller-supplied
 * ViewingDocumentArgs, and its other constructor dependencies come from the graph.
 */
package ru.gardetra.sbis.achievements.feature.document.di

import dagger.assisted.AssistedFactory

import ru.gardetra.sbis.achievements.feature.document.contract.open_args.ViewingDocumentArgs
import ru.gardetra.sbis.achievements.feature.document.domain.read.SubscriptionManager

@AssistedFactory
internal interface SubscriptionManagerFactory {

    fun create(args: ViewingDocumentArgs): SubscriptionManager
}
