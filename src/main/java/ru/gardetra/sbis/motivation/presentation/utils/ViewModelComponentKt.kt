/*
 * Gives a screen lazy access to a component that its view model store keeps, read without thread
 * locking.
 */
@file:JvmName("ViewModelComponentKt")

package ru.gardetra.sbis.motivation.presentation.utils

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Функция для внедрения ViewModel-компонента в экран.
 */
inline fun <reified COMPONENT : ViewModelComponent<*>> ViewModelStoreOwner.daggerComponent(
    noinline factory: () -> COMPONENT
): Lazy<COMPONENT> = lazy(LazyThreadSafetyMode.NONE) {
    // The key is the canonical class name, so each store keeps one component per type; a null name
    // throws.
    ViewModelProvider(
        viewModelStore,
        ComponentViewModelFactory(factory, this)
    ).get(COMPONENT::class.java.canonicalName!!, ComponentHolder::class.java).component as COMPONENT
}
