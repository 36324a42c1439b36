/*
 * Switches the host to the requested domain URL; an empty URL leaves the host unchanged.
 */
package ru.gardetra.sbis.login.screens.mainscreen.store

internal suspend fun EntryStoreFactory.ExecutorImpl.handleSetDomain(intent: EntryStore.Intent) {
    val action = intent as EntryStore.Intent.SetDomain
    if (action.url.isEmpty()) return
    hostDelegate.setHost(action.url)
}
