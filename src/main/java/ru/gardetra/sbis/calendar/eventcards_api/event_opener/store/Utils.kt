/*
 * Keeps a Fragment's opener store alive across recreation. provideOpenEventStore looks up a
 * StoreHolder in the fragment's InstanceKeeper by key and, only when none is cached, builds a
 * StateKeeper on the fragment's SavedStateRegistry, passes it to the factory and caches the
 * result. OpenEventStoreStateKeeper restores a ParcelableContainer saved under a tag derived from
 * the key and registers a provider that writes the dispatcher's state back under that tag.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_opener.store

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

fun OpenEventStoreStateKeeper(savedStateRegistry: SavedStateRegistry, key: Any): StateKeeper {
    // The braces are literal text, so key "opener" gives the tag {opener}_state_provider.
    val tag = "{$key}$STATE_KEEPER_STORE_SUFFIX"
    val stateKeeperDispatcher = StateKeeperDispatcher(
        savedStateRegistry.consumeRestoredStateForKey(tag)?.getParcelableUniversally(
            key = tag,
            clazz = ParcelableContainer::class.java
        )
    )
    savedStateRegistry.registerSavedStateProvider(tag) {
        Bundle()
            .apply {
                putParcelable(tag, stateKeeperDispatcher.save())
            }
    }

    return stateKeeperDispatcher
}

/**
 * Keys by the store's class, so stores of one type share a single cached instance per fragment.
 */
inline fun <reified T : Store<*, *, *>> Fragment.provideOpenEventStore(
    noinline factory: (StateKeeper) -> T
): T = provideOpenEventStore(
    key = T::class,
    factory = factory
)

/**
 * Хранит сторы для [Fragment], переживает пересоздание при повороте и при восстановлении из бэкстека.
 * Стор создается вызовом фабрики [factory] при первом обращении к нему с данным [key].
 *
 * @param key - ключ, обозначающий набор одинаковых сторов. Если нужны разные сторы,
 * то указывается уникальный [key].
 */
fun <T : Store<*, *, *>> Fragment.provideOpenEventStore(
    key: Any,
    factory: (StateKeeper) -> T
): T {
    val instanceKeeper = instanceKeeper()
    var storeHolder = instanceKeeper.get(key) as StoreHolder<T>?
    if (storeHolder == null) {
        val stateKeeper = OpenEventStoreStateKeeper(
            savedStateRegistry = savedStateRegistry,
            key = key
        )
        storeHolder = StoreHolder(
            store = factory.invoke(stateKeeper)
        )
        instanceKeeper.put(
            key = key,
            instance = storeHolder
        )
    }
    return storeHolder.store
}
private const val STATE_KEEPER_STORE_SUFFIX: String = "_state_provider"
