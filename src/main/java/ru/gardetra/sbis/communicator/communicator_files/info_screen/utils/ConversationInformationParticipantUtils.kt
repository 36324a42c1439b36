/*
 * Converts profile and person data from the generated API into the view data for the conversation
 * information screen. getParticipantViewData fills one participant card, and getPhotoData turns
 * every conversation participant into photo data through the shared toPersonData mapper. The card
 * starts with profileActivityStatus null. The gender enum is converted by constant name, so a
 * person gender without a matching Gender constant makes valueOf throw IllegalArgumentException.
 */
package ru.gardetra.sbis.communicator.communicator_files.info_screen.utils

import ru.gardetra.sbis.communicator.declaration.conversation_info.ConversationInformationParticipantViewData
import ru.gardetra.sbis.communicator.generated.Conversation
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.person_decl.profile.model.Gender
import ru.gardetra.sbis.profiles.generated.EmployeeProfile
import ru.gardetra.sbis.profiles.generated.Person

/**
 * Данные собеседника [profile] для экрана сведений о диалоге; [isPrivate] - диалог 1-на-1.
 * Статус активности приходит позже, отдельной подпиской.
 */
internal fun getParticipantViewData(profile: EmployeeProfile, isPrivate: Boolean): ConversationInformationParticipantViewData =
    ConversationInformationParticipantViewData(
        photoData = profile.person.toPersonData(),
        fullName = profile.person.name.fullName.orEmpty(),
        isPrivate = isPrivate,
        profileActivityStatus = null,
        gender = Gender.valueOf(profile.person.gender.name)
    )

/** Фото участников переписки [conversation]. */
internal fun getPhotoData(conversation: Conversation): List<PhotoData> =
    conversation.participants.map { it.toPersonData() }

/**
 * Builds person data from uuid, photoUrl and an optional initials stub. The stub is created only
 * when photoDecoration is non-null and is null otherwise. getPhotoData maps with this function, so
 * its list keeps the participants' order.
 */
private fun Person.toPersonData() = PersonData(
    uuid,
    photoUrl,
    photoDecoration?.let { InitialsStubData(it.initials, it.backgroundColorHex) }
)
