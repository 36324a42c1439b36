package ru.gardetra.sbis.person_decl.profile.model

import android.os.Parcelable
import java.util.UUID

/**
 * Данные персоны.
 */
interface PersonData : Parcelable {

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
