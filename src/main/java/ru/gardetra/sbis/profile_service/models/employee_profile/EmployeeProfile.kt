package ru.gardetra.sbis.profile_service.models.employee_profile

import android.os.Parcelable
import ru.gardetra.sbis.person_decl.profile.model.Person

/**
 * Интерфейс, описывающий объект, хранящий данные для профиля сотрудника
 */
interface EmployeeProfile : EmployeeProfileData, Person, Parcelable {
}
