package ru.gardetra.sbis.edo.regulation.impl

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.edo.regulation.decl.RegulationSelectionComponent
import ru.gardetra.sbis.edo.regulation.decl.RegulationSelectionComponentFactory
import ru.gardetra.sbis.edo.regulation.decl.RegulationSelectionComponentKey

/**
 * Реализация фабрики компоненты выбора регламента.
 *
 * Использует `ViewModelProvider` для создания или получения существующего экземпляра
 * [RegulationSelectionComponentImpl], связанного с указанным `ViewModelStoreOwner`, по ключу.
 *
 * @see RegulationSelectionComponentFactory
 * @see RegulationSelectionComponentImpl
 */
internal class RegulationSelectionComponentFactoryImpl : RegulationSelectionComponentFactory {

    /**
     * A repeated call with the same owner and key returns the instance already in its
     * ViewModelStore. The factory only runs when none exists, and it passes the key into the
     * component.
     */
    override fun create(storeOwner: ViewModelStoreOwner, key: RegulationSelectionComponentKey): RegulationSelectionComponent =
        ViewModelProvider(storeOwner, RegulationSelectionComponentImpl.Factory(key.value)).get(key.value, RegulationSelectionComponentImpl::class.java)
}
