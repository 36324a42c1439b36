/*
 * Searches for organizations by name or tax number through the backend and turns the results into
 * store models. The account type is mapped lazily, once, to the FaceType filter that goes with
 * every request. The RegSessionMobile service is likewise taken from its provider only on the
 * first search. search switches to the IO dispatcher, sends FindOrganizationsParams, and copies
 * each returned entry into an AuthOrganization.
 */
package ru.gardetra.sbis.login.screens.reg.select_org.data

import javax.inject.Inject
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.auth_register.generated.FaceType
import ru.gardetra.sbis.auth_register.generated.FindOrganizationsParams
import ru.gardetra.sbis.auth_register.generated.RegSessionMobile
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.login.BuildConfig
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.host.data.AccountType
import ru.gardetra.sbis.login.screens.reg.select_org.store.SelectOrgStore

/**
 * Репозиторий для взаимодействия со слоем данных бэкенда для поиска организации.
 *
 */
internal class SelectOrgRepository @Inject constructor(
    /** Тип аккаунта */
    private val type: AccountType,
    private val dispatchers: DispatcherProvider,
    /** Сервис, выполняющий регистрацию сессии */
    private val serviceProvider: DependencyProvider<RegSessionMobile>
) {

    /**
     * Lazy, so the provider is not asked for the service until the first search runs.
     */
    private val service: RegSessionMobile by lazy { serviceProvider.get() }
    private val ctrlType: FaceType by lazy { type.map() }

    /** Возвращает тип лица FaceType по типу аккаунта. */
    private fun AccountType.map(): FaceType {
        // Only ENTREPRENEUR maps to BUSINESSMAN; every other account type falls to the else branch
        // and searches legal entities.
        return when (this) {
            AccountType.ENTREPRENEUR -> FaceType.BUSINESSMAN
            else -> FaceType.LEGAL_ENTITY
        }
    }

    /**
     * Метод, который выполняет поиск организации по названию и/или ИНН.
     */
    suspend fun search(query: String?): List<SelectOrgStore.AuthOrganization> = withContext(dispatchers.io) {
        // The query is sent as given, including null; the service decides what a null or blank
        // query returns.
        val params = FindOrganizationsParams().apply {
            innOrOrgName = query
            face = ctrlType
        }

        // kpp is kept only when the backend returned one and the build flag
        // REG_COMPANY_KPP_FIELD_REQUIRED is true. For example, a kpp present with the flag false
        // yields kpp = null.
        return@withContext service.findOrganizations(params).map {
            SelectOrgStore.AuthOrganization(
                organizationId = it.organizationId,
                name = it.orgName,
                inn = it.inn,
                kpp = it.kpp.takeIf { _ ->
                    it.kpp != null && BuildConfig.REG_COMPANY_KPP_FIELD_REQUIRED
                },
                location = it.location
            )
        }
    }
}
