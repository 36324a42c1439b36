package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui

import androidx.fragment.app.Fragment

import java.util.UUID

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.CompensationCategories
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleErrorRules
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleMenuItem
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.ScheduleVacationTimelineParams
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.edo_decl.passage.config.PassageConfig
import ru.gardetra.sbis.mvi_extension.router.Router
import ru.gardetra.sbis.wtm_doc.generated.CheckRulesResult
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysNodeDto
import ru.gardetra.sbis.wtm_doc.generated.VacationBalanceNodeDto

/**
 * Роутер для одиночного документа "График отпусков". Переход по экранам и отображение диалогов и ошибок.
 */
interface ScheduleVacationSingleRouter : Router<Fragment> {

    /**
     * Показать диалог проверки правил.
     *
     * @param checkRulesResult результат проверки правил
     * @param callback обработчик ответа пользователя
     */
    fun showDialogCheckRules(
        checkRulesResult: CheckRulesResult?,
        callback: (Boolean) -> Unit
    )

    /**
     * Диалог предупреждения о перезапуске цепочки документов
     */
    fun showDialogRestartDocflow(callback: (Boolean) -> Unit)

    /**
     * Диалог предупреждения о превышении.
     */
    fun showDialogOverFixed(
        checkRulesResult: CheckRulesResult?,
        callback: (Boolean) -> Unit
    )

    /**
     * Диалоговое окно об изменении планов.
     */
    fun showDialogPlansChanges()

    /**
     * Закрыть экран.
     */
    fun closeScreen(openAddFields: Boolean)

    /**
     * Takes no callback, so the user's answer is not reported back through this interface.
     */
    fun showDialogExit()

    /**
     * Отобразить текст ошибки.
     */
    fun showErrorMessage(message: String)

    /**
     * Takes a PlatformSbisString rather than a raw String, unlike showErrorMessage.
     */
    fun showInformer(message: PlatformSbisString)

    /**
     * Показать ошибку.
     */
    fun showError(error: Throwable)

    /**
     * Показать диалог перехода к копированию.
     */
    fun showDialogToCopy(list: List<SimplePosition>)

    /**
     * Показать диалог перехода к копированию по плану.
     */
    fun showDialogFromCopy(title: String, list: List<SimplePosition>)

    /**
     * Показать диалог выбора позиций.
     */
    fun showDialogPositions(
        list: List<SimplePosition>,
        chainId: Long?,
        function: (Long) -> Unit
    )

    /**
     * Закрыть карточку.
     */
    fun closeCard()

    /**
     * Открыть документ "Отпуск".
     */
    fun openVacation(documentUuid: UUID, closeAfter: Boolean)

    /**
     * Показать категории компенсации.
     */
    fun showCategories(
        personUuid: UUID,
        chainId: Long,
        date: LocalDate,
        list: List<CompensationCategories>,
        enabled: Boolean
    )

    /**
     * Показать отклонения.
     */
    fun showDeviations(list: List<ScheduleVacationSingleErrorRules>, title: String, deviation: Boolean?)

    /**
     * Показать диалог с запросом выбрать план.
     */
    fun showRequestChoosePlan(year: Int)

    /**
     * Открыть документ план графика отпусков.
     */
    fun openPlanVacationSchedule(docInfo: UUID, personUuid: UUID)

    /**
     * Отобразить уведомление платформы.
     */
    fun showToast(msg: Int)

    /**
     * Запустить прохождение.
     */
    fun startPassage(passageConfig: PassageConfig)

    /**
     * Открыть таймлайн.
     */
    fun timelineOpen(params: ScheduleVacationTimelineParams)

    /**
     * Показать меню.
     */
    fun showMenu(
        menu: List<ScheduleVacationSingleMenuItem>,
        id: Int,
        itemClick: (ScheduleVacationSingleMenuItem) -> Unit
    )

    /**
     * Запуск карточки документа по ссылке.
     */
    fun openDocument(url: String)

    /**
     * Показать подробную информацию об отпусках.
     */
    fun showDetailVacationsInfo(
        info: List<VacationBalanceNodeDto>?,
        showCompensationLink: Boolean,
        chainId: Long?
    )

    /**
     * Открыть дополнительные дни для отпуска.
     */
    fun showExtDays(
        list: List<ExtDaysNodeDto>,
        personUuid: UUID,
        chainId: Long?,
        date: LocalDate
    )
}
