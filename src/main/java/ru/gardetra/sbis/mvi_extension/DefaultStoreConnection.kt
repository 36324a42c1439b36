/*
 * Finds MVIKotlin stores held by the fragment of an AndroidComponent and creates them when they
 * are missing; the nested Provider lets HandlerConnectionFactory build one connection per
 * component.
 */
package ru.gardetra.sbis.mvi_extension

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.common.util.bridge.HandlerConnectionFactory
import kotlin.reflect.KClass

/**
 * Подключение к [Store] через [Fragment].
 */
class DefaultStoreConnection(
    private val androidComponent: AndroidComponent
) : StoreConnection {
    /**
     * A non-null key takes precedence over kClass for the lookup; a missing fragment or any thrown
     * exception yields null.
     */
    override fun <T : Store<*, *, *>> find(kClass: KClass<T>, key: String?): T? = runCatching<T?> {
        androidComponent.getFragment()?.let { fragment ->
            if (key != null) fragment.findStore(key) else fragment.findStore(kClass)
        }?.value
    }.getOrNull()

    /**
     * Without a fragment this throws IllegalStateException through error instead of returning
     * null.
     */
    override fun <T : Store<*, *, *>> findOrCreate(
        kClass: KClass<T>,
        key: String?,
        factory: (StateKeeper) -> T
    ): T = androidComponent.getFragment()?.let { fragment ->
        find(kClass, key) ?: fragment.provideStore(kClass, factory)
    } ?: error("Don't get SavedStateRegistryOwner for find or create store.")

    class Provider : HandlerConnectionFactory<StoreConnection> {
        override fun create(androidComponent: AndroidComponent): StoreConnection =
            DefaultStoreConnection(androidComponent)
    }
}
