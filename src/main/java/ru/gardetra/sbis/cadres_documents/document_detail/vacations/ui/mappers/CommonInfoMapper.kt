/*
 * Converts the controller's vacation document DTO into the UI model CommonInfo and back.
 * mapCommonInfo requires a non-null rpDocument, then builds the header, the position picker
 * (current and available positions), the per-position details, the period and the summary fields.
 * The details variant is picked from the integer returned by getType(), and the matching nested
 * DTO must be present. The reverse path, toVacationDocumentDto, rebuilds a DTO from an
 * AbstractVacation's commonInfo plus a caller-supplied submodel, and it sends back only the
 * current position. The top-level mapCommonInfo extension simply delegates to the object.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.mappers

import java.util.Date
import java.util.UUID

import org.joda.time.LocalDate

import ru.gardetra.sbis.cadres_documents.R
import ru.gardetra.sbis.cadres_documents.document_detail.getRoundedDoubleAsString
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.models.additional.FullName
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.CommonInfo
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.Header
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.PositionInfo
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.SelectPositionInfo
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.ShortPositionInfo
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.vacations.AbstractVacation
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.staffdoc.generated.DaysDetailedItem
import ru.gardetra.sbis.staffdoc.generated.DetailedOnPositionDto
import ru.gardetra.sbis.staffdoc.generated.PersonFullName
import ru.gardetra.sbis.staffdoc.generated.PositionDto
import ru.gardetra.sbis.staffdoc.generated.PositionErrorType
import ru.gardetra.sbis.staffdoc.generated.PositionShortInfoItem
import ru.gardetra.sbis.staffdoc.generated.PositionShortInfoItemOptName
import ru.gardetra.sbis.staffdoc.generated.PositionsInfoDto
import ru.gardetra.sbis.staffdoc.generated.VacationCommonDto
import ru.gardetra.sbis.staffdoc.generated.VacationDocumentDto
import ru.gardetra.sbis.staffdoc.generated.VacationHeaderDto
import ru.gardetra.sbis.staffdoc.generated.VacationSubmodelDto

/**
 * Маппер данных общей информации [VacationDocumentDto] в модель [CommonInfo].
 */
object CommonInfoMapper {

    /**
     * Formats both dates with the same short-year, dot-separated template and joins them with a
     * single hyphen and no spaces.
     */
    private fun createPeriodStr(
        periodStart: Date,
        periodEnd: Date
    ): String {
        val dateFormat = DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR
        val start = "${DateFormatUtils.format(periodStart, dateFormat)}-"
        val end = DateFormatUtils.format(periodEnd, dateFormat)
        return start + end
    }

    /**
     * Маппит из данных [VacationHeaderDto] в [Header].
     */
    private fun mapHeader(
        header: VacationHeaderDto?,
        userUuid: UUID
    ): Header {
        // A missing header gives a default Header, so documents without one still map instead of
        // failing.
        if (header == null) {
            return Header()
        }
        return with(header) {
            // The document number gets a "№" prefix, and a missing organization name becomes an
            // empty string. The name and photo are null when personData is absent. The photo
            // carries the userUuid passed in, which mapCommonInfo takes from common.personUuid.
            Header(
                vacationName = vacationTypeStr,
                vacationSubtitle = subtitle,
                organization = positionData.orgName.orEmpty(),
                department = positionData.department,
                docNumber = "№${orderData.docNumberStr}",
                docDate = LocalDate.fromDateFields(orderData.docDate),
                fullName = personData?.fullname?.let { mapToFullName(it) },
                position = positionData.position,
                photoData = personData?.let { person ->
                    PersonData(
                        uuid = userUuid,
                        photoUrl = person.photoUrl,
                        initialsStubData = person.personDecoration?.run {
                            // The initials stub is built only when the person has a decoration;
                            // otherwise it is null.
                            InitialsStubData(
                                initials = initials,
                                backgroundColorHex = backgroundColorHex
                            )
                        }
                    )
                }
            )
        }
    }

    /**
     * The arguments are positional, so their order (name, surname, patronymic) must match
     * FullName's constructor. Missing parts become empty strings.
     */
    private fun mapToFullName(fullName: PersonFullName): FullName =
        FullName(
            fullName.name.orEmpty(),
            fullName.surname.orEmpty(),
            fullName.patronymic.orEmpty()
        )

    /**
     * Each detailed-day item becomes one ground row: its interval is formatted through
     * createPeriodStr, and its day count is rendered with at most one fraction digit.
     */
    private fun mapToGround(daysDetailed: DaysDetailedItem): PositionInfo.DetailedInfo.ByDaysDetailed.Ground =
        with(daysDetailed) {
            PositionInfo.DetailedInfo.ByDaysDetailed.Ground(
                title = ground,
                period = createPeriodStr(
                    periodStart = daysInterval.dateStart,
                    periodEnd = daysInterval.dateEnd
                ),
                days = getRoundedDoubleAsString(
                    value = days,
                    maxFractionDigits = 1
                )
            )
        }

    /**
     * Маппит из [PositionDto] в [PositionInfo].
     */
    private fun mapToPositionInfo(position: PositionDto): PositionInfo =
        PositionInfo(
            isMain = position.isMain,
            positionName = position.positionName.orEmpty(),
            needShowError = position.positionErrorType == PositionErrorType.ERROR,
            errMsg = position.errMsg,
            provide = position.provideStr,
            detailedInfo = position.detailed.toDetailedInfo(),
            plannedText = position.detailed.toPlannedText()
        )

    /**
     * The name is copied as is. The overload at the end of the object handles the optional-name
     * item type and maps null to an empty string.
     */
    private fun mapToShortPositionInfo(position: PositionShortInfoItem): ShortPositionInfo =
        ShortPositionInfo(
            id = position.id,
            name = position.name
        )

    /**
     * Варианты детализации: 0 – не указана, 1 – по дням без детализации, 2 – по часам, 3 – по дням с детализацией.
     */
    @Suppress("ComplexMethod")
    private fun DetailedOnPositionDto.toDetailedInfo(): PositionInfo.DetailedInfo =
        when (getType()) {
            // Type 0 needs no nested data.
            0 -> PositionInfo.DetailedInfo.NotProvided
            // For types 1 to 3 the matching nested DTO must be non-null, or checkNotNull throws
            // IllegalStateException. Any type outside 0 to 3 throws through error().
            1 -> {
                checkNotNull(fieldNotDetailedByDaysDto?.let { dto ->
                    PositionInfo.DetailedInfo.ByDays(
                        days = dto.days
                    )
                })
            }
            2 -> {
                checkNotNull(fieldByHoursDto?.let { dto ->
                    with(dto) {
                        // toInt() drops any fractional part of the hours and minutes values.
                        PositionInfo.DetailedInfo.ByHours(
                            hours = hours.toInt(),
                            minutes = minutes.toInt()
                        )
                    }
                })
            }
            3 -> {
                checkNotNull(fieldDetailedByDaysDto?.let { dto ->
                    with(dto) {
                        // If more is non-blank, the first ground is trimmed and its trailing comma
                        // removed, and more gets a ", " prefix. So firstGround "A, " with more "B"
                        // yields "A" and ", B", which read together as "A, B". If more is null or
                        // blank, the first ground is kept untrimmed.
                        PositionInfo.DetailedInfo.ByDaysDetailed(
                            daysType = daysType.orEmpty(),
                            days = days,
                            groundText = firstGroundStr?.let { firstGr ->
                                // При наличии дополнительных оснований убираем завершающую запятую
                                if (!more.isNullOrBlank()) firstGr.trim().removeSuffix(",") else firstGr
                            }.orEmpty(),
                            more = more?.let { moreValue ->
                                ", $moreValue"
                            },
                            grounds = daysDetailedList.map { item ->
                                mapToGround(item)
                            }
                        )
                    }
                })
            }
            else -> error("DetailedOnPositionDto doesn't contains any variant.")
        }

    /**
     * Преобразует признак планирования отпуска в текст.
     */
    private fun DetailedOnPositionDto.toPlannedText(): SbisString {
        // isPlanning is consulted only when the details are the detailed-by-days variant; every
        // other variant leads to null.
        val isPlannedVacation = if (isDetailedByDaysDto()) {
            fieldDetailedByDaysDto?.isPlanning
        } else {
            null
        }

        // true and false map to the on-plan and off-plan string resources. null gives the empty
        // string, so no plan label is shown.
        return when (isPlannedVacation) {
            true -> PlatformSbisString.Res(R.string.cadres_documents_vacations_annual_on_the_plan)
            false -> PlatformSbisString.Res(R.string.cadres_documents_vacations_annual_off_the_plan)
            else -> PlatformSbisString.EMPTY
        }
    }

    /**
     * Возвращает текущую должность в формате модели контроллера.
     */
    fun CommonInfo.getCurrentPosition(): PositionShortInfoItemOptName {
        // A blank name is sent as null. The optional-name overload below maps null to "", so a
        // null name survives a round trip as null.
        val currentPosition = selectPositionInfo.currentPosition
        return PositionShortInfoItemOptName(
            currentPosition.id,
            currentPosition.name.takeUnless { it.isBlank() }
        )
    }

    /**
     * Throws IllegalStateException with the given message when rpDocument is null, before any
     * other field is read.
     */
    fun mapCommonInfo(vacation: VacationDocumentDto): CommonInfo = with(vacation) {
        val docRpDocument = checkNotNull(this.rpDocument) { "RpDocument must be not null!" }
        CommonInfo(
            rpDocument = docRpDocument,
            docUuid = common.docUuid,
            personUuid = common.personUuid,
            header = mapHeader(header, common.personUuid),
            selectPositionInfo = SelectPositionInfo(
                currentPosition = mapToShortPositionInfo(positions.currentPosition),
                availablePositions = positions.positionChooseList.filterNotNull().map {
                    // Null entries in the choice list are dropped before mapping, so the picker
                    // never holds null positions.
                    mapToShortPositionInfo(it)
                }
            ),
            positionsInfo = positions.positionsList.filterNotNull().map {
                // Null positions are likewise filtered out, and each remaining one gets its
                // details and plan text from its detailed DTO.
                mapToPositionInfo(it)
            },
            period = common.period.toPeriod(),
            days = common.daysCnt,
            comment = common.comment.orEmpty(),
            cancelingInfo = common.isCanceled,
            hasBoundDocuments = common.hasBoundDocuments
        )
    }

    /**
     * This overload takes the optional-name item, as used for the current position, and turns a
     * null name into an empty string.
     */
    private fun mapToShortPositionInfo(position: PositionShortInfoItemOptName): ShortPositionInfo =
        ShortPositionInfo(
            id = position.id,
            name = position.name.orEmpty()
        )
}

/**
 * Маппит [VacationDocumentDto] в модель общей информации [CommonInfo].
 */
fun VacationDocumentDto.mapCommonInfo(): CommonInfo =
    CommonInfoMapper.mapCommonInfo(this)

/**
 * Собирает [VacationDocumentDto] из общей информации отпуска с подмоделью указанного типа.
 */
fun AbstractVacation.toVacationDocumentDto(submodel: VacationSubmodelDto): VacationDocumentDto {
    // Only commonInfo is read. The submodel comes from the caller, so one builder serves every
    // vacation type.
    val docUuid = commonInfo.docUuid
    val personUuid = commonInfo.personUuid
    val period = commonInfo.period.toPeriodDto()
    // A blank comment is sent as null rather than as an empty or whitespace string.
    val comment = commonInfo.comment.takeUnless { it.isBlank() }
    val days = commonInfo.days
    return VacationDocumentDto(
        VacationCommonDto(docUuid, personUuid, period, days, comment)
    ).apply {
        // rpDocument is written back so the rebuilt DTO stays tied to the same document that
        // mapCommonInfo required.
        rpDocument = commonInfo.rpDocument
        submodelOfType = submodel
        // Only currentPosition is set on the new PositionsInfoDto; its other fields keep their
        // constructor defaults.
        positions = PositionsInfoDto().apply {
            // getCurrentPosition is an extension declared inside CommonInfoMapper, so it can only
            // be called with the object in scope, which is why the call is wrapped in
            // with(CommonInfoMapper).
            currentPosition = with(CommonInfoMapper) { commonInfo.getCurrentPosition() }
        }
    }
}
