/*
 * Hands out the timeline component kept in a ViewModelStoreOwner, creating it on the first request
 * and reattaching its support fragment on every request.
 */
package ru.gardetra.sbis.edo.timeline.component

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import ru.gardetra.sbis.edo.timeline.decl.TimelineComponent
import ru.gardetra.sbis.edo.timeline.decl.TimelineComponentFactory
import ru.gardetra.sbis.edo.timeline.decl.TimelineDI
import ru.gardetra.sbis.edo.timeline.decl.vm_adapter.TimelineComponentForVMAdapter

class TimelineComponentFactoryImpl: TimelineComponentFactory {

    override fun getOrCreateComponent(storeOwner: ViewModelStoreOwner, di: TimelineDI): TimelineComponentForVMAdapter {
        return ViewModelProvider(
            storeOwner,
            object : ViewModelProvider.Factory {
                // The factory builds TimelineComponentImpl whatever modelClass asks for; the
                // provider is only asked for that class here, so the cast matches.
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    @Suppress("UNCHECKED_CAST")
                    return TimelineComponentImpl(storeOwner, di) as T
                }
            }
        )[TimelineComponentImpl::class.java].apply {
            // Runs on each call, not only on creation, so a missing support fragment is added
            // again; on later calls the passed di is not used, because the stored component is
            // returned.
            onAttached(storeOwner)
        }
    }

    override fun getOrCreateComponentForVMAdapter(
        storeOwner: ViewModelStoreOwner,
        di: TimelineDI
    ): TimelineComponentForVMAdapter =
        getOrCreateComponent(storeOwner, di)
}
