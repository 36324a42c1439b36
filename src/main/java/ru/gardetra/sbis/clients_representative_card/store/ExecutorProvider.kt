/*
 * No-argument factory function that builds a new RepresentativeCardStoreFactory.ExecutorImpl on
 * every call, typed as an MVIKotlin Executor that accepts only Action.Init as its action.
 */
package ru.gardetra.sbis.clients_representative_card.store

import com.arkivanov.mvikotlin.core.store.Executor

internal object ExecutorProvider: () -> Executor<RepresentativeCardStore.Intent, RepresentativeCardStoreFactory.Action.Init, RepresentativeCardStore.State, RepresentativeCardStoreFactory.Message, RepresentativeCardStore.Label> {
    override fun invoke(): Executor<RepresentativeCardStore.Intent, RepresentativeCardStoreFactory.Action.Init, RepresentativeCardStore.State, RepresentativeCardStoreFactory.Message, RepresentativeCardStore.Label> {
        return RepresentativeCardStoreFactory.ExecutorImpl()
    }
}
