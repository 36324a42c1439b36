package ru.gardetra.sbis.edo.linked_docs.decl

import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.edo.linked_docs.decl.vm_adapter.LinkedDocsComponentForVMAdapter
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика компонента списка связанных документов.
 */
interface LinkedDocsComponentFactory : Feature {

    /** Получить компонент, привязанный к [storeOwner], или создать его. */
    fun getOrCreateLinkedDocsComponent(storeOwner: ViewModelStoreOwner): LinkedDocsComponent

    /** Получить компонент для VM-адаптера, привязанный к [storeOwner], или создать его. */
    fun getOrCreateComponentForVMAdapter(storeOwner: ViewModelStoreOwner): LinkedDocsComponentForVMAdapter
}
