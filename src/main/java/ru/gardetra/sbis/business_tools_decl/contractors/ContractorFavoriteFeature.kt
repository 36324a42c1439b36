package ru.gardetra.sbis.business_tools_decl.contractors

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Избранные контрагенты.
 */
interface ContractorFavoriteFeature : Feature {

    /** Находится ли контрагент [contractorId] в избранном. */
    suspend fun isFavorite(contractorId: Int): Boolean

    /** Добавить контрагента [contractorId] в избранное или убрать из него; true, если удалось. */
    suspend fun setFavorite(contractorId: Int, isFavorite: Boolean): Boolean
}
