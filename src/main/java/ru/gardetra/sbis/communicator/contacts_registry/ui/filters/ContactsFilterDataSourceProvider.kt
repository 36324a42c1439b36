package ru.gardetra.sbis.communicator.contacts_registry.ui.filters

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.common.util.bridge.HandlerComponentBridge
import ru.gardetra.sbis.design.filter.decl.SbisFilterDataSource

/**
 * Имплементация интерфейса [SbisFilterDataSource.Provider] для фильтрации в реестре контактов.
 *
 * @property currentConfiguration текущая конфигурация фильтра.
 */
@Parcelize
internal class ContactsFilterDataSourceProvider(private val currentConfiguration: ContactFilterConfiguration)
    : SbisFilterDataSource.Provider {

    /**
     * Each call returns a new data source over the configuration captured when this provider was
     * built.
     */
    override fun provideDataSource(bridge: HandlerComponentBridge): SbisFilterDataSource =
        ContactsFilterDataSource(currentConfiguration)
}
