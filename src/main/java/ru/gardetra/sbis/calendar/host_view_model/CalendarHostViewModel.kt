package ru.gardetra.sbis.calendar.host_view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import java.util.GregorianCalendar
import java.util.UUID

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.data.ActivityTypeForFilter
import ru.gardetra.sbis.calendar.data.DepartmentModel
import ru.gardetra.sbis.calendar.data.OpeningViewType
import ru.gardetra.sbis.calendar.data.ShowTodayButtonEvent
import ru.gardetra.sbis.calendar.generated.ViewType
import ru.gardetra.sbis.calendar.providers.router_provider.RouterProvider
import ru.gardetra.sbis.calendar.usecase.vacation.HasScheduleChangesResult
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Shared state for the calendar host and its screens. The flows built with MutableSharedFlow()
 * keep no replay and no buffer. A value emitted while nobody collects is dropped, and emit
 * suspends until every current collector has taken it. The MutableStateFlow fields hold only the
 * latest value and skip an emission equal to the current one, so setting an equal value again
 * notifies no one. mapRouteDate starts at the current date, while the other route dates start with
 * no value.
 */
class CalendarHostViewModel : ViewModel() {
    /** Поставщик роутера экрана-хоста */
    lateinit var routerProvider: RouterProvider

    /** Профиль */
    var profileUUID: UUID? = null
    /** Выбранное подразделение */
    var selectedDepartment: DepartmentModel? = null

    /** Выбраная вью при открытии календаря */
    var scheduleCurrentDay: Pair<OpeningViewType, LocalDate>? = null

    /** Используется для перехода на дату из недельного календаря */
    val weekRouteDate = MutableLiveData<GregorianCalendar?>()

    /** Уведомляет о необходимости скроллинга до позиции с текущим днем и временем */
    val needToScrollToCurrentTime = MutableLiveData<Boolean>()

    /** Используется для скролляга до даты из недельного календаря */
    val weekScrollDateTime = MutableLiveData<GregorianCalendar?>()

    /** Используется для перехода на дату из месячного календаря*/
    val monthRouteDate = MutableLiveData<GregorianCalendar?>()

    /** Используется для перехода на дату из годового календаря*/
    val yearRouteDate = MutableLiveData<GregorianCalendar?>()

    /** Используется для перехода на дату из карты*/
    val mapRouteDate = MutableLiveData(LocalDate.now())

    /** Используется для перехода на дату из списка*/
    val activityListDay = MutableLiveData<GregorianCalendar?>()

    /** Уведомляет что список событий за день пустой */
    val emptyScheduleList = MutableLiveData<Boolean>()

    /** Уведомляет что был произведен клик по кнопке "отфильтровать" */
    var doFilterClick: (() -> Unit)? = null

    /** Отправляем событие для перезагрузки недели при сбросе фильтров, дебла фильтра и тд */
    val loadActivityByChangeFilter = MutableSharedFlow<Unit>()

    /** Уведомляет о смене типа выбранной активности */
    val selectActivityStateFilter = MutableStateFlow<ActivityTypeForFilter?>(null)

    /** Уведомляет о том что изменился фильтра во фрагментах недельного, дневного календаря
     * либо в фрагментах списка или карты */
    val showFilterOnMainScreen = MutableSharedFlow<Pair<Boolean, SabyFontIcon?>>()

    /** Уведомляет об смене вью и даты в главном календаре */
    val datesAndViewTypeChangeFlow = MutableSharedFlow<Pair<ViewType, GregorianCalendar>>()

    /** Уведомляет о том нужно ли показьвать кнопку "сегодня"*/
    val showTodayButton = MutableStateFlow(ShowTodayButtonEvent(false, false))

    /** Показывает/скрывает доп кнопки меню */
    val showExtraButtons = MutableStateFlow<Boolean?>(null)

    /** Отображение информеров об ошибках загрузки */
    val informerError = SingleLiveEvent<String>()

    /** Показ информера об ошибке */
    val showErrorNotificationInformer = SingleLiveEvent<Int>()

    /** Результат проверки изменений графика отпусков */
    val scheduleVacation = MutableLiveData<HasScheduleChangesResult?>()
}
