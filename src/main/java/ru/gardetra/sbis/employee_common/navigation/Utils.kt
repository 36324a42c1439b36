/*
 * Builds an Essenty StateKeeper on top of the AndroidX SavedStateRegistry and uses it to create
 * MVIKotlin stores that outlive configuration changes. provideMyStore looks up a StoreHolder in
 * the fragment's InstanceKeeper by key. It calls the factory, with a new StateKeeper, only when no
 * holder is stored. That StateKeeper restores whatever was saved under KEY_STATE and registers a
 * provider that writes its state back when the registry saves.
 */
package ru.gardetra.sbis.employee_common.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.arkivanov.essenty.instancekeeper.instanceKeeper
import com.arkivanov.essenty.parcelable.ParcelableContainer
import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.essenty.statekeeper.StateKeeperDispatcher
import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.mvi_extension.StoreHolder

private const val KEY_STATE = "STATE_KEEPER_STATE"

fun MyStateKeeper(
	savedStateRegistry: androidx.savedstate.SavedStateRegistry,
	isSavingAllowed: () -> Boolean = { true },
): StateKeeper {
	// consumeRestoredStateForKey hands out the restored bundle once; on a first launch it is null,
	// so the dispatcher starts with no state.
	val state = savedStateRegistry.consumeRestoredStateForKey(KEY_STATE)?.getParcelable<ParcelableContainer>(KEY_STATE)

	return StateKeeperDispatcher(state = state).also { stateKeeper ->
		if (savedStateRegistry.getSavedStateProvider(key = KEY_STATE) == null) {
			savedStateRegistry.registerSavedStateProvider(key = KEY_STATE) { saveState(isSavingAllowed, stateKeeper) }
		}
	}
}

/**
 * Saves the StateKeeper's state if saving is allowed by the specified [isSavingAllowed] function.
 */
private fun saveState(
    isSavingAllowed: () -> Boolean,
    stateKeeper: StateKeeperDispatcher,
): Bundle = Bundle().apply {
    // When saving is not allowed, an empty bundle is returned, so the next restore finds no
    // KEY_STATE entry and starts from null.
    if (isSavingAllowed()) {
        putParcelable(KEY_STATE, stateKeeper.save())
    }
}

inline fun <reified T : Store<*, *, *>> Fragment.provideMyStore(
	noinline factory: (StateKeeper) -> T,
): T = provideMyStore(T::class, factory)

/**
 * The key identifies the store inside this fragment's InstanceKeeper; the reified overload passes
 * the store's KClass, giving one store per type per fragment.
 */
fun <T : Store<*, *, *>> Fragment.provideMyStore(key: Any, factory: (StateKeeper) -> T): T {
	val instanceKeeper = this.instanceKeeper()
	var store = instanceKeeper.get(key) as StoreHolder<T>?

	if (store == null) {
		// The factory runs only on the first request; after a configuration change the kept holder
		// is returned and the factory is skipped.
		store = StoreHolder(factory(MyStateKeeper(savedStateRegistry)))
		instanceKeeper.put(key, store)
	}

	return store.store
}
