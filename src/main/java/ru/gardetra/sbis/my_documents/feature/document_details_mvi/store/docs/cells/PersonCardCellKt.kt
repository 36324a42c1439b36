package ru.gardetra.sbis.my_documents.feature.document_details_mvi.store.docs.cells

import java.util.UUID
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.my_documents.feature.document_details.domain.documents.common.FullName
import ru.gardetra.sbis.my_documents.feature.document_details.presentation.ui.cells.PersonCardCell
import ru.gardetra.sbis.profiles.generated.PersonDecoration

/**
 * Билдер модели для создания PersonCard ячейки для ТП
 * @constructor
 * @param employee модель ТП работника
 * @param photoUrl - ссылка на фото, пустая строка если фото нет
 * @param additionalInfo - дополнительная информация для ячейки
 * @param onAvatarClick - колбек на нажатие на аватар
 * @param onCardClick - колбек на нажатие на карточку
 */
internal fun personCardCell(
    employee: FullName,
    employeeUuid: UUID?,
    photoUrl: String,
    additionalInfo: PersonCardCell.AdditionalInfo,
    isClickable: Boolean,
    rightMarginIcon: Float = 0f,
    personDecoration: PersonDecoration? = null,
    onAvatarClick: (UUID?) -> Unit = {},
    onCardClick: () -> Unit = {}
) = PersonCardCell(
    lastName = employee.lastName,
    firstNameAndSecondName = "${employee.firstName} ${employee.patronymicName}",
    additionalInfo = additionalInfo,
    personData = PersonData(
        uuid = employeeUuid,
        photoUrl = if (photoUrl.isEmpty()) null else photoUrl,
        initialsStubData = personDecoration?.let { personDecoration ->
            InitialsStubData(
                initials = personDecoration.initials,
                backgroundColor = personDecoration.backgroundColorHex
            )
        } ?: InitialsStubData.createByNameParts(
            lastName = employee.lastName,
            firstName = employee.firstName
        )
    ),
    onAvatarClick = onAvatarClick,
    isClickable = isClickable,
    rightMarginIcon = rightMarginIcon,
    onCardClick = onCardClick
)
