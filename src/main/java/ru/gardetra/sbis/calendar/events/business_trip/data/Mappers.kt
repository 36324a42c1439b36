/*
 * Converts business-trip data between the generated controller DTOs and the UI models used by the
 * calendar screens, in both directions. A whole trip enters the UI through
 * BusinessTripDto.toUiModel, which sends each participant, destination and expense to its own
 * mapper; destinations in turn map their assignees and contacts, and assignees map their own
 * contacts. Edited parts go back through the matching toControllerModel functions. Lists sent
 * toward the controller are passed through asArrayList, and expense sums switch between Double on
 * the UI side and BigDecimal on the controller side. The functions keep no state and may be called
 * in any order.
 */
package ru.gardetra.sbis.calendar.events.business_trip.data

import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.wtm_doc.generated.BtAmountLevel
import ru.gardetra.sbis.wtm_doc.generated.BtAssigneeDto
import ru.gardetra.sbis.wtm_doc.generated.BtContactDto
import ru.gardetra.sbis.wtm_doc.generated.BtDestinationDto
import ru.gardetra.sbis.wtm_doc.generated.BtExpenseDto
import ru.gardetra.sbis.wtm_doc.generated.BtExpenseInfoDto
import ru.gardetra.sbis.wtm_doc.generated.BtParticipantDto
import ru.gardetra.sbis.wtm_doc.generated.BtPlusItem
import ru.gardetra.sbis.wtm_doc.generated.BtPlusItemType
import ru.gardetra.sbis.wtm_doc.generated.BusinessTripDto

/**
 * Arguments are positional, so their order must follow the BtParticipantDto constructor exactly;
 * fields of the same type, such as purpose and result, would swap silently if reordered, with no
 * compile error.
 */
fun BtParticipantDtoUi.toControllerModel(): BtParticipantDto =
    BtParticipantDto(
        uuid,
        id,
        personId,
        personUuid,
        chainId,
        counterpartyId,
        personName,
        position,
        photoId,
        photoUrl,
        predefinedPurposeId,
        purpose,
        result,
        expenseReportIds.asArrayList(),
        thereAreMorePositions
    )

/**
 * Positional as well, matching the BtParticipantDtoUi constructor's parameter order, which differs
 * from the controller DTO's around purpose and result.
 */
fun BtParticipantDto.toUiModel(): BtParticipantDtoUi =
    BtParticipantDtoUi(
        uuid,
        id,
        personId,
        personUuid,
        chainId,
        counterpartyId,
        personName,
        position,
        photoId,
        photoUrl,
        predefinedPurposeId,
        result,
        purpose,
        expenseReportIds,
        thereAreMorePositions
    )

/**
 * A null sum or amountLevel stays null. Kotlin's Double.toBigDecimal goes through the decimal
 * string form, so a UI sum of 0.1 becomes BigDecimal 0.1 and not the long binary expansion. The
 * per-person info map is rebuilt as a HashMap with each value converted.
 */
fun BtExpenseDtoUi.toControllerModel(): BtExpenseDto =
    BtExpenseDto(
        expenseItemId,
        accountId,
        title,
        comment,
        fullNames,
        persons,
        sum?.toBigDecimal(),
        amountLevel?.toControllerModel(),
        hasParent,
        dailyAllowance,
        sumChangedManually,
        expenseInfoToPerson.mapValues { it.value.toControllerModel() }.toMap(HashMap()),
        canEdit
    )

fun BtExpenseDto.toUiModel(): BtExpenseDtoUi =
    BtExpenseDtoUi(
        expenseItemId,
        title,
        comment,
        fullNames,
        persons,
        sum?.toDouble(),
        amountLevel?.toUiModel(),
        hasParent,
        dailyAllowance,
        sumChangedManually,
        expenseInfoToPerson.mapValues { it.value.toUiModel() },
        accountId,
        canEdit
    )

/**
 * Copies both fields unchanged; both directions share the same argument order.
 */
fun BtExpenseInfoDto.toUiModel(): BtExpenseInfoDtoUi =
    BtExpenseInfoDtoUi(
        canEdit,
        rpDocument
    )

fun BtExpenseInfoDtoUi.toControllerModel(): BtExpenseInfoDto =
    BtExpenseInfoDto(
        canEdit,
        rpDocument
    )

/**
 * Each assignee and contact is mapped one by one, and each assignee's own contacts are mapped too,
 * so the whole nested tree becomes UI models.
 */
fun BtDestinationDto.toUiModel(): BtDestinationDtoUi =
    BtDestinationDtoUi(
        uuid,
        id,
        daysCount,
        locality,
        address,
        addressFormatted,
        addressObjectGuid,
        counterpartyId,
        counterpartyUuid,
        counterpartyName,
        counterpartyFreeForm,
        assignees.map { it.toUiModel() },
        contacts.map { it.toUiModel() },
        beginPoint,
        arrivalDate,
        departureDate,
        serialNumber
    )

/**
 * The nested lists are mapped back and then passed through asArrayList before going into the
 * controller DTO.
 */
fun BtDestinationDtoUi.toControllerModel(): BtDestinationDto =
    BtDestinationDto(
        uuid,
        id,
        daysCount,
        locality,
        address,
        addressFormatted,
        addressObjectGuid,
        counterpartyId,
        counterpartyUuid,
        counterpartyName,
        counterpartyFreeForm,
        assignees.map { it.toControllerModel() }.asArrayList(),
        contacts.map { it.toControllerModel() }.asArrayList(),
        beginPoint,
        arrivalDate,
        departureDate,
        serialNumber
    )

fun BtContactDto.toUiModel(): BtContactDtoUi =
    BtContactDtoUi(
        id,
        type,
        value,
        comment
    )

fun BtAssigneeDto.toUiModel(): BtAssigneeDtoUi =
    BtAssigneeDtoUi(
        id,
        comment,
        positionName,
        fIO,
        firstName,
        surname,
        patronymic,
        contacts.map { it.toUiModel() }
    )

fun BtContactDtoUi.toControllerModel(): BtContactDto =
    BtContactDto(
        id,
        type,
        value,
        comment
    )

fun BtAssigneeDtoUi.toControllerModel(): BtAssigneeDto =
    BtAssigneeDto(
        id,
        comment,
        positionName,
        fIO,
        firstName,
        surname,
        patronymic,
        contacts.map { it.toControllerModel() }.asArrayList()
    )

/**
 * Named arguments keep this mapping safe from parameter-order changes. Only participants,
 * destinations and expenses are converted; the rest, including predefinedPurposeList and
 * linkedCorrections, are passed through as they are.
 */
fun BusinessTripDto.toUiModel() =
    BusinessTripDtoUi(
        docUuid = docUuid,
        docId = docId,
        docTypeString = docTypeString,
        dateStart = dateStart,
        dateEnd = dateEnd,
        isCanceled = isCanceled,
        reason = reason,
        summaryPlacement = summaryPlacement,
        predefinedPurpose = predefinedPurpose,
        purpose = purpose,
        result = result,
        participants = participants.map { it.toUiModel() }.asArrayList(),
        destinations = destinations.map { it.toUiModel() }.asArrayList(),
        expenses = expenses.map { it.toUiModel() }.asArrayList(),
        rpDocument = rpDocument,
        linkedCorrections = linkedCorrections,
        isPurposeFromList = isPurposeFromList,
        predefinedPurposeList = predefinedPurposeList,
        needBeginPoint = needBeginPoint,
        needDestination = needDestination,
        needTravelAllowanceApproval = needTravelAllowanceApproval,
        syncStatus = syncStatus,
        syncCode = syncCode,
        syncErrorUserMessage = syncErrorUserMessage
    )


/**
 * The when has no else branch, so adding a constant to either enum breaks compilation until it is
 * mapped here.
 */
fun BtAmountLevelUi.toControllerModel(): BtAmountLevel = when (this) {
    BtAmountLevelUi.MIN -> BtAmountLevel.MIN
    BtAmountLevelUi.MIDDLE -> BtAmountLevel.MIDDLE
    BtAmountLevelUi.HIGH -> BtAmountLevel.HIGH
    BtAmountLevelUi.MAX -> BtAmountLevel.MAX
}

fun BtAmountLevel.toUiModel(): BtAmountLevelUi = when (this) {
    BtAmountLevel.MIN -> BtAmountLevelUi.MIN
    BtAmountLevel.MIDDLE -> BtAmountLevelUi.MIDDLE
    BtAmountLevel.HIGH -> BtAmountLevelUi.HIGH
    BtAmountLevel.MAX -> BtAmountLevelUi.MAX
}

/**
 * Exhaustive in the same way: a new BtPlusItemType constant must get a UI counterpart before this
 * compiles.
 */
fun BtPlusItemType.toUiModel(): BtPlusItemTypeUi = when (this) {
    BtPlusItemType.PARTICIPANT -> BtPlusItemTypeUi.PARTICIPANT
    BtPlusItemType.DESTINATION -> BtPlusItemTypeUi.DESTINATION
    BtPlusItemType.EXPENSE -> BtPlusItemTypeUi.EXPENSE
}

/**
 * Only the type needs its own mapping; every other field is copied as it is.
 */
fun BtPlusItem.toUiModel(): BtPlusItemUi =
    BtPlusItemUi(
        type.toUiModel(),
        name,
        icon,
        expenseItemId,
        dailyAllowance,
        accountId
    )
