/*
 * Declares the data access contract for organisations: a flow or a one-shot list for the given
 * identifiers, filtered by optional scopes, plus head-organisation lookup, single-company checks
 * and cached reads.
 */
package ru.gardetra.sbis.our_organisations.feature.data

import androidx.annotation.WorkerThread
import kotlinx.coroutines.flow.Flow
import java.util.UUID

/**
 * Получение данных для модуля Наших организаций
 */
interface OurOrgDataServiceWrapper {

    /**
     * Must be called off the main thread; scopes default to an empty list.
     */
    @WorkerThread
    fun getOrganizationsFlow(ids: OrgIdentifier, scopes: List<String> = emptyList()): Flow<List<Organisation>>

    suspend fun getOrganizations(ids: OrgIdentifier, scopes: List<String> = emptyList()): List<Organisation>?

    suspend fun getHeadOrganisation(organisationUUID: UUID): Organisation?

    suspend fun hasOnlyOneCompany(): Boolean

    /**
     * Same check as the overload without arguments, limited to the given scope areas.
     */
    suspend fun hasOnlyOneCompany(scopesAreas: ArrayList<String>): Boolean

    suspend fun getOrganizationsFromCache(count: Int): List<Organisation>?
}
