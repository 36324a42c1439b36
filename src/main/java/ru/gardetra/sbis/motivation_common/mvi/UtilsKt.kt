/*
 * Builds MVIKotlin stores for a fragment that outlive recreation: the instance keeper holds each
 * store across configuration changes, and a StateKeeper tied to the SavedStateRegistry carries
 * parcelable state across process death. provideStore looks up a StoreHolder by key and, on a
 * miss, builds a StateKeeper from restored state, passes it to the factory and caches the holder.
 */
@file:JvmName("UtilsKt")

package ru.gardetra.sbis.motivation_common.mvi

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.savedstate.SavedStateRegistry
import com.arkivanov.essenty.instancekeeper.instanceKeeper
import com.arkivanov.essenty.parcelable.ParcelableContainer
import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.essenty.statekeeper.StateKeeperDispatcher
import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.mvi_extension.StoreHolder

/**
 * Names both the registry provider and the entry inside its bundle.
 */
private const val KEY_STATE = "STATE_KEEPER_STATE"

/**
 * Создает [StateKeeper], который сохраняет состояние через [SavedStateRegistry].
 */
@Suppress("unused")
fun MotivationStateKeeper(
        savedStateRegistry: SavedStateRegistry,
        isSavingAllowed: () -> Boolean = { true }
): StateKeeper {
    val consumedState: ParcelableContainer? =
            savedStateRegistry.consumeRestoredStateForKey(KEY_STATE)?.getParcelable(KEY_STATE)

    return StateKeeperDispatcher(consumedState).apply {
        // registerSavedStateProvider throws if the key is taken, so only the first keeper per
        // registry registers.
        if (savedStateRegistry.getSavedStateProvider(KEY_STATE) == null) {
            savedStateRegistry.registerSavedStateProvider(
                    KEY_STATE
            ) {
                Bundle().also { bundle ->
                    if (isSavingAllowed()) {
                        // If saving is disallowed, the bundle stays empty and the next restore
                        // yields null state.
                        bundle.putParcelable(KEY_STATE, save())
                    }
                }
            }
        }
    }
}

/**
 * Создает/восстанавливает экземпляр [Store] внутри.
 */
inline fun <reified T : Store<*, *, *>> Fragment.provideStore(
        noinline factory: (StateKeeper) -> T
) = provideStore(key = T::class, factory = factory)

/**
 * Создает/восстанавливает экземпляр [Store] внутри.
 */
@Suppress("UNCHECKED_CAST")
fun <T: Store<*, *, *>> Fragment.provideStore(key: Any, factory: (StateKeeper) -> T): T {
    val keeper = instanceKeeper()
    // A cached holder skips the factory.
    return (keeper.get(key) as StoreHolder<T>? ?: StoreHolder(factory(MotivationStateKeeper(savedStateRegistry)))
            .also { keeper.put(key = key, instance = it) }).store
}
