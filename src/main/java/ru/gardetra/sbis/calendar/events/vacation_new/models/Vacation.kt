package ru.gardetra.sbis.calendar.events.vacation_new.models

import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.events.vacation_new.data.toUiModel
import ru.gardetra.sbis.calendar.events.vacation_new.models.additional.AnnualDaysType
import ru.gardetra.sbis.calendar.events.vacation_new.models.additional.CommonInfo
import ru.gardetra.sbis.calendar.events.vacation_new.models.additional.EdoInfo
import ru.gardetra.sbis.calendar.events.vacation_new.models.additional.Ground
import ru.gardetra.sbis.calendar.events.vacation_new.models.additional.Period
import ru.gardetra.sbis.calendar.events.vacation_new.models.additional.RecallReason
import ru.gardetra.sbis.calendar_decl.calendar.events.CallingScreenType
import ru.gardetra.sbis.calendar_decl.calendar.events.VacationTypeInfo
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysChosenDto
import ru.gardetra.sbis.wtm_doc.generated.VacationType

/**
 * Модель отпуска.
 *
 * @property typeInfo информация о типе отпуска.
 * @property rpDocument рп документ по отпуску.
 * @property orgId идентификатор организации по заявлению
 * @property commonInfo информация по событиям, общая для всех типов отпусков.
 * @property period период отпуска.
 * @property annualDaysType вид годовых дней
 * @property annualExtDays дополнительные дни за работу в выходные/праздники
 * @property ground основание
 * @property reason причина отзыва
 * @property recallReasonComment причина отзыва (комментарий)
 * @property anotherParent другой родитель
 * @property additionalFields Дополнительные поля на форму отпуска
 * @property documents Список добавленных документов
 * @property edoInfo данные по ЭДО
 */
@Parcelize
data class Vacation(
    val typeInfo: VacationTypeInfo,
    val rpDocument: RpDocument?,
    val orgId: Long?,
    val chainId: Long?,
    val commonInfo: CommonInfo,
    val period: Period,
    val annualDaysType: AnnualDaysType? = null,
    val annualExtDays: List<ExtDaysChosenDto>? = null,
    val annualDaysPeriods: List<AnnualWorkingPeriod>? = null,
    val ground: Ground? = null,
    val reason: RecallReason? = null,
    val recallReasonComment: String? = null,
    val anotherParent: String? = null,
    val documents: List<DocumentInfo>? = null,
    @IgnoredOnParcel
    val additionalFields: List<Item<out Any, out RecyclerView.ViewHolder>> = listOf(),
    val edoInfo: EdoInfo? = null
) : Parcelable {
    /** Доступен ли выбор периодов в годовых днях.*/
    fun getCanSelectAnnualDays(): Boolean = (rpDocument?.hiddenCommandsIds?.contains(OPEN_WORK_PERIODS_COMMAND_NAME) == false) &&
            (period as? Period.Vacation)?.let {
                // Both ends of the period must be set, and the period must be the Period.Vacation
                // subtype. A null rpDocument or a null hiddenCommandsIds also gives false, because
                // `null == false` is false, so annual days cannot be selected until the document
                // is loaded.
                it.dateStart != null && it.dateEnd != null
            } ?: false

    /** Рабочий период.*/
    @Parcelize
    data class AnnualWorkingPeriod(
        val start: LocalDate,
        val end: LocalDate
    ) : Parcelable

    /**
     * Дополнительная информация по документу отпуска.
     *
     * @property types - возможные типы событий.
     * @property organizations - возможные юр. лица.
     * @property positions - возможные должности.
     * @property additionalAnnualDaysTypes - дополнительные типы годовых дней.
     * @property grounds - возможные основания для отпуска.
     * @property recallReasons - причины отзыва из отпуска.
     * @property compensationDays - доступно дней ДПД.
     * @property compensationDaysDetailed - сообщение, что является/составляет ДПД.
     * @property needEventDate - Нужно ли указание фактических дат.
     * @property isPaid - Признак оплачиваемого дня.
     * @property viewBalanceDays - Отображаемый остаток дней.
     * @property callingScreen В каком экране метод вызван.
     * @property type Тип отпуска.
     */
    @Parcelize
    data class AdditionalInfo(
        val types: List<VacationTypeInfo> = listOf(),
        val organizations: List<OrganizationInfo> = listOf(),
        val positions: List<PositionInfo> = listOf(),
        val additionalAnnualDaysTypes: List<Pair<AnnualDaysType, Double>> = listOf(),
        val grounds: List<Ground> = listOf(),
        val recallReasons: List<RecallReason> = listOf(),
        val compensationDays: Double = 0.0,
        val compensationDaysDetailed: String = "",
        val needEventDate: Boolean = false,
        val isPaid: Boolean = false,
        val viewBalanceDays: Double? = null,
        val callingScreen: CallingScreenType = CallingScreenType.CALENDAR,
        val type: VacationType? = null
    ) : Parcelable {
        /** Выбор типа возможен*/
        @IgnoredOnParcel
        val canSelectType: Boolean = types.canSelect()
        /** Выбор организации возможен. */
        @IgnoredOnParcel
        val canSelectOrganization: Boolean = organizations.canSelect() && with(callingScreen) {
            // Organization choice is blocked only for the annual type opened from the calendar. On
            // other screens, for other types, or with a null type, two or more organizations are
            // enough.
            this != CallingScreenType.CALENDAR || type != VacationType.ANNUAL
        }
        /** Выбор должности возможен. */
        @IgnoredOnParcel
        val canSelectPosition: Boolean = positions.canSelect()
        /** Выбор основания возможен. */
        @IgnoredOnParcel
        val canSelectGround: Boolean = grounds.canSelect()
        /** Выбор причины отзыва возможен. */
        @IgnoredOnParcel
        val canSelectReason: Boolean = recallReasons.canSelect()
        /** Выбор дополнительных дней возможен. */
        @IgnoredOnParcel
        val canSelectAdditionalAnnualDaysTypes = additionalAnnualDaysTypes.canSelect()

        /**
         * A list of zero or one entry leaves nothing to choose, so selection needs at least two
         * entries. For example, one ground gives false and two give true. The canSelect flags live
         * in the class body and are skipped in the Parcel, so on restore they are recomputed from
         * the lists passed to the constructor.
         */
        private fun List<Any>.canSelect() = size >= MIN_COUNT_FOR_SELECTION

        private companion object {
            const val MIN_COUNT_FOR_SELECTION = 2
        }
    }

    /**
     * EMPTY has no document and all period fields are null, so getCanSelectAnnualDays is always
     * false for it. Its orgId is NO_ORG_ID rather than null, so code checking for "no
     * organization" must compare against NO_ORG_ID as well as null.
     */
    companion object {
        /** Пустая модель отпуска.*/
        val EMPTY = Vacation(
            typeInfo = VacationTypeInfo(
                VacationType.WITHOUT_PAY.toUiModel(),
                "",
                CallingScreenType.CALENDAR
            ),
            rpDocument = null,
            orgId = NO_ORG_ID,
            chainId = null,
            commonInfo = CommonInfo(),
            period = Period.Vacation(null, null, null)
        )
        /** Идентификатор команды открытия рабочих периодов.*/
        private const val OPEN_WORK_PERIODS_COMMAND_NAME = "openWorkPeriods"
        /** Идентификатор организации при отсутствии подходящего.*/
        const val NO_ORG_ID = -1L
    }
}
