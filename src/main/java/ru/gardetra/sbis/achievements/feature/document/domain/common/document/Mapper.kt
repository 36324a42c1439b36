package ru.gardetra.sbis.achievements.feature.document.domain.common.document

import ru.gardetra.sbis.achievements.feature.document.domain.common.RegulationInfo
import ru.gardetra.sbis.achievements.feature.document.domain.common.recipients.RecipientType
import ru.gardetra.sbis.achievements.feature.document.domain.common.toDomain as toCommentDomain
import ru.gardetra.sbis.achievements.feature.document.domain.common.fund.toDomain as toFundDomain
import ru.gardetra.sbis.achievements.feature.document.domain.common.publication.toDomain as toPublicationDomain
import ru.gardetra.sbis.achievements.feature.document.domain.common.recipients.toDomain as toRecipientDomain
import ru.gardetra.sbis.achievements.feature.document.domain.common.reward.toDomain as toRewardDomain
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsType
import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionUseCase
import ru.gardetra.sbis.piv_card.generated.Document
import ru.gardetra.sbis.piv_card.generated.DocumentPropertiesFlags
import ru.gardetra.sbis.piv_card.generated.RegulationType
import ru.gardetra.sbis.piv_card.generated.RecipientType as PivRecipientType

import timber.log.Timber

internal fun Document.toDomain(): AchievementDocument {
    // Converted once and reused for recipients and fund; the values mapping converts
    // fundInteractType again on its own.
    val fundType = fundInteractType.toFundDomain()
    // Recipients whose conversion gives null are dropped, so the loaded count can be below
    // totalRecipientAmount, which is copied separately.
    val recipients = recipients.mapNotNull { it.toRecipientDomain(fundType) }
    val document = AchievementDocument(
        achievementUUID = docUuid,
        rpDocument = rpDocument,
        kindId = kindId,
        name = name,
        company = company?.run {
            // Inside run the nested company is the nearest receiver; a null company yields a null
            // Company, and recipient type then gets a null id.
            Company(id, name)
        },
        regulationInfo = RegulationInfo(regulation.name, regulation.type.toDomain()),
        calculationMonth = calcMonth,
        badgeUrl = UrlUtils.checkAndFormatUrlWithHost(badgeUrl).orEmpty(),
        comment = comment.toCommentDomain().run {
            // The label is needed because inside run this is the converted comment; the document's
            // own files replace whatever files that comment held.
            copy(files = this@toDomain.files.map { it.toCommentDomain() })
        },
        values = values.toRewardDomain(changeType = fundInteractType.toFundDomain()),
        maxValues = maxValues.toBounds(),
        minValues = minValues.toBounds(),
        fund = fund?.toFundDomain(fundType),
        totalRecipientsAmount = totalRecipientAmount,
        alreadyLoadedRecipients = recipients,
        recipientType = recipientType.getType(company?.id),
        publicationInfo = publish?.toPublicationDomain(),
        properties = Properties(
            hasDocflow = properties.contains(DocumentPropertiesFlags.HAS_DOCFLOW),
            isAutoAchievement = properties.contains(DocumentPropertiesFlags.IS_AUTO),
            canSelectOtherFund = properties.contains(DocumentPropertiesFlags.CAN_SELECT_OTHER_FUND),
            canAddRecipients = properties.contains(DocumentPropertiesFlags.CAN_ADD_RECIPIENTS),
        )
    )
    // Logs how many recipients came with the document against the server total, which shows when
    // more must be loaded.
    Timber.d("Map AchivementDocument - loaded recipients - ${recipients.size}, total recipients - ${document.totalRecipientsAmount}")
    return document
}

/**
 * Each type maps to Employee or Department with a factory lambda, so the selection use case is
 * built only when invoked.
 */
private fun PivRecipientType.getType(companyId: Long?): RecipientType {
    return when (this) {
        // Only employee selection is scoped by the company id, which may be null.
        PivRecipientType.EMPLOYEE -> RecipientType.Employee(selectionUseCaseFactory = {
            RecipientSelectionUseCase.AchievementsRecipients(companyId)
        })
        PivRecipientType.DEPARTMENT -> RecipientType.Department(selectionUseCaseFactory = {
            RecipientSelectionUseCase.AchievementsDepartments(includeEmployees = true)
        })
        // Same Department type as above but restricted to divisions only, where the previous case
        // also includes employees.
        PivRecipientType.SEPARATE_DIVISIONS -> RecipientType.Department(selectionUseCaseFactory = {
            RecipientSelectionUseCase.AchievementsDepartments(divisionsOnly = true)
        })
        // Uses the use case's default flags.
        PivRecipientType.DEPARTMENTS_AND_WORK_GROUPS -> RecipientType.Department(selectionUseCaseFactory = {
            RecipientSelectionUseCase.AchievementsDepartments()
        })
    }
}

/**
 * ENCOURAGEMENT becomes INCENTIVE and PENALTY stays PENALTY.
 */
internal fun RegulationType.toDomain(): AchievementsType {
    return when (this) {
        RegulationType.ENCOURAGEMENT -> AchievementsType.INCENTIVE
        RegulationType.PENALTY -> AchievementsType.PENALTY
    }
}
