package ru.gardetra.sbis.communicator.contacts_declaration.model.contact

import android.os.Parcelable
import ru.gardetra.sbis.communicator.contacts_declaration.model.contact.data.ContactData
import ru.gardetra.sbis.profile_service.models.employee_profile.EmployeeProfile
import ru.gardetra.sbis.profile_service.models.person.Person

/**
 * Интерфейс данных для отображения и поиска в аватаре контакта.
 *
 */
interface ContactProfile : ContactData, EmployeeProfile, Parcelable {

    /** Данные профиля с признаком доступа. */
    override val person: Person

    /** Позиции подсветки в имени при поиске. */
    val nameHighlight: List<Int>?
}
