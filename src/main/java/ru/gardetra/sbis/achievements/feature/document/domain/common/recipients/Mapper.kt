/*
 * Maps recipients between the backend contract models, the domain Recipient and the people or
 * departments picked in selection. A backend Recipient variant is dispatched to the employee or
 * department mapper along with the fund interaction type. A selected RecipientPerson or
 * RecipientDepartment goes the other way, into a RecipientShort that wraps a short employee or
 * department in a RecipientShortVariant. mapPhotoData builds the avatar data, using the backend
 * decoration's initials and background colour when it is present and deriving initials from the
 * full name otherwise.
 */
package ru.gardetra.sbis.achievements.feature.document.domain.common.recipients

import androidx.annotation.Px

import ru.gardetra.sbis.achievements.feature.document.domain.common.fund.FundInteractType
import ru.gardetra.sbis.achievements.feature.document.domain.common.recipients.department.toDomain
import ru.gardetra.sbis.achievements.feature.document.domain.common.recipients.employee.toDomain
import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientDepartment
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientPerson
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.piv_card.generated.Department
import ru.gardetra.sbis.piv_card.generated.DepartmentShort
import ru.gardetra.sbis.piv_card.generated.Employee
import ru.gardetra.sbis.piv_card.generated.EmployeeShort
import ru.gardetra.sbis.piv_card.generated.ParsedFullName
import ru.gardetra.sbis.piv_card.generated.RecipientBase
import ru.gardetra.sbis.piv_card.generated.RecipientShort
import ru.gardetra.sbis.piv_card.generated.RecipientShortVariant

import timber.log.Timber

/** Сгенерировать данные для аватарки. */
internal fun RecipientBase.mapPhotoData(fullName: String): PhotoData =
    PersonData(
        uuid = uuid,
        photoUrl = UrlUtils.checkAndFormatUrlWithHost(photoUrl),
        initialsStubData = decoration?.let { decoration ->
            InitialsStubData(
                initials = decoration.initials,
                backgroundColorHex = decoration.backgroundColorHex
            )
        } ?: InitialsStubData.createByFullName(fullName)
    )

/** Сгенерировать доменную модель получателя публикации. */
internal fun ru.gardetra.sbis.piv_card.generated.Recipient.toDomain(
    changeType: FundInteractType
): Recipient? = when (val value = getValue()) {
    is Employee ->
        (value as? Employee)?.toDomain(changeType)
    is Department ->
        (value as? Department)?.toDomain(changeType)
    else -> {
        // An unsupported or null value is only logged, not thrown.
        Timber.e("Не поддержанный тип получателя ПиВ:${value?.javaClass?.simpleName}")
        // Returning null lets callers skip that recipient instead of failing the whole mapping.
        null
    }
}

/** Сгенерировать модель получателя публикации на основе выбранного сотрудника. */
internal fun RecipientPerson.toDomain(): RecipientShort =
    RecipientShort(
        uuid = uuid,
        photoUrl = photoUrl ?: "",
        recipient = RecipientShortVariant().apply {
            // A missing photo URL, department or position becomes an empty string, and the parsed
            // full name is copied field by field into ParsedFullName.
            setValue(EmployeeShort(
                name = ParsedFullName(
                    name = name.firstName,
                    surname = name.lastName,
                    patronymic = name.patronymicName
                ),
                department = companyOrDepartment ?: "",
                position = position ?: ""
            ))
        }
    )

/**
 * Сгенерировать модель получателя публикации на основе выбранного подразделения.
 *
 * @param chiefPhotoSize размер фото руководителя
 */
internal fun RecipientDepartment.toDomain(@Px chiefPhotoSize: Int): RecipientShort =
    RecipientShort(
        uuid = uuid,
        photoUrl = chiefPhotoId?.let { UrlUtils.getPhotoUrlById(it, chiefPhotoSize) } ?: "",
        recipient = RecipientShortVariant().apply {
            // The photo is the chief's, built from the chief photo id at the requested pixel size;
            // with no id the URL is empty, and a missing chief name also becomes an empty string.
            setValue(DepartmentShort(
                name = name,
                chief = chief ?: ""
            ))
        }
    )
