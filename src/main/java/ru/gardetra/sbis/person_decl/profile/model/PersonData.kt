package ru.gardetra.sbis.person_decl.profile.model

import java.util.UUID
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.persons.PersonName

/**
 * Данные персоны.
 */
interface PersonData {

    /** Идентификатор персоны. */
    val uuid: UUID

    /** Идентификатор лица. */
    val faceId: Long?

    /** ФИО. */
    val name: PersonName

    /** Ссылка на фото. */
    val photoUrl: String?

    /** Данные заглушки фото с инициалами. */
    val initialsStubData: InitialsStubData?

    /** Пол. */
    val gender: Gender
}
