/*
 * Hands out a new parameters builder on every call. Each builder shares the one tab history store
 * given at construction.
 */
package ru.gardetra.sbis.disk.diskmain.params

import ru.gardetra.sbis.disk.decl.params.DiskParamsBuilder
import ru.gardetra.sbis.disk.decl.params.DiskParamsBuilderFactory
import ru.gardetra.sbis.disk.diskmain.ui.history.TabHistoryStore

/**
 * Фабрика построителей параметров экрана диска; каждый построитель новый.
 */
internal class DiskParamsBuilderFactoryImpl(private val tabHistoryStore: TabHistoryStore) : DiskParamsBuilderFactory {

    /**
     * Builders are never cached or reused between calls.
     */
    override fun newDiskParamsBuilder(): DiskParamsBuilder = DiskParamsBuilderImpl(tabHistoryStore)
}
