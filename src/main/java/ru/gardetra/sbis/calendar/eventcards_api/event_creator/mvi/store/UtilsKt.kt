/*
 * Keeps a create-event store alive across fragment recreation. The store is held in the fragment's
 * instance keeper under a key, and its StateKeeper is backed by the SavedStateRegistry so saved
 * state can also outlive the process.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.store

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.savedstate.SavedStateRegistry

import com.arkivanov.essenty.instancekeeper.instanceKeeper
import com.arkivanov.essenty.parcelable.ParcelableContainer
import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.essenty.statekeeper.StateKeeperDispatcher
import com.arkivanov.mvikotlin.core.store.Store

import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.mvi_extension.StoreHolder

internal fun CreateEventStoreStateKeeper(
    savedStateRegistry: SavedStateRegistry,
    key: Any,
): StateKeeper {
    // The braces are literal characters of the string. The same key both reads restored state and
    // registers the provider.
    val stateKeeperKey = "{$key}_state_provider"
    // On a first launch nothing is restored, so the dispatcher starts without a saved container.
    val stateKeeper = StateKeeperDispatcher(
        savedStateRegistry.consumeRestoredStateForKey(stateKeeperKey)
            ?.getParcelableUniversally(stateKeeperKey, ParcelableContainer::class.java)
    )

    // save() runs each time the registry saves, so the bundle holds the latest state.
    savedStateRegistry.registerSavedStateProvider(stateKeeperKey) {
        Bundle().apply {
            putParcelable(stateKeeperKey, stateKeeper.save())
        }
    }

    return stateKeeper
}

/**
 * The store class serves as the key, giving one store per type per fragment.
 */
internal inline fun <reified T : Store<*, *, *>> Fragment.provideCreateEventStore(
    noinline factory: (stateKeeper: StateKeeper) -> T,
): T = provideCreateEventStore(T::class, factory)

internal fun <T : Store<*, *, *>> Fragment.provideCreateEventStore(
    key: Any,
    factory: (stateKeeper: StateKeeper) -> T,
): T {
    val keeper = instanceKeeper()
    // The held store is reused when present, so the factory and the state keeper are created only
    // when nothing is stored under this key.
    var holder = keeper.get(key) as StoreHolder<*>?
    if (holder == null) {
        holder = StoreHolder(factory(CreateEventStoreStateKeeper(savedStateRegistry, key)))
        keeper.put(key, holder)
    }
    @Suppress("UNCHECKED_CAST")
    return holder.store as T
}
