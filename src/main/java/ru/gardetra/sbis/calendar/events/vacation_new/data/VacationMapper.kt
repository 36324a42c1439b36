/*
 * Converts vacation data between the card's UI models and the generated controller DTOs, in both
 * directions. Top-level extensions map enums and small records. VacationMapper uses them to build
 * CreationVacationFilter requests from a Vacation or a PreviewModel, and to turn preview results,
 * settings and additional data into UI models. It also builds a domain Vacation from
 * NewVacationInfoDto and merges a VacationItemDto into an existing Vacation. The type mappings are
 * not exact inverses: several controller types collapse into one UI type, so a round trip can
 * change the type.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.data

import ru.gardetra.sbis.calendar.events.vacation_new.models.OrganizationInfo
import ru.gardetra.sbis.calendar.events.vacation_new.models.additional.AnnualDaysType
import ru.gardetra.sbis.calendar.events.vacation_new.models.additional.Ground
import ru.gardetra.sbis.calendar.events.vacation_new.models.additional.RecallReason
import ru.gardetra.sbis.wtm_doc.generated.ContragentInfoDto
import ru.gardetra.sbis.wtm_doc.generated.DaysType
import ru.gardetra.sbis.wtm_doc.generated.GroundsRecDto
import ru.gardetra.sbis.wtm_doc.generated.ReasonsRecDto
import ru.gardetra.sbis.wtm_doc.generated.VacationType
import java.util.UUID
import javax.inject.Inject
import org.joda.time.LocalDate
import ru.gardetra.sbis.attachments.decl.attachment_list.data.CloudObject
import ru.gardetra.sbis.attachments.decl.attachment_list.data.DocumentParams
import ru.gardetra.sbis.calendar.events.vacation_new.di.VacationCardScope
import ru.gardetra.sbis.calendar.events.vacation_new.models.DocumentInfo
import ru.gardetra.sbis.calendar.events.vacation_new.models.FactOrPlan
import ru.gardetra.sbis.calendar.events.vacation_new.models.PositionInfo
import ru.gardetra.sbis.calendar.events.vacation_new.models.PreviewModel
import ru.gardetra.sbis.calendar.events.vacation_new.models.PreviewResult
import ru.gardetra.sbis.calendar.events.vacation_new.models.Vacation
import ru.gardetra.sbis.calendar.events.vacation_new.models.VacationInfo
import ru.gardetra.sbis.calendar.events.vacation_new.models.additional.EdoInfo
import ru.gardetra.sbis.calendar.events.vacation_new.models.additional.Period
import ru.gardetra.sbis.calendar.events.vacation_new.models.additional.Permissions
import ru.gardetra.sbis.calendar_decl.calendar.events.CallingScreenType
import ru.gardetra.sbis.calendar_decl.calendar.events.VacationTypeInfo
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory
import ru.gardetra.sbis.edo_decl.passage.config.PassageConfig
import ru.gardetra.sbis.edo_decl.passage.config.PassageDI
import ru.gardetra.sbis.edo_decl.passage.config.PassageDocumentIds
import ru.gardetra.sbis.edo_decl.passage.data.PassageDataProvider
import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.person_decl.profile.model.Person
import ru.gardetra.sbis.wtm_doc.generated.ActionInfoDto
import ru.gardetra.sbis.wtm_doc.generated.ActionInfoItemDto
import ru.gardetra.sbis.wtm_doc.generated.AdditionalDataDto
import ru.gardetra.sbis.wtm_doc.generated.CommonVacationType
import ru.gardetra.sbis.wtm_doc.generated.CompensationInfoDto
import ru.gardetra.sbis.wtm_doc.generated.CreationVacationFilter
import ru.gardetra.sbis.wtm_doc.generated.DocumentDto
import ru.gardetra.sbis.wtm_doc.generated.IntervalDto
import ru.gardetra.sbis.wtm_doc.generated.NewVacationInfoDto
import ru.gardetra.sbis.wtm_doc.generated.SettingsDto
import ru.gardetra.sbis.wtm_doc.generated.VacationInfoDto
import ru.gardetra.sbis.wtm_doc.generated.VacationItemDto
import ru.gardetra.sbis.wtm_doc.generated.VacationPreviewResult
import ru.gardetra.sbis.wtm_doc.generated.VacationTypeInfoDto
import ru.gardetra.sbis.wtm_doc.generated.VshOrFactInfoDto

/**
 * Конвертация модели типа отпуска [VacationType] в модель контроллера [VacationType].
 */
internal fun ru.gardetra.sbis.calendar_decl.calendar.events.VacationType.toControllerModel(): VacationType {
    // Names differ in places: COLL_AGREEMENT_* becomes CALL_AGR_*, ADDITIONAL becomes
    // ADJUSTMENT_DOP and EDU becomes EDU_PAY. EDU_NOT_PAY and the controller-only types are never
    // produced here.
    return when (this) {
        ru.gardetra.sbis.calendar_decl.calendar.events.VacationType.COLL_AGREEMENT_PAID ->
            VacationType.CALL_AGR_PAID

        ru.gardetra.sbis.calendar_decl.calendar.events.VacationType.COLL_AGREEMENT_NOT_PAID ->
            VacationType.CALL_AGR_NOT_PAID

        ru.gardetra.sbis.calendar_decl.calendar.events.VacationType.ANNUAL ->
            VacationType.ANNUAL

        ru.gardetra.sbis.calendar_decl.calendar.events.VacationType.WITHOUT_PAY ->
            VacationType.WITHOUT_PAY

        ru.gardetra.sbis.calendar_decl.calendar.events.VacationType.EDU ->
            VacationType.EDU_PAY

        ru.gardetra.sbis.calendar_decl.calendar.events.VacationType.STATE_DUTIES ->
            VacationType.STATE_DUTIES

        ru.gardetra.sbis.calendar_decl.calendar.events.VacationType.DONOR ->
            VacationType.DONOR

        ru.gardetra.sbis.calendar_decl.calendar.events.VacationType.CHNPP ->
            VacationType.CHNPP

        ru.gardetra.sbis.calendar_decl.calendar.events.VacationType.COMPENSATION ->
            VacationType.COMPENSATION

        ru.gardetra.sbis.calendar_decl.calendar.events.VacationType.CARE_INV ->
            VacationType.CARE_INV

        ru.gardetra.sbis.calendar_decl.calendar.events.VacationType.DISPENSARY ->
            VacationType.DISPENSARY

        ru.gardetra.sbis.calendar_decl.calendar.events.VacationType.RECALL ->
            VacationType.RECALL

        ru.gardetra.sbis.calendar_decl.calendar.events.VacationType.ADDITIONAL ->
            VacationType.ADJUSTMENT_DOP

        ru.gardetra.sbis.calendar_decl.calendar.events.VacationType.RESORT_TREATMENT ->
            VacationType.RESORT_TREATMENT

        ru.gardetra.sbis.calendar_decl.calendar.events.VacationType.MOBILIZATION ->
            VacationType.MOBILIZATION

        ru.gardetra.sbis.calendar_decl.calendar.events.VacationType.UNKNOWN ->
            VacationType.ANNUAL
    }
}

/**
 * Конвертация модели типа отпуска [VacationType] в модель UI [VacationType].
 */
internal fun VacationType.toUiModel(): ru.gardetra.sbis.calendar_decl.calendar.events.VacationType {
    // This is not the inverse of toControllerModel. For example, EDU_NOT_PAY maps to EDU, which
    // converts back as EDU_PAY.
    return when (this) {
        VacationType.CALL_AGR_PAID ->
            ru.gardetra.sbis.calendar_decl.calendar.events.VacationType.COLL_AGREEMENT_PAID

        VacationType.CALL_AGR_NOT_PAID ->
            ru.gardetra.sbis.calendar_decl.calendar.events.VacationType.COLL_AGREEMENT_NOT_PAID

        VacationType.ANNUAL ->
            ru.gardetra.sbis.calendar_decl.calendar.events.VacationType.ANNUAL

        VacationType.WITHOUT_PAY ->
            ru.gardetra.sbis.calendar_decl.calendar.events.VacationType.WITHOUT_PAY

        VacationType.EDU_PAY, VacationType.EDU_NOT_PAY ->
            ru.gardetra.sbis.calendar_decl.calendar.events.VacationType.EDU

        VacationType.STATE_DUTIES ->
            ru.gardetra.sbis.calendar_decl.calendar.events.VacationType.STATE_DUTIES

        VacationType.DONOR ->
            ru.gardetra.sbis.calendar_decl.calendar.events.VacationType.DONOR

        VacationType.CHNPP ->
            ru.gardetra.sbis.calendar_decl.calendar.events.VacationType.CHNPP

        VacationType.COMPENSATION ->
            ru.gardetra.sbis.calendar_decl.calendar.events.VacationType.COMPENSATION

        VacationType.CARE_INV ->
            ru.gardetra.sbis.calendar_decl.calendar.events.VacationType.CARE_INV

        VacationType.DISPENSARY ->
            ru.gardetra.sbis.calendar_decl.calendar.events.VacationType.DISPENSARY

        VacationType.RECALL ->
            ru.gardetra.sbis.calendar_decl.calendar.events.VacationType.RECALL

        // Only ADJUSTMENT_DOP maps to ADDITIONAL. Plain ADJUSTMENT falls into the ANNUAL group
        // below.
        VacationType.ADJUSTMENT_DOP ->
            ru.gardetra.sbis.calendar_decl.calendar.events.VacationType.ADDITIONAL

        VacationType.RESORT_TREATMENT ->
            ru.gardetra.sbis.calendar_decl.calendar.events.VacationType.RESORT_TREATMENT

        VacationType.MOBILIZATION ->
            ru.gardetra.sbis.calendar_decl.calendar.events.VacationType.MOBILIZATION

        // Shown as ANNUAL, so neither direction ever produces UNKNOWN. A UI UNKNOWN that goes to
        // the controller and back also returns as ANNUAL. So do the controller types the card has
        // no counterpart for.
        VacationType.OTHER, VacationType.CARE_15, VacationType.CARE_30, VacationType.COMPENSATION_FIRE,
        VacationType.ADJUSTMENT, VacationType.TYPE_14 ->
            ru.gardetra.sbis.calendar_decl.calendar.events.VacationType.ANNUAL
    }
}

/**
 * Конвертация модели типа дней отпуска [AnnualDaysType] в модель контроллера [DaysType].
 */
internal fun AnnualDaysType.toControllerModel(): DaysType {
    // BASE, ADDITIONAL and ANY map one to one, and DaysType.toUiModel below is the exact inverse.
    return when (this) {
        AnnualDaysType.BASE -> DaysType.BASE
        AnnualDaysType.ADDITIONAL -> DaysType.ADDITIONAL
        AnnualDaysType.ANY -> DaysType.ANY
    }
}

/**
 * Конвертация модели типа дней отпуска [DaysType] в модель UI [AnnualDaysType].
 */
internal fun DaysType.toUiModel(): AnnualDaysType {
    return when (this) {
        DaysType.BASE -> AnnualDaysType.BASE
        DaysType.ADDITIONAL -> AnnualDaysType.ADDITIONAL
        DaysType.ANY -> AnnualDaysType.ANY
    }
}

/**
 * Конвертация класса [GroundsRecDto] из контроллера в класс [Ground] для UI.
 */
internal fun GroundsRecDto.toUiModel() : Ground {
    // The controller's description is the display name. When it is null, the enum constant's name
    // is shown instead.
    return Ground(
        type = ground,
        name = groundDescription ?: ground.name
    )
}

/**
 * Конвертация класса [ReasonsRecDto] из контроллера в класс [RecallReason] для UI.
 */
internal fun ReasonsRecDto.toUiModel() : RecallReason {
    // Unlike Ground, there is no fallback to the enum name here; the description is passed as it
    // is.
    return RecallReason(
        type = reason,
        name = reasonDescription
    )
}

/**
 * Конвертация класса [ContragentInfoDto] из контроллера в класс [OrganizationInfo] для UI.
 */
internal fun ContragentInfoDto.toUiModel() : OrganizationInfo {
    // A contragent without an id gets -1L. mapToAdditionalInfo filters such contragents out first.
    // In mapToDomain, a contragent with a null id matches when orgId is also null.
    return OrganizationInfo(
        id = id ?: -1L,
        name = orgName,
        mainPositionName = mainPost.postName
    )
}

/**
 * Apart from the IPassage controller factory that mapToDomain puts into the passage config, each
 * method works only from its arguments.
 */
@VacationCardScope
internal class VacationMapper @Inject constructor(
    private val iPassageControllerFactory: ControllerFactory<IPassage>,
    private val resources: ResourceProvider
) {

    /**
     * Builds the request body for an edited Vacation. A Period.Vacation becomes a VacationInfoDto
     * with dates, type, fact/plan flag and annual-day details. A Period.Compensation becomes a
     * CompensationInfoDto with a day count and description.
     */
    private fun mapToActionInfoDto(
        personUuid: UUID,
        vacation: Vacation,
        factOrPlan: FactOrPlan?,
        callingScreenType: CallingScreenType
    ): ActionInfoDto = ActionInfoDto(
        when (vacation.period) {
            is Period.Vacation -> {
                ActionInfoItemDto().apply {
                    // A reversed range is sent with each bound replaced by the other one
                    val dateStart = (vacation.period as Period.Vacation).dateStart
                        ?.takeIf { it <= ((vacation.period as Period.Vacation).dateEnd ?: it) }
                        ?: (vacation.period as Period.Vacation).dateEnd
                    // A missing bound takes the other one's value. A null dateEnd gives a one-day
                    // range on dateStart, and a null dateStart gives one on dateEnd. Only when
                    // both are null are both sent as null.
                    val dateEnd = (vacation.period as Period.Vacation).dateEnd
                        ?.takeIf { it >= ((vacation.period as Period.Vacation).dateStart ?: it) }
                        ?: (vacation.period as Period.Vacation).dateStart
                    // personUuid goes into the constructor; every other field is assigned on the
                    // new DTO inside also.
                    setValue(VacationInfoDto(personUuid = personUuid).also { dto ->
                        dto.orgId = vacation.orgId
                        dto.chainId = vacation.chainId
                        // Through toControllerModel, a UI UNKNOWN is sent as ANNUAL and EDU as
                        // EDU_PAY.
                        dto.type = vacation.typeInfo.type.toControllerModel()
                        dto.descr = (vacation.period as Period.Vacation).descr
                        dto.collAgreement = (vacation.period as Period.Vacation).collAgreement
                        dto.dateEvent = (vacation.period as Period.Vacation).dateEvent?.toDate()
                        // Recall fields are sent for every vacation type. A null reason leaves
                        // recallReason null.
                        dto.recallReason = vacation.reason?.type
                        dto.recallReasonDescr = vacation.recallReasonComment
                        dto.anotherParent = vacation.anotherParent
                        dto.dateStart = dateStart?.toDate()
                        dto.dateEnd = dateEnd?.toDate()
                        // A fresh ArrayList is always set, empty when no extra days were chosen,
                        // so this field never gets null from here.
                        dto.extDaysChosen = ArrayList(vacation.annualExtDays ?: emptyList())
                        // Any non-annual type is always sent as FACT; only annual vacations look
                        // at factOrPlan.
                        dto.vshOrFact = if (vacation.typeInfo.type != ru.gardetra.sbis.calendar_decl.calendar.events.VacationType.ANNUAL) {
                            VshOrFactInfoDto.FACT
                        } else {
                            when (factOrPlan) {
                                FactOrPlan.FACT -> VshOrFactInfoDto.FACT
                                FactOrPlan.PLAN -> VshOrFactInfoDto.VSH
                                FactOrPlan.CANCEL -> VshOrFactInfoDto.NONE
                                // Example: an annual vacation with no factOrPlan is sent as FACT
                                // when opened from the DOC screen, and as NONE from any other
                                // screen.
                                null -> if (callingScreenType == CallingScreenType.DOC) {
                                    VshOrFactInfoDto.FACT
                                } else {
                                    VshOrFactInfoDto.NONE
                                }
                            }
                        }
                        dto.extReason = vacation.typeInfo.extReason
                        // usedDays is set only for the DOC screen and only when a days type was
                        // chosen. Otherwise the DTO keeps its own value.
                        if (callingScreenType == CallingScreenType.DOC) {
                            vacation.annualDaysType?.let { daysType ->
                                dto.usedDays = daysType.toControllerModel()
                            }
                        }
                        // Each period becomes an IntervalDto of its start and end dates. A null
                        // list leaves workingPeriodsOnVac unset, while an empty list sets it to an
                        // empty list.
                        vacation.annualDaysPeriods?.let { list ->
                            dto.workingPeriodsOnVac = arrayListOf(
                                *list.map { period ->
                                    IntervalDto(
                                        period.start.toDate(),
                                        period.end.toDate()
                                    )
                                }.toTypedArray()
                            )
                        }
                    })
                }
            }
            is Period.Compensation -> {
                // Compensation carries no dates. Its orgId falls back to -1L when missing, unlike
                // the vacation branch, which passes a null orgId on.
                ActionInfoItemDto().apply {
                    setValue(CompensationInfoDto(personUuid = personUuid).also { dto ->
                        dto.orgId = vacation.orgId ?: -1L
                        dto.chainId = vacation.chainId
                        dto.days = (vacation.period as Period.Compensation).days
                        dto.extReason = vacation.typeInfo.extReason
                        dto.descr = (vacation.period as Period.Compensation).descr
                    })
                }
            }
        }
    )

    /**
     * Positional mapping: document UUID, name and required flag, in DocumentInfo's constructor
     * order.
     */
    private fun DocumentDto.toDocumentInfo(): DocumentInfo =
        DocumentInfo(
            docUuid,
            name,
            required
        )

    /**
     * Builds the same VacationTypeInfo that mapSettings uses as its key; planOnly true forces the
     * VSCH screen type. Each allowed ground or reason is looked up in the settings-wide records to
     * get its description, and one not found keeps its enum name. Empty ground, reason and
     * document lists become null rather than empty.
     */
    private fun VacationTypeInfoDto.toVacationInfo(
        reasons: List<ReasonsRecDto>,
        grounds: List<GroundsRecDto>,
        callingScreenType: CallingScreenType
    ): VacationInfo =
        VacationInfo(
            VacationTypeInfo(
                type.toUiModel(),
                vacationName ?: "",
                if (planOnly == true) CallingScreenType.VSCH else callingScreenType,
                extReason,
                orgId
            ),
            orgId,
            this.grounds.takeIf { it.isNotEmpty() }?.map { ground ->
                grounds.firstOrNull { rec -> rec.ground == ground }?.toUiModel()
                    ?: Ground(ground, ground.name)
            },
            this.reasons.takeIf { it.isNotEmpty() }?.map { reason ->
                reasons.firstOrNull { rec -> rec.reason == reason }?.toUiModel()
                    ?: RecallReason(reason, reason.name)
            },
            documents.takeIf { it.isNotEmpty() }?.map { document -> document.toDocumentInfo() },
            isPaid,
            isDifferentRestTime,
            needEventDate,
            id
        )

    /**
     * Maps a controller preview for the given type. The org id falls back to -1L and the chain id
     * stays nullable. The recall reason is the record in additionalData.reasons whose reason
     * equals additionalData.reason, or null when none does. Additional info gets an empty type
     * list.
     */
    fun mapPreviewResult(
        model: VacationPreviewResult,
        vacationType: VacationTypeInfo,
        callingScreenType: ru.gardetra.sbis.wtm_doc.generated.CallingScreenType
    ): PreviewResult {
        // Each annual days type is paired with its day count, and a null count becomes 0.0. For
        // example, ADDITIONAL with null days gives (ADDITIONAL, 0.0).
        val daysTypes = model.daysTypeListForAnnual.map { it.type.toUiModel() to (it.days ?: 0.0) }
        return PreviewResult(
            mapToAdditionalInfo(vacationType, model.additionalData, emptyList(), callingScreenType),
            model.additionalData.orgId ?: -1L,
            model.additionalData.chainId,
            model.dateStart?.let { LocalDate.fromDateFields(it) },
            model.dateEnd?.let { LocalDate.fromDateFields(it) },
            model.daysCnt,
            model.remainingDays,
            model.additionalData.reasons.firstOrNull { it.reason == model.additionalData.reason }?.toUiModel(),
            model.vacationBalanceOnDateStart,
            model.vacationBalanceOnYearEnd,
            model.chosenDaysTypeForAnnual?.type?.toUiModel(),
            daysTypes,
            model.errorMessage,
            when (model.commonType) {
                // FACT_VACATION and PLAN_VACATION give false; UNKNOWN and PLAN_AND_FACT give true.
                // The raw commonType is passed alongside.
                CommonVacationType.FACT_VACATION, CommonVacationType.PLAN_VACATION -> false
                CommonVacationType.UNKNOWN, CommonVacationType.PLAN_AND_FACT -> true
            },
            model.commonType
        )
    }

    /**
     * Same as mapPreviewResult, but for a PreviewModel. The type is a fixed ANNUAL with an empty
     * name and the model's screen type. A missing org or chain id falls back to the PreviewModel's
     * values instead of -1L or null.
     */
    fun mapPreviewResultAnnual(
        model: VacationPreviewResult,
        previewModel: PreviewModel
    ): PreviewResult {
        val daysTypes = model.daysTypeListForAnnual.map { it.type.toUiModel() to (it.days ?: 0.0) }
        return PreviewResult(
            mapToAdditionalInfo(
                VacationTypeInfo(ru.gardetra.sbis.calendar_decl.calendar.events.VacationType.ANNUAL, "", previewModel.callingScreenType.toUI()),
                model.additionalData,
                emptyList(),
                previewModel.callingScreenType
            ),
            model.additionalData.orgId ?: previewModel.orgId,
            model.additionalData.chainId ?: previewModel.chainId,
            model.dateStart?.let { LocalDate.fromDateFields(it) },
            model.dateEnd?.let { LocalDate.fromDateFields(it) },
            model.daysCnt,
            model.remainingDays,
            model.additionalData.reasons.firstOrNull { it.reason == model.additionalData.reason }?.toUiModel(),
            model.vacationBalanceOnDateStart,
            model.vacationBalanceOnYearEnd,
            model.chosenDaysTypeForAnnual?.type?.toUiModel(),
            daysTypes,
            model.errorMessage,
            when (model.commonType) {
                CommonVacationType.FACT_VACATION, CommonVacationType.PLAN_VACATION -> false
                CommonVacationType.UNKNOWN, CommonVacationType.PLAN_AND_FACT -> true
            },
            model.commonType
        )
    }

    /**
     * Groups the per-type settings into a map from VacationTypeInfo to the VacationInfo entries
     * that share that key. The key is built exactly as in toVacationInfo, so each entry's type
     * equals its key. A null SettingsDto or null settingsOnType yields an empty map.
     */
    fun mapSettings(
        settings: SettingsDto?,
        callingScreenType: CallingScreenType
    ): Map<VacationTypeInfo, List<VacationInfo>> =
        settings?.settingsOnType?.groupBy(
            {
                // planOnly null or false keeps the caller's screen type; only true replaces it
                // with VSCH.
                VacationTypeInfo(
                    it.type.toUiModel(),
                    it.vacationName ?: "",
                    if (it.planOnly == true) CallingScreenType.VSCH else callingScreenType,
                    it.extReason,
                    it.orgId
                )
            },
            { it.toVacationInfo(settings.reasons, settings.grounds, callingScreenType) }
        ) ?: emptyMap()

    /**
     * Builds the card's additional info; organizations are only the contragents that have an id.
     * Balance days default to 0.0, and needEventDate and isPaid to false. Detailed extra balances
     * are joined with ", " as "title: days", with days truncated to an integer: A with 3.5 and B
     * with 7.0 give "A: 3, B: 7".
     */
    fun mapToAdditionalInfo(
        type: VacationTypeInfo,
        model: AdditionalDataDto,
        types: List<VacationTypeInfo>,
        callingScreenType: ru.gardetra.sbis.wtm_doc.generated.CallingScreenType
    ): Vacation.AdditionalInfo = Vacation.AdditionalInfo(
        types,
        model.contragents.filter { it.id != null }
            .map { it.toUiModel() },
        if (type.callingScreenType != CallingScreenType.DOC && type.type == ru.gardetra.sbis.calendar_decl.calendar.events.VacationType.ANNUAL) {
            // For an annual type outside the DOC screen, positions come from each contragent's
            // main post. This includes contragents without an id, whose organization name is then
            // left null.
            arrayListOf<PositionInfo>().apply {
                addAll(
                    model.contragents.map {
                        PositionInfo(
                            it.mainPost.chainId,
                            it.mainPost.postName,
                            it.id,
                            if (it.id != null) it.orgName else null
                        )
                    }
                )
            }
        } else {
            // Otherwise the plain post list is used, all tied to the single orgId from the
            // additional data.
            model.posts.map {
                PositionInfo(
                    it.chainId,
                    it.postName,
                    model.orgId
                )
            }
        },
        emptyList(),
        emptyList(),
        model.reasons.map { it.toUiModel() },
        model.balanceDays ?: 0.0,
        model.extBalanceDaysDetailed.joinToString { "${it.title}: ${it.days.toInt()}" },
        model.needEventDate ?: false,
        model.isPaid ?: false,
        model.viewBalanceDays,
        callingScreenType.toUI(),
        type.type.toControllerModel()
    )

    /**
     * FACT always sends the DOC screen type, whatever screen the card came from. PLAN, CANCEL and
     * null keep the caller's screen type, and skipRules is passed through.
     */
    fun mapToCreationVacationFilter(
        personUuid: UUID,
        vacation: Vacation,
        factOrPlan: FactOrPlan?,
        skipRules: Boolean,
        callingScreenType: CallingScreenType
    ): CreationVacationFilter = CreationVacationFilter(
        mapToActionInfoDto(personUuid, vacation, factOrPlan, callingScreenType),
        if (factOrPlan == FactOrPlan.FACT) {
            ru.gardetra.sbis.wtm_doc.generated.CallingScreenType.DOC
        } else {
            callingScreenType.toDto()
        },
        skipRules
    )

    /**
     * Builds the Vacation for a new card from the controller's NewVacationInfoDto, the chosen
     * type's settings and the card's current period. The model's org, chain and document take
     * priority; vacationInfo supplies the type, an org fallback and the documents. forceFact lifts
     * the rule that an annual vacation with several posts starts without a post.
     */
    fun mapToDomain(
        model: NewVacationInfoDto,
        vacationInfo: VacationInfo?,
        period: Period,
        personData: Person,
        forceFact: Boolean
    ): Vacation {
        val rpDocument = model.rpDocument
        // firstPost supplies both the department name and the chain id fallback below.
        val firstPost = model.additionalData.posts.firstOrNull()
        // With a document, common info uses the document date and the organization and post that
        // match the model's orgId and chainId. The post name falls back to the organization's main
        // post, and a missing organization gives an empty name.
        val commonInfo = if (rpDocument != null) {
            val postName = model.additionalData.posts
                .firstOrNull { it.chainId == model.additionalData.chainId }
                ?.postName
            val contragent = model.additionalData.contragents
                .firstOrNull { it.id == model.additionalData.orgId }
            val organization = contragent?.toUiModel()
            val mainPost = contragent?.mainPost
            CommonInfoMapper.mapCommonInfo(
                rpDocument.doc.date,
                personData,
                organization?.name ?: "",
                firstPost?.departmentName,
                postName ?: mainPost?.postName
            )
        } else {
            // Without a document, the post is omitted for an annual vacation with more than one
            // post unless forceFact is set, matching the chainId rule below. For example, two
            // posts and no forceFact give a null post.
            CommonInfoMapper.mapCommonInfo(
                personData,
                if (vacationInfo?.type?.type == ru.gardetra.sbis.calendar_decl.calendar.events.VacationType.ANNUAL && !forceFact &&
                    model.additionalData.posts.size > 1
                ) null else firstPost
            )
        }
        // Without settings for the chosen type, the card falls back to an annual type with a fixed
        // name and the CALENDAR screen.
        val typeInfo = vacationInfo?.type
            ?: VacationTypeInfo(ru.gardetra.sbis.calendar_decl.calendar.events.VacationType.ANNUAL, "Ежегодный", CallingScreenType.CALENDAR)
        // Priority: the model's orgId, then the settings' orgId, then -1L.
        val orgId: Long = model.additionalData.orgId ?: vacationInfo?.orgId ?: -1L
        // An annual vacation with several posts gets no post unless the fact is forced
        val chainId = if (vacationInfo?.type?.type != ru.gardetra.sbis.calendar_decl.calendar.events.VacationType.ANNUAL || forceFact ||
            model.additionalData.posts.size <= 1
        ) {
            model.additionalData.chainId ?: firstPost?.chainId
        } else {
            null
        }
        // A COMPENSATION model always yields a Compensation period, whatever period was passed.
        // When balanceDays is null, days are the sum of the detailed balances, e.g. 2.0 and 3.5
        // give 5.5.
        val vacationPeriod = if (model.type == ru.gardetra.sbis.wtm_doc.generated.VacationType.COMPENSATION) {
            val days = model.additionalData.balanceDays
                ?: model.additionalData.extBalanceDaysDetailed.sumOf { it.days.toDouble() }
            // An existing Compensation keeps its description; a new one starts with none.
            if (period is Period.Compensation) period.copy(days = days) else Period.Compensation(days, null)
        } else if (period is Period.Vacation) {
            // collAgreement is always overwritten by the model's value, even when that is null.
            period.copy(collAgreement = model.collAgreement)
        } else {
            // A Compensation period passed with a non-compensation model is replaced by a one-day
            // vacation on today's date.
            LocalDate.now().let { Period.Vacation(it, it, null) }
        }
        // The OTHER recall reason is preferred; otherwise the first reason is used, or null when
        // the list is empty.
        val reason = model.additionalData.reasons
            .firstOrNull { it.reason == ru.gardetra.sbis.wtm_doc.generated.RecallReason.OTHER }
            ?.toUiModel()
            ?: model.additionalData.reasons.firstOrNull()?.toUiModel()
        // CARE_INV starts with an empty anotherParent string; every other type gets null.
        val anotherParent = if (model.type == ru.gardetra.sbis.wtm_doc.generated.VacationType.CARE_INV) "" else null
        val documents = vacationInfo?.documents
        // EDO info exists only when the model has a document. The passage config gets the injected
        // factory only if it is also a PassageDI, otherwise null. Missing permissions each default
        // to false.
        val edoInfo = model.rpDocument?.let { document ->
            EdoInfo(
                DocumentParams(
                    document.doc.type,
                    document.doc.uuid,
                    CloudObject(document.doc.cloudId.toString()),
                    null,
                    document.regulation?.uuid
                ),
                PassageConfig(
                    // The module's factory (IPassageControllerFactory) is also the passage DI.
                    iPassageControllerFactory as? PassageDI,
                    PassageDocumentIds(
                        document.doc.uuid,
                        document.doc.type,
                        document.doc.activeEvent
                    ),
                    PassageDataProvider.Default
                ),
                Permissions(
                    document.doc.permissions?.canBindAttachments ?: false,
                    document.doc.permissions?.canEdit ?: false,
                    document.doc.permissions?.canDelete ?: false
                )
            )
        }
        // Positional arguments: the nulls and the empty list are fields this mapping does not
        // fill.
        return Vacation(
            typeInfo,
            model.rpDocument,
            orgId,
            chainId,
            commonInfo,
            vacationPeriod,
            null,
            null,
            null,
            null,
            reason,
            null,
            anotherParent,
            documents,
            listOf(),
            edoInfo
        )
    }

    /**
     * Merges a saved VacationItemDto into the card's Vacation. Type 0 reads the fact DTO, type 1
     * the plan DTO, and any other type returns the vacation unchanged. The period keeps its kind;
     * only its values change.
     */
    fun updateVacation(vacation: Vacation, model: VacationItemDto): Vacation =
        when (model.type) {
            0 -> {
                // The !! throws a NullPointerException when a type-0 item has no fact DTO.
                val factVacation = model.getFieldFactVacationDto()!!
                // Document, org, chain and another-parent values are replaced even when null. In a
                // Vacation period, dates and days are always replaced, while description,
                // sub-type, collective agreement and event date keep the old value when the fact's
                // value is null. A Compensation period gets the fact's days and description.
                vacation.copy(
                    rpDocument = factVacation.rpDocument,
                    orgId = factVacation.orgId,
                    chainId = factVacation.chainId,
                    anotherParent = factVacation.anotherParent,
                    period = when (vacation.period) {
                        is Period.Compensation -> (vacation.period as Period.Compensation).copy(
                            factVacation.daysCnt,
                            factVacation.vacDescription
                        )
                        is Period.Vacation -> (vacation.period as Period.Vacation).copy(
                            dateStart = LocalDate.fromDateFields(factVacation.dateStart),
                            dateEnd = LocalDate.fromDateFields(factVacation.dateEnd),
                            descr = factVacation.vacDescription ?: (vacation.period as Period.Vacation).descr,
                            days = factVacation.daysCnt,
                            subType = factVacation.subType ?: (vacation.period as Period.Vacation).subType,
                            collAgreement = factVacation.collAgreement
                                ?: (vacation.period as Period.Vacation).collAgreement,
                            dateEvent = factVacation.dateEvent?.let { LocalDate.fromDateFields(it) }
                                ?: (vacation.period as Period.Vacation).dateEvent
                        )
                    }
                )
            }
            1 -> {
                // The !! likewise throws for a type-1 item without a plan DTO.
                val planVacation = model.getFieldPlanVacationDto()!!
                // A plan update replaces only the chain id and the period; rpDocument, orgId and
                // anotherParent stay as they were. The plan's description always overwrites, even
                // with null. Days are converted to Double, and workId and docVS come from the
                // plan.
                vacation.copy(
                    chainId = planVacation.employee.chainId,
                    period = when (vacation.period) {
                        is Period.Compensation -> (vacation.period as Period.Compensation).copy(
                            planVacation.daysCnt.toDouble(),
                            planVacation.vacDescription
                        )
                        is Period.Vacation -> (vacation.period as Period.Vacation).copy(
                            dateStart = LocalDate.fromDateFields(planVacation.dateStart),
                            dateEnd = LocalDate.fromDateFields(planVacation.dateEnd),
                            descr = planVacation.vacDescription,
                            days = planVacation.daysCnt.toDouble(),
                            workId = planVacation.workId,
                            docVS = planVacation.pvshInfo.docUuid
                        )
                    }
                )
            }
            else -> vacation
        }

    /**
     * Preview request from a PreviewModel: the screen type is taken from the model unchanged, and
     * rule checks are never skipped.
     */
    fun mapToCreationVacationFilter(personUuid: UUID, model: PreviewModel): CreationVacationFilter =
        CreationVacationFilter(
            mapToActionInfoDto(personUuid, model),
            model.callingScreenType,
            false
        )

    /**
     * Preview counterpart of the Vacation overload above, with one branch per PreviewModel kind.
     */
    private fun mapToActionInfoDto(personUuid: UUID, model: PreviewModel): ActionInfoDto = ActionInfoDto(
        when (model) {
            is PreviewModel.Vacation -> {
                ActionInfoItemDto().apply {
                    setValue(VacationInfoDto(personUuid = personUuid).also { dto ->
                        dto.dateStart = model.dateStart?.toDate()
                        // A missing end date falls back to the start, giving a one-day range.
                        // Unlike the Vacation overload, reversed dates are sent as they are, and a
                        // missing start is not filled from the end.
                        dto.dateEnd = model.dateEnd?.toDate() ?: model.dateStart?.toDate()
                        dto.type = model.typeInfo.type.toControllerModel()
                        dto.descr = model.descr
                        dto.orgId = model.orgId
                        dto.chainId = model.chainId
                        // Only FACT gives FACT; PLAN, CANCEL and null all give VSH here. The
                        // Vacation overload instead turns CANCEL into NONE and sends every
                        // non-annual type as FACT.
                        dto.vshOrFact = if (model.factOrPlan == FactOrPlan.FACT) {
                            VshOrFactInfoDto.FACT
                        } else {
                            VshOrFactInfoDto.VSH
                        }
                        dto.collAgreement = model.collAgreement
                        dto.dateEvent = model.dateEvent?.toDate()
                        dto.recallReason = model.recallReason?.type
                        dto.recallReasonDescr = model.recallReasonDescr
                        dto.extReason = model.typeInfo.extReason
                        dto.extDaysChosen = ArrayList(model.annualExtDays ?: emptyList())
                        // As in the Vacation overload, usedDays is sent only for the DOC screen
                        // and only when a days type is set.
                        if (model.callingScreenType == ru.gardetra.sbis.wtm_doc.generated.CallingScreenType.DOC) {
                            model.annualDaysType?.let { daysType ->
                                dto.usedDays = daysType.toControllerModel()
                            }
                        }
                        model.annualWorkingDaysPeriods?.let { list ->
                            dto.workingPeriodsOnVac = arrayListOf(
                                *list.map { period ->
                                    IntervalDto(
                                        period.start.toDate(),
                                        period.end.toDate()
                                    )
                                }.toTypedArray()
                            )
                        }
                    })
                }
            }
            is PreviewModel.Compensation -> {
                ActionInfoItemDto().apply {
                    // The ground is set only when one was chosen; otherwise the DTO keeps its own
                    // compensationGround. orgId is passed on as it is, with no -1L fallback.
                    val ground = model.ground?.type
                    setValue(CompensationInfoDto(personUuid = personUuid).also { dto ->
                        dto.orgId = model.orgId
                        dto.chainId = model.chainId
                        dto.days = model.days
                        if (ground != null) {
                            dto.compensationGround = ground
                        }
                        dto.descr = model.descr
                        dto.extReason = model.typeInfo.extReason
                    })
                }
            }
            is PreviewModel.Launch -> {
                // A launch preview is a one-day ANNUAL vacation on model.date, with the event date
                // on the same day. The collective agreement, recall fields and extReason are
                // cleared explicitly. Without a date, all three dates are null.
                ActionInfoItemDto().apply {
                    setValue(VacationInfoDto(personUuid = personUuid).also { dto ->
                        dto.dateStart = model.date?.toDate()
                        dto.dateEnd = model.date?.toDate()
                        dto.type = ru.gardetra.sbis.wtm_doc.generated.VacationType.ANNUAL
                        dto.descr = model.descr
                        dto.orgId = model.orgId
                        dto.chainId = model.chainId
                        dto.collAgreement = null
                        dto.dateEvent = model.date?.toDate()
                        dto.recallReason = null
                        dto.recallReasonDescr = null
                        dto.extReason = null
                    })
                }
            }
        }
    )
}
