/*
 * Adapts the generated PersonCardController to the PersonCardSyncWrapper interface and returns
 * native PersonCard models. Both public methods build the same filter from the person UUID,
 * partner id and mapped configuration. They then call the controller's getAndSync or getFromCache
 * and convert the result with getAsNative.
 */
package ru.gardetra.sbis.person_card.features.card.domain

import java.util.UUID

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.employee_common.common_controller_wrapper.mapper.getAsNative
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.PersonCard
import ru.gardetra.sbis.employees.generated.OpenType
import ru.gardetra.sbis.employees.generated.PersonCardController
import ru.gardetra.sbis.employees.generated.PersonCardFilter
import ru.gardetra.sbis.person_card.features.card.configuration.data.ConfigurationMapper
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.PersonCardConfiguration

internal class PersonCardSyncWrapperImpl(
    private val personCardControllerProvider: DependencyProvider<PersonCardController>,
    private val configurationMapper: ConfigurationMapper
) : PersonCardSyncWrapper {

    override fun getAndSync(
        personUuid: UUID,
        partner: Long, configuration: PersonCardConfiguration
    ): PersonCard {
        // Callers always receive a card object, which is an empty PersonCard() when the controller
        // returned null.
        return getController().getAndSync(createFilter(personUuid, partner, configuration))
            ?.getAsNative() ?: PersonCard()
    }

    override fun getFromCache(
        personUuid: UUID,
        partner: Long, configuration: PersonCardConfiguration
    ): PersonCard {
        return getController().getFromCache(createFilter(personUuid, partner, configuration))
            ?.getAsNative() ?: PersonCard()
    }

    private fun getController(): PersonCardController {
        // The controller is requested from the provider on every call rather than stored in a
        // field.
        return personCardControllerProvider.get()
    }

    /**
     * OpenType is fixed to PERSON_CARD for every request.
     */
    private fun createFilter(
        personUuid: UUID,
        partner: Long,
        configuration: PersonCardConfiguration
    ) =
        PersonCardFilter(
            personUuid,
            partner,
            configurationMapper.map(configuration),
            OpenType.PERSON_CARD
        )
}
