package ru.gardetra.sbis.communicator.themes_registry.data.mapper

import android.content.Context
import io.reactivex.functions.Function
import ru.gardetra.sbis.persons.ContactVM
import ru.gardetra.sbis.profile_service.models.employee_profile.EmployeeProfile

/**
 * Преобразует профиль сотрудника в модель контакта для настроек чата.
 *
 * @param context контекст, которым его создаёт DI-модуль настроек; модели он не нужен.
 */
@Suppress("UNUSED_PARAMETER")
internal class ChatParticipantMapper(context: Context) : Function<EmployeeProfile, ContactVM> {

    /** Контакт из профиля: подразделение и должность идут в подписи. */
    override fun apply(profile: EmployeeProfile): ContactVM = ContactVM().apply {
        setUUID(profile.person.uuid)
        rawPhoto = profile.person.photoUrl
        name = profile.person.name
        data1 = profile.companyOrDepartment
        data2 = profile.position
        initialsStubData = profile.person.initialsStubData
        gender = profile.person.gender
        hasAccess = true
    }
}
