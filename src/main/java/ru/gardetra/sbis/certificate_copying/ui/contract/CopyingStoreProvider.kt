/*
 * Function object that builds a CopyingStore from a StateKeeper by handing the keeper to the store
 * factory.
 */
package ru.gardetra.sbis.certificate_copying.ui.contract

import com.arkivanov.essenty.statekeeper.StateKeeper

import ru.gardetra.sbis.certificate_copying.CopyingStoreFactory
import ru.gardetra.sbis.certificate_copying.mvi.CopyingStore

/** Поставщик [CopyingStore].*/
private class CopyingStoreProvider (
    private val copyingStoreFactory: CopyingStoreFactory
) : (StateKeeper) -> CopyingStore {

    /**
     * Returns whatever the factory creates for that keeper.
     */
    override fun invoke(keeper: StateKeeper): CopyingStore = copyingStoreFactory.create(keeper)
}
