/*
 * Reads a person card from PersonCardController, either with a sync or from the cache alone, and
 * converts the native result to PersonCard with getAsNative. Both reads build the same filter from
 * the uuid, partner, the mapped configuration and OpenType.PROFILE, and both return an empty
 * PersonCard when the controller yields null.
 */
package ru.gardetra.sbis.my_profile.features.profile.domain

import java.util.UUID

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.employee_common.common_controller_wrapper.mapper.getAsNative
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.PersonCard
import ru.gardetra.sbis.employees.generated.OpenType
import ru.gardetra.sbis.employees.generated.PersonCardController
import ru.gardetra.sbis.employees.generated.PersonCardFilter
import ru.gardetra.sbis.my_profile.features.profile.configuration.ConfigurationMapper
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.ProfileConfiguration

/**
 * Обертка над [PersonCardController], преобразующая нативные типы на границе слоев.
 */
internal class ProfileSyncWrapper(
    private val personCardControllerProvider: DependencyProvider<PersonCardController>,
    private val configurationMapper: ConfigurationMapper,
) {

    /**
     * Fetched from the provider on every access; this class keeps no controller instance of its
     * own.
     */
    private val controller: PersonCardController
        get() = personCardControllerProvider.get()

    private fun createFilter(
        personUuid: UUID,
        partner: Long,
        configuration: ProfileConfiguration,
    ) = PersonCardFilter(
        personUuid,
        partner,
        configurationMapper.map(configuration),
        OpenType.PROFILE,
    )

    /**
     * partner defaults to 0, which is what ProfileRepository's calls get, since they never pass
     * it.
     */
    fun getAndSync(
        personUuid: UUID,
        partner: Long = 0,
        configuration: ProfileConfiguration,
    ): PersonCard {
        return controller
            .getAndSync(createFilter(personUuid, partner, configuration))
            ?.getAsNative() ?: PersonCard()
    }

    fun getFromCache(
        personUuid: UUID,
        partner: Long = 0,
        configuration: ProfileConfiguration,
    ): PersonCard {
        return controller
            .getFromCache(createFilter(personUuid, partner, configuration))
            ?.getAsNative() ?: PersonCard()
    }
}
