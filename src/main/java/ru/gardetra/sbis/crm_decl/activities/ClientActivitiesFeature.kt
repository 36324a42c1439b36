package ru.gardetra.sbis.crm_decl.activities

import androidx.fragment.app.Fragment

import java.util.UUID

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича для получения фрагментов c вкладкой полученных и запланированных активити.
 */
interface ClientActivitiesFeature : Feature {

    /**
     * Фрагмент c вкладкой полученных и запланированных активити.
     *
     * @property clientId         идентификатор клиента.
     * @property clientPk         клиент pk.
     * @property headerMode       настройки состояния headerView.
     * @property withDocuments    использовать вкладку с документами.
     * @property canCreate        признак возможности создавать активити.
     */
    fun getClientActivitiesFragment(
        clientId: UUID,
        clientPk: Long?,
        headerMode: ClientActivitiesHeaderMode,
        withDocuments: Boolean = true,
        canCreate: Boolean
    ): Fragment

    /**
     * Фрагмент c вкладкой продаж.
     *
     * @property clientId         идентификатор клиента.
     * @property headerMode       настройки состояния headerView.
     * @property canCreate        признак возможности создавать активити.
     */
    fun getClientSalesFragment(
        clientId: UUID,
        headerMode: ClientActivitiesHeaderMode,
        canCreate: Boolean
    ): Fragment
}
