/*
 * Message that applies a full person card to the store state in one step. From one PersonCard it
 * fills the toolbar, the card header, work info, about-me, social networks and contacts. It also
 * marks the primary data and the work info as loaded and clears the stub. isEmployeeMyself only
 * decides whether the country goes into the location.
 */
package ru.gardetra.sbis.person_card.features.card.store.messages

import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.PersonCard
import ru.gardetra.sbis.employee_common.common_sections.work_info.store.PersonExperienceState
import ru.gardetra.sbis.person_card.features.card.store.PersonCardStore
import ru.gardetra.sbis.person_card.features.card.store.ToolbarState
import ru.gardetra.sbis.person_card.features.contacts.ui.cells.location.LocationModel
import ru.gardetra.sbis.person_card.features.utils.mapContacts

/**
 * Обновление полных данных сотрудника
 */
internal class ProvideNewPersonData(
    private val personData: PersonCard,
    private val isEmployeeMyself: Boolean
) : Message {
    /**
     * Missing values get fallbacks: a null personId becomes -1, a null personUrl an empty string,
     * and null socialNetworks or contacts an empty list. ToolbarState is built fresh, not copied,
     * so toolbar fields not passed here, such as the back-press counter, take their initial
     * values. Contacts are kept raw in personCardState and mapped by mapContacts for
     * contactsState. The name is trimmed, so surrounding spaces are dropped. Country stays null
     * unless isEmployeeMyself is true, while city and workplace are always set.
     */
    override fun PersonCardStore.State.reduce(): PersonCardStore.State =
        copy(
            videoCallAllowed = personData.isVideoCallAllowed,
            personCardState = personCardState.copy(
                toolbarState = ToolbarState(
                    credentials = personData.name.trim(),
                    dominantColor = personData.dominantColor,
                    isDarkTheme = personData.isDarkTheme,
                    currentWorkPosition = personData.workPosition,
                    photoUrl = personData.photoUrl,
                    isStubPhoto = personData.isStubPhoto
                ),
                personId = personData.personId?.toLong() ?: -1,
                personUrl = personData.personUrl ?: "",
                isSubscribed = personData.isSubscribed,
                contacts = personData.contacts,
                hasPrimaryPersonData = true
            ),
            workInfoState = workInfoState.copy(
                isLoaded = true,
                workPosition = personData.workPosition,
                gender = personData.gender,
                department = personData.fullDepartment,
                company = personData.company,
                experience = PersonExperienceState(
                    experienceField = personData.experienceField,
                    dismissalField = personData.dismissalField
                )
            ),
            aboutMeState = aboutMeState.copy(
                birthday = personData.birthday,
                age = personData.age,
                personInfo = personData.info
            ),
            socialNetworksState = socialNetworksState.copy(
                socialNetworks = personData.socialNetworks ?: emptyList()
            ),
            contactsState = contactsState.copy(
                contacts = mapContacts(contacts = personData.contacts ?: emptyList()),
                location = LocationModel(
                    country = if (isEmployeeMyself) personData.country else null,
                    city = personData.city,
                    workplace = personData.workplace
                )
            ),
            stub = null
        )
}
