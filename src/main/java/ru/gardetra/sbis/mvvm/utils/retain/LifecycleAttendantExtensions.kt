/*
 * Keeps a LifecycleAttendant alive across owner recreation by storing it in a ViewModel holder in
 * the owner's ViewModelStore. The lazy Fragment variant resolves the attendant immediately once
 * the fragment is CREATED, or schedules that for when it becomes CREATED.
 */
package ru.gardetra.sbis.mvvm.utils.retain

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope

@Deprecated("Устаревший подход, переходим на mvi_extension")
val Fragment.isCreated: Boolean
    get() = lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)

/**
 * Метод для получения attendant'а "ленивым" способом, см. [retain]
 */
inline fun <reified OWNER : Fragment> OWNER.retain(): Lazy<LifecycleAttendant<OWNER>> {
    // The factory hands back this same fragment as the owner to attach.
    val lazyAttendantRequest = lazy { retain { this } }
    val owner = this

    // Resolution is eager, not deferred to the first read of the Lazy.
    if (owner.isCreated) {
        lazyAttendantRequest.value
    } else {
        owner.lifecycleScope.launchWhenCreated { lazyAttendantRequest.value }
    }

    return lazyAttendantRequest
}

@Deprecated("Устаревший подход, переходим на mvi_extension")
fun <OWNER : LifecycleOwner> ViewModelStoreOwner.retain(factory: () -> OWNER): LifecycleAttendant<OWNER> {

    // The provider reuses an existing holder from the store, so create and its factory call run
    // only the first time for that store.
    val component = ViewModelProvider(
        viewModelStore,
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = LifecycleAttendantRetainHolder<OWNER>(
                LifecycleAttendantImpl(factory())
            ) as T
        }
    )[LifecycleAttendantRetainHolder::class.java].wrapper as LifecycleAttendantImpl<OWNER>

    // A retained attendant reporting no component gets a freshly built owner attached.
    if (component.component == null) {
        component.attach(factory())
    }

    return component
}
