package ru.gardetra.sbis.mvi_extension

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistry
import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.essenty.instancekeeper.instanceKeeper
import com.arkivanov.essenty.parcelable.ParcelableContainer
import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.essenty.statekeeper.StateKeeperDispatcher
import com.arkivanov.mvikotlin.core.store.Store
import kotlin.reflect.KClass

/**
 * Создаёт [StateKeeper] стора с ключом [key], сохраняющий состояние через [savedStateRegistry].
 * Восстановленное состояние забирается один раз; повторная регистрация ключа не происходит.
 */
internal fun StoreStateKeeper(savedStateRegistry: SavedStateRegistry, key: Any): StateKeeper {
    val tag = "mvi_store_state_$key"
    @Suppress("DEPRECATION")
    val restored = savedStateRegistry.consumeRestoredStateForKey(tag)
        ?.apply { classLoader = ParcelableContainer::class.java.classLoader }
        ?.getParcelable<ParcelableContainer>(tag)
    val dispatcher = StateKeeperDispatcher(restored)
    if (savedStateRegistry.getSavedStateProvider(tag) != null) {
        savedStateRegistry.unregisterSavedStateProvider(tag)
    }
    savedStateRegistry.registerSavedStateProvider(tag) {
        Bundle().apply { putParcelable(tag, dispatcher.save()) }
    }
    return dispatcher
}

private fun <T : Store<*, *, *>> provideStore(
    instanceKeeper: InstanceKeeper,
    savedStateRegistry: () -> SavedStateRegistry,
    key: Any,
    factory: (StateKeeper) -> T
): T {
    @Suppress("UNCHECKED_CAST")
    val holder = instanceKeeper.get(key) as StoreHolder<T>?
        ?: StoreHolder(factory(StoreStateKeeper(savedStateRegistry(), key)))
            .also { instanceKeeper.put(key, it) }
    return holder.store
}

/**
 * Отдаёт стор фрагмента под ключом [key]; создаёт его [factory] при первом обращении.
 * Стор переживает пересоздание фрагмента, его состояние сохраняется через [StateKeeper].
 */
fun <T : Store<*, *, *>> Fragment.provideStore(key: String, factory: (StateKeeper) -> T): T =
    provideStore(instanceKeeper(), { savedStateRegistry }, key, factory)

/**
 * Отдаёт стор фрагмента под ключом [kClass]; создаёт его [factory] при первом обращении.
 */
fun <T : Store<*, *, *>> Fragment.provideStore(kClass: KClass<out T>, factory: (StateKeeper) -> T): T =
    provideStore(instanceKeeper(), { savedStateRegistry }, kClass, factory)

/**
 * Отдаёт стор фрагмента типа [T]; создаёт его [factory] при первом обращении.
 */
inline fun <reified T : Store<*, *, *>> Fragment.provideStore(noinline factory: (StateKeeper) -> T): T =
    provideStore(T::class, factory)

/**
 * Отдаёт стор активности под ключом [kClass]; создаёт его [factory] при первом обращении.
 */
@JvmName("provideActivityStore")
fun <T : Store<*, *, *>> FragmentActivity.provideStore(kClass: KClass<out T>, factory: (StateKeeper) -> T): T =
    provideStore(instanceKeeper(), { savedStateRegistry }, kClass, factory)

/**
 * Отдаёт стор [fragment] под ключом [kClass]; создаёт его [factory] при первом обращении.
 */
@JvmName("provideFragmentStore")
fun <T : Store<*, *, *>> provideStore(fragment: Fragment, kClass: KClass<out T>, factory: (StateKeeper) -> T): T =
    fragment.provideStore(kClass, factory)

/**
 * Отдаёт стор [fragment] типа [T]; создаёт его [factory] при первом обращении.
 */
@JvmName("provideFragmentStore")
inline fun <reified T : Store<*, *, *>> provideStore(fragment: Fragment, noinline factory: (StateKeeper) -> T): T =
    fragment.provideStore(T::class, factory)

/**
 * Находит стор, созданный через provideStore под ключом [key], у владельца или, для фрагмента, у его
 * родительских фрагментов и активности. Стор берётся при первом обращении к [Lazy];
 * если его нет, бросается [IllegalStateException].
 */
fun <T : Store<*, *, *>> ViewModelStoreOwner.findStore(key: String): Lazy<T> = findStoreByKey(key)

private fun <T : Store<*, *, *>> ViewModelStoreOwner.findStoreByKey(key: Any): Lazy<T> = lazy {
    @Suppress("UNCHECKED_CAST")
    generateSequence(this) { owner -> (owner as? Fragment)?.let { it.parentFragment ?: it.activity } }
        .firstNotNullOfOrNull { (it.instanceKeeper().get(key) as StoreHolder<T>?)?.store }
        ?: throw IllegalStateException("Store with key $key not found")
}

/**
 * Находит стор типа [kClass], созданный через provideStore.
 */
fun <T : Store<*, *, *>> ViewModelStoreOwner.findStore(kClass: KClass<T>): Lazy<T> = findStoreByKey(kClass)

/**
 * Находит стор типа [T], созданный через provideStore.
 */
inline fun <reified T : Store<*, *, *>> ViewModelStoreOwner.findStore(): Lazy<T> = findStore(T::class)

/**
 * Находит стор типа [kClass] фрагмента [fragment].
 */
fun <T : Store<*, *, *>> findStore(fragment: Fragment, kClass: KClass<T>): Lazy<T> = fragment.findStore(kClass)

/**
 * Находит стор типа [T] фрагмента [fragment].
 */
inline fun <reified T : Store<*, *, *>> findStore(fragment: Fragment): Lazy<T> = fragment.findStore(T::class)
