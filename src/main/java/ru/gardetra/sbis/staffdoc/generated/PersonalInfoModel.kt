package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep
import java.util.Date
import ru.gardetra.sbis.CXX.EnumFlags

/**
 * Модель истории изменений ПД сотрудника.
 *
 * @property comment Текст обоснования согласия
 * @property infoTypes Типы изменяемых данных.
 * @property surname Прежняя фамилия.
 * @property name Прежнее имя.
 * @property patronymic Прежнее отчество.
 * @property birthDate Дата рождения.
 * @property marriage Тип состояния в семейных отношениях.
 * @property address Адрес проживания.
 * @property passport Паспортные данные.
 * @property other Дополнительное значение.
 */
@Keep
data class PersonalInfoModel(
	var comment: String = "",
	var infoTypes: EnumFlags<PersonalInfoFlagsFlags> = EnumFlags(0L),
	var surname: String? = null,
	var name: String? = null,
	var patronymic: String? = null,
	var birthDate: Date? = null,
	var marriage: MarriageType? = null,
	var address: String? = null,
	var passport: Passport? = null,
	var other: String? = null
)
