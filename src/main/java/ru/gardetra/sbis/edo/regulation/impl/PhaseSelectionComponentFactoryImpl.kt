/*
 * Gets phase selection components from ViewModelProvider, so one instance per owner and key
 * survives configuration changes.
 */
package ru.gardetra.sbis.edo.regulation.impl

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.edo.regulation.decl.PhaseSelectionComponent
import ru.gardetra.sbis.edo.regulation.decl.PhaseSelectionComponentFactory
import ru.gardetra.sbis.edo.regulation.decl.PhaseSelectionComponentKey

/**
 * Реализация фабрики компоненты выбора фазы согласования.
 */
internal class PhaseSelectionComponentFactoryImpl : PhaseSelectionComponentFactory {

    /**
     * key.value serves as both the store key and componentKey; the Factory runs only when nothing
     * is stored under that key yet.
     */
    override fun create(storeOwner: ViewModelStoreOwner, key: PhaseSelectionComponentKey): PhaseSelectionComponent =
        ViewModelProvider(storeOwner, PhaseSelectionComponentImpl.Factory(key.value)).get(key.value, PhaseSelectionComponentImpl::class.java)
}
