package ru.gardetra.sbis.calendar.events.business_trip.screens.mvi

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.calendar.events.business_trip.data.BtDestinationDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.data.BtParticipantDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.helper.BusinessTripMenuItem
import ru.gardetra.sbis.calendar.events.business_trip.screens.bt_expense_reports.data.BusinessTripReportData
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.edo_decl.doc_opener.OpenDocRequest
import ru.gardetra.sbis.edo_decl.passage.config.PassageConfig
import ru.gardetra.sbis.mvi_extension.router.Router
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.wtm_doc.generated.CheckRulesResult

/**
 * Navigation contract for the business trip screens, typed on Fragment. In
 * showChoosePurposeScreen, the defaulted individualSummary sits between required parameters. So
 * any call that leaves it out must pass isDraftDoc and everything after it by name, and reordering
 * these parameters changes which calls still compile. The two showPopupNotification overloads
 * differ only in the icon type. A literal null can only match the nullable String version, because
 * SabyFontIcon is not nullable. Dialog outcomes reach the presenter through the Boolean callbacks,
 * not through return values.
 */
internal interface BusinessTripBaseRouter : Router<Fragment> {

    /**
     * открыть диалог с вложениями для добавления
     */
    fun startAttachmentProcess()

    /**
     * открыть введение предназначение
     * @param participant владелец предназначения
     * @param hasPredefinedPurpose есть ли стандартные
     * @param purposeList стандартные
     * @param onlyOwner только владелец
     * @param isDraftDoc относится ли входящий документ - черновик
     * @param individualSummary суммарная выписка для участника
     * @param initialPurpose начальное предназначение
     * @param initialPredefinedPurposeId ид начального стандартного предназначения
     * @param isEditMode режим редактирование или просмотр
     */
    fun showChoosePurposeScreen(
        participant: BtParticipantDtoUi?,
        hasPredefinedPurpose: Boolean,
        purposeList: HashMap<Long, String>,
        onlyOwner: Boolean,
        individualSummary: Boolean = false,
        isDraftDoc: Boolean,
        initialPurpose: String? = null,
        initialPredefinedPurposeId: Long? = null,
        isEditMode: Boolean,
    )

    /**
     * диалог с причиной сохранения
     */
    fun showDialogRules(rulesResult: CheckRulesResult, callback: (Boolean) -> Unit)

    /**
     * диалог с подтверждением удаления
     */
    fun showDialogDelete(callback: (Boolean) -> Unit)

    /**
     * меню для приложения
     * @param anchorId идентификатор якоря-компонента для которого показывается МБ
     * @param menuItems список данных о пунктах меню: заголовок, иконка и onClick
     * @param menuItemClick обработчик нажатия на пункт меню
     */
    fun showToolbarMenu(
        @IdRes anchorId: Int,
        menuItems: List<BusinessTripMenuItem>,
        menuItemClick: (BusinessTripMenuItem) -> Unit,
    )

    /**
     * информационное сообщение
     */
    fun showPopupNotification(
        message: PlatformSbisString,
        style: SbisPopupNotificationStyle,
        icon: String?,
    )

    /**
     * информационное сообщение
     */
    fun showPopupNotification(
        message: PlatformSbisString,
        style: SbisPopupNotificationStyle,
        fontIcon: SabyFontIcon,
    )

    /** Показывает суммарное кол-во и сумму ОТ Отчетов по ЭД */
    fun showExpenseReportsSummaryPanel(expenseReports: List<BusinessTripReportData>)
    /**
     * закрыть передвигаемый диалог
     */
    fun closeMovableDialog()

    /**
     * открыть форму пунктов маршрута
     */
    fun showDestinationScreen(
        destination: BtDestinationDtoUi,
        isSelectedPeriod: Boolean,
        anchorDate: Date?,
    )

    /**
     * показать задачу по uuid
     */
    fun showTaskByUuid(uuid: UUID)

    /**
     * показать документ
     */
    fun openDocument(docRequest: OpenDocRequest)

    /**
     * запустить прохождение документа
     */
    fun startPassage(passageConfig: PassageConfig)
}
