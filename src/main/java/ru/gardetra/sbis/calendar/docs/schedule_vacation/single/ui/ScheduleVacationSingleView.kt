package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui

import android.content.Context
import androidx.activity.OnBackPressedCallback
import com.arkivanov.mvikotlin.core.view.MviView
import java.util.Date
import java.util.UUID
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.date.view.year.Marker
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ButtonBlockState
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleAdapterItem
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleAdapterItemRule
import ru.gardetra.sbis.calendar.events.vacation.view.vacation_info_dialog.CreateCompensation
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.edo.timeline.decl.v2.component.state.DocTimelineMessagesCounters
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysNodeDto

/**
 * Вью карточки отпуска
 *
 */
interface ScheduleVacationSingleView : MviView<ScheduleVacationSingleView.Model, ScheduleVacationSingleView.Event>,
    ConfirmationButtonHandler,
    CreateCompensation {

    /**
     * Контекст view
     */
    val context: Context

    /**
     * Коллбак нажатия на системную кнопку "назад"
     */
    val onBackPressedCallback: OnBackPressedCallback

    /**
     * Установка начального периода в календаре
     */
    fun calendarStartPeriod(startDate: LocalDate)

    /**
     * События вью
     */
    sealed interface Event {
        /**
         * Event нажатия на кнопочки согласия с нарушениями
         */
        data class AcceptRules(val answer: Boolean) : Event

        /**
         * Добавление отпуска
         */
        data object AddVacation : Event

        /**
         * Коллбек на фокус комменты
         */
        data object FocusComment : Event

        /**
         * Возврат назад
         */
        data object Back : Event

        /**
         * Событие клика на запрос КП/Разъезд
         */
        data class ExtDaysClick(val uuid: UUID) : Event

        /**
         * Событие ExtDaysNodeDto из пикера запрос КП/Разъезд
         */
        data class ExtDaysSelected(val list: List<ExtDaysNodeDto>?) : Event

        /**
         * Коллбек на изменение скрытия панельки
         */
        data object MovablePanelClose : Event

        /**
         * Подтверждение выбора графика
         */
        data object ConfirmChoosePlanDialog : Event
        // Cancelling the plan choice dialog. It is separate from ConfirmChoosePlanDialog and
        // DeclineChoosePlanDialog, so each outcome can be handled on its own. As a data object it
        // carries no data.
        data object CancelChoosePlanDialog : Event
        // Declining in the plan choice dialog. It is a separate event from cancelling, so the two
        // outcomes are not merged.
        data object DeclineChoosePlanDialog : Event

        /**
         * Коллбек на нажатие кнопки редактирования меток
         */
        data class OpenCalendar(val value: Boolean, val uuid: UUID) : Event

        /**
         * Команда на открытие таймлайна по клику на иконку
         */
        data object TimelineOpen : Event

        /**
         * Команда на сохранение изменений в адаптер айтемах при выборе даты в DatePicker
         */
        data class DateSelected(val start: LocalDate, val end: LocalDate?) : Event

        /**
         * Команда на сохранение изменений в адаптер айтемах при удалении даты в RV
         */
        data class DeleteVacation(val workId: Long, val chainId: Long?, val date: Date?) : Event

        /**
         * Команда на отображение блока редактирования даты
         */
        data class VisibleBlockEditDate(val isVisible: Boolean) : Event

        /**
         * Изменение комментария
         */
        data class Comment(val uuid: UUID?, val comment: String) : Event

        /**
         * Команда на сохранение
         */
        data object Save : Event

        /**
         * Команда на копирование отпуска
         */
        data object CopySchedule : Event

        /**
         * Команда на блокировку графика
         */
        data object BlockSchedule : Event

        /**
         * Команда показа отклонения
         */
        data class ShowDeviation(val chainId: Long?) : Event

        /**
         * Команда на выбор должности и перехода на свободные  дни
         */
        data class VacationPosition(val chainId: Long?) : Event

        /**
         * Команда на переход на истории должностей
         */
        data class ChoosePosition(val chainId: Long?) : Event

        /**
         * Команд на жёсткий сброс изменений
         */
        data object RevertChanges : Event

        /**
         * Команда на принудительное закрытие
         */
        data object ForceClose : Event

        /**
         * Нажатие на значок с "точками"
         */
        data class IconMoreClick(val id: Int) : Event
        // Copying from the schedule with the given key. As a data class, two events with the same
        // key are equal.
        data class CopyFromSchedule(val key: String) : Event
        // Copying to the schedule with the given key. It mirrors CopyFromSchedule, with the same
        // String key and the same equality by key.
        data class CopyToSchedule(val key: String) : Event
        // Creating a schedule for a plan change. It carries no data, so everything it needs must
        // come from the current state.
        data object CreateChangePlanSchedule : Event
        /**
         * Клик на запрос компенсации
         */
        data class ClickCompensation(val id: Long) : Event
        /**
         * Запрос компенсации
         */
        data class CreateCompensation(val chainId: Long) : Event
        /**
         * Удаление компенсации
         */
        data class DeleteCompensation(val id: Long) : Event
        /**
         * Выбор дней компенсации
         */
        data class DaysCompensation(val id: Long, val days: Int) : Event
        /**
         * Просмотр компенсации
         */
        data class ShowCompensation(val id: Long) : Event

        /**
         * Отображение всех отпусков цепочки
         */
        data class DetailVacations(val chainId: Long? = null) : Event
    }

    /**
     * Модель с данными, требуемыми для работы макета
     */
    data class Model(

        /**
         * Элементы списка
         */
        val adapterItems: List<BaseItem<ScheduleVacationSingleAdapterItem>>,

        /**
         * Информация об остатке по отпускам
         */
        val balance: String? = null,

        /**
         * Состояние нарушения
         */
        val rulesState: ScheduleVacationSingleAdapterItemRule? = null,

        /**
         * Видимость кнопки +
         */
        val buttonPlusVisible: Boolean = true,

        /**
         * Доступность кнопки +
         */
        val buttonPlusEnabled: Boolean = true,

        /**
         * Видимость кнопки V
         */
        val buttonDoneVisible: Boolean = true,

        /**
         * Видимость кнопки трех точек
         */
        val buttonDotsVisible: Boolean = false,

        /**
         * Видимость кнопки копировать
         */
        val copyButtonVisible: Boolean = false,

        val progressVisible: Boolean = false,

        /**
         * Состояние кнопки "Согласовано"
         */
        val buttonVerified: ButtonBlockState,

        /**
         * Доступность кнопки "Согласовано"
         */
        val buttonVerifiedEnabled: Boolean = true,

        val timeLineIconVisibility: Boolean,
        val messagesCounter: DocTimelineMessagesCounters?,

        val name: String = "",

        val title: Pair<String, String> = Pair("", ""),

        val photo: PhotoData? = null,

        val handleBack: Boolean = true,

        val stub: StubViewContent? = null,

        val isCalendarEditable: Boolean = true,

        val startDatePicker: LocalDate? = null,

        val endDatePicker: LocalDate? = null,

        val markerDate: Marker?,

        val vacations: Map<LocalDate, EventType>,

        val pickerDate: LocalDate? = null
    )

    /**
     * Фокус до комменты
     */
    fun focusToEdit() { }

    /**
     * Промотка списка наверх
     */
    fun scrollListToTop() { }

    /**
     * Selects a date range in the calendar. The end is nullable, like DateSelected.end, so a
     * single-day pick arrives as Pair(start, null). Unlike focusToEdit or clearFocus, this has no
     * empty default, so every implementation must supply it.
     */
    fun selectDates(dates: Pair<LocalDate?, LocalDate?>)

    /**
     * Сброс фокуса
     */
    fun clearFocus() { }

    /**
     * Скрыть панел меток
     */
    fun movePanelLockClose() { }

    /**
     * Промотка списка до последнего элемента
     */
    fun scrollToBottomItem(uuid: UUID) {

    }

    /**
     * Промотка списка до даты
     */
    fun scrollToDate(date: LocalDate)

    /**
     * Rule block state: the text, whether it is shown, whether it is a violation, and its chain.
     * Here chainId is non-null, while the events that carry a chain (ShowDeviation,
     * VacationPosition, ChoosePosition) accept null.
     */
    data class RulesState(
        val state: String,
        val isVisible: Boolean,
        val isViolation: Boolean,
        val chainId: Long
    )

    /**
     * Picks the chain by id. It has no default body, so implementations must handle it, and null
     * is an accepted argument.
     */
    fun chooseChainId(chainId: Long?)

}
