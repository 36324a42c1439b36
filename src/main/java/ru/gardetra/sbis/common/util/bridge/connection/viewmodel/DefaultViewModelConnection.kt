/*
 * Looks up ViewModels in the stores above a component's bound fragment, and creates one in that
 * fragment's own store when none is found. find checks parent fragments outward and then the
 * activity, taking only existing instances. findOrCreate calls find first, then falls back to the
 * caller's factory.
 */
package ru.gardetra.sbis.common.util.bridge.connection.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.common.util.bridge.HandlerConnectionFactory

/**
 * Реализация [ViewModelConnection] для связи с [ViewModel].
 *
 */
class DefaultViewModelConnection(private val androidComponent: AndroidComponent) : ViewModelConnection {

    override fun <T : ViewModel> find(kClass: KClass<T>, key: String?): T? {
        return androidComponent.fragment?.let { fragment ->
            var parentFragment: Fragment? = fragment.parentFragment
            while (parentFragment != null) {
                val owner: Fragment = parentFragment
                runCatching {
                    // Фабрика без реализации create: отсутствующая ViewModel не создаётся, get бросает исключение
                    val provider = ViewModelProvider(owner, object : ViewModelProvider.Factory {})
                    key?.let {
                        provider.get(key, kClass)
                    } ?: provider.get(kClass)
                }.getOrNull()?.let { return@find it }
                parentFragment = owner.parentFragment
            }
            // Reached only when no ancestor fragment had a match; a null activity or a miss there
            // yields null.
            fragment.activity?.let { activity ->
                runCatching {
                    val provider = ViewModelProvider(activity, object : ViewModelProvider.Factory {})
                    key?.let {
                        provider.get(key, kClass)
                    } ?: provider.get(kClass)
                }.getOrNull()
            }
        }
    }

    override fun <T : ViewModel> findOrCreate(
        kClass: KClass<T>,
        key: String?,
        viewModelFactory: ViewModelProvider.Factory
    ): T {
        return androidComponent.fragment?.let { fragment ->
            var availableViewModel: T? = find(kClass, key)
            if (availableViewModel == null) {
                val provider = ViewModelProvider(fragment, viewModelFactory)
                availableViewModel = key?.let {
                    provider.get(key, kClass)
                } ?: provider.get(kClass)
            }
            availableViewModel
        } ?: error("Don't get ViewModelStoreOwner for find or create ${kClass.qualifiedName}")
    }

    class Provider : HandlerConnectionFactory<ViewModelConnection> {
        override fun create(androidComponent: AndroidComponent): ViewModelConnection {
            return DefaultViewModelConnection(androidComponent)
        }
    }
}
