package ru.gardetra.sbis.calendar.events.vacation_new.models.additional

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.profile_decl.person.PersonData

/**
 * Информация об отпуске и сотруднике
 *
 * @property personUuid      Идентификатор сотрудника
 * @property fullName        ФИО сотрудника
 * @property organization    Название организации
 * @property date            Дата отпуска
 * @property position        Должность сотрудника
 * @property department      Подразделение сотрудника
 * @property profile         Данные профиля сотрудника
 */
@Parcelize
data class CommonInfo(
    val personUuid: UUID? = null,
    val organization: String = "",
    val date: String = "",
    val fullName: String = "",
    val department: String = "",
    val position: String = "",
    val profile: PersonData = PersonData(null, null, null)
) : Parcelable
