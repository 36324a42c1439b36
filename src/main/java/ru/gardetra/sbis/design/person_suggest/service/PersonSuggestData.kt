package ru.gardetra.sbis.design.person_suggest.service

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.person_decl.profile.model.PersonName

/**
 * Наборы данных для отображения в списке предложения
 *
 * @property personData данные профиля
 * @property name модель имени персоны
 */
@Parcelize
data class PersonSuggestData(
    val personData: PersonData,
    val name: PersonName
): Parcelable {

    /**
     * Derived from personData on every read and not a constructor property, so Parcelize does not
     * write it separately. It is null when the profile has no UUID.
     */
    val uuid: UUID?
        get() = personData.uuid

}
