package ru.gardetra.sbis.motivation_screens.features.common.achievements

import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.motivation_decl.features.achievements.AchievementsType
import ru.gardetra.sbis.motivation_screens.features.common.formatListDate
import ru.gardetra.sbis.motivation_screens.features.common.achievements.cell.AchievementModel
import ru.gardetra.sbis.motivation_screens.features.common.model.PersonModel
import ru.gardetra.sbis.motivation_screens.utils.AchievementListImageUrlFormatter
import ru.gardetra.sbis.motivation_screens.utils.AchievementListTitleFormatter

/**
 * Модель показателя для списка всех показателей сотрудника.
 * @param docUUID uuid документа показателя
 * @param type тип показателя
 * @param regulationName код регламента показателя
 * @param name название показателя
 * @param author автор показателя
 * @param calculationPeriod период расчета показателя
 * @param receiveDate дата получения показателя
 * @param badgeUrl ссылка на значок показателя
 * @param commonComment комментарий к показателю
 * @param personalComment персональный комментарий к показателю
 * @param firstValue левое значение показателя
 * @param secondValue правое значение показателя
 * @param virtualIconUrl ссылка на иконку виртуальной валюты
 */
internal data class Achievement(
    val docUUID: UUID,
    val type: AchievementsType,
    val regulationName: String,
    val name: String,
    val author: PersonModel?,
    val calculationPeriod: String?,
    val receiveDate: Date,
    val badgeUrl: String,
    val commonComment: String,
    val personalComment: String,
    val firstValue: AchievementValue?,
    val secondValue: AchievementValue?,
    val virtualIconUrl: String?,
) {

    /**
     * Builds the list title from regulationName, not name; name is passed to the cell on its own.
     */
    private fun prepareTitle(titleFormatter: AchievementListTitleFormatter): CharSequence {
        // Only ENCOURAGEMENT gets the SUCCESS colour. Every other type, including any added later,
        // falls through to DANGER.
        val valueColor = if (type == AchievementsType.ENCOURAGEMENT) {
            StyleColor.SUCCESS
        } else {
            StyleColor.DANGER
        }
        // Only the value part is coloured by type. The rest of the title always uses UNACCENTED.
        return titleFormatter.formatTitle(
            accentTitle = regulationName,
            details = calculationPeriod,
            accentColor = valueColor,
            detailsColor = StyleColor.UNACCENTED
        )
    }

    /** Преобразует модель в модель ячейки списка. */
    fun toModel(
        titleFormatter: AchievementListTitleFormatter,
        imageUrlFormatter: AchievementListImageUrlFormatter,
        resourceProvider: ResourceProvider
    ): AchievementModel {
        // When author is null, personData, authorName and authorPosition are all null and
        // isAuthorEmpty is true. The cell can check the flag instead of each field.
        return AchievementModel(
            docUUID = docUUID,
            docType = type,
            title = prepareTitle(titleFormatter),
            name = name,
            authorPhotoData = author?.toPersonData(),
            authorName = author?.name?.fullName,
            authorPosition = author?.position,
            isAutoPiv = author == null,
            calculationDate = receiveDate.formatListDate(resourceProvider),
            badgeUrl = imageUrlFormatter.formatLogoUrl(badgeUrl),
            commonComment = commonComment,
            personalComment = personalComment,
            firstValue = firstValue,
            secondValue = secondValue,
            virtualIconUrl = imageUrlFormatter.formatCurrencyUrl(virtualIconUrl)
        )
    }
}

/**
 * The initials stub is never null: server-provided decoration is used first, with initials
 * computed from the full name as the fallback.
 */
internal fun PersonModel.toPersonData(): PersonData {
    return PersonData(
        uuid = uuid,
        photoUrl = photoUrl,
        initialsStubData = photoDecoration?.run {
            // Colour and initials come together from photoDecoration. The name-based fallback
            // applies only when photoDecoration is null.
            InitialsStubData(
                initials = initials,
                backgroundColorHex = backgroundColorHex
            )
        } ?: InitialsStubData.InitialsHelper.createByFullName(name.fullName)
    )
}
