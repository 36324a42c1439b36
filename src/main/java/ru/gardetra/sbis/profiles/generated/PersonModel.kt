package ru.gardetra.sbis.profiles.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID

/**
 * Основная персональная информация.
 *
 * @property uuid uuid контакта.
 * @property localFace lface.
 * @property name имя.
 * @property surname фамилия.
 * @property previousSurname предыдущий вариант фамилии сотрудника.
 * @property patronymic отчество.
 * @property photoUri путь до ресурса с фото.
 * @property gender пол.
 * @property hasAccess имеет ли текущий пользователь доступ к контакту.
 * @property isPhysic является ли физ лицом.
 * @property isRobot является ли роботом.
 * @property isEmployee является ли сотрудником.
 * @property fireDate дата увольнения.
 * @property isThirdPartyEmployee признак контактного лица в партнерском сервисе.
 * @property emailList список электронных адресов.
 */
@Keep
data class PersonModel(
    var uuid: UUID = UUID(0L, 0L),
    var localFace: Long? = null,
    var name: String = "",
    var surname: String = "",
    var previousSurname: String? = null,
    var patronymic: String? = null,
    var photoUri: String? = null,
    var gender: Gender = Gender.UNKNOWN,
    var hasAccess: Boolean = false,
    var isPhysic: Boolean = false,
    var isRobot: Boolean = false,
    var isEmployee: Boolean = false,
    var fireDate: Long? = null,
    var isThirdPartyEmployee: Boolean = false,
    var emailList: ArrayList<String> = arrayListOf()
)
