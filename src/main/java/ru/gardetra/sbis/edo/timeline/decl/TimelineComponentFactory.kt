package ru.gardetra.sbis.edo.timeline.decl

import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.edo.timeline.decl.vm_adapter.TimelineComponentForVMAdapter
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика компонента таймлайна.
 */
interface TimelineComponentFactory : Feature {

    /** Получить или создать компонент таймлайна для [storeOwner]. */
    fun getOrCreateComponent(storeOwner: ViewModelStoreOwner, di: TimelineDI): TimelineComponent

    /** Получить или создать компонент таймлайна для адаптера вью-моделей. */
    fun getOrCreateComponentForVMAdapter(storeOwner: ViewModelStoreOwner, di: TimelineDI): TimelineComponentForVMAdapter
}
