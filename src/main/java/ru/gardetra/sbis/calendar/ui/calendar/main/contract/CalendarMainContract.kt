package ru.gardetra.sbis.calendar.ui.calendar.main.contract

import android.os.Bundle

import java.util.Date
import java.util.GregorianCalendar
import java.util.UUID

import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

import ru.gardetra.sbis.calendar.constants.DisplayType
import ru.gardetra.sbis.calendar.data.ActivityTypeForFilter
import ru.gardetra.sbis.calendar.data.OpeningViewType
import ru.gardetra.sbis.calendar.data.counter.CalendarToolbarCounters
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.generated.ViewType
import ru.gardetra.sbis.calendar.router.CalendarNavDestination
import ru.gardetra.sbis.calendar.usecase.profiles.ProfileDetails
import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarMode
import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarOrgTypeFilter
import ru.gardetra.sbis.calendar_decl.calendar.events.CreateEventParams
import ru.gardetra.sbis.calendar_decl.calendar.events.EventCreationPersonType
import ru.gardetra.sbis.deeplink.DeeplinkActionNode
import ru.gardetra.sbis.mvp.presenter.BasePresenter
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Контракт для главного экрана Календаря.
 */
interface CalendarMainContract {

    /**
     * Вью главного экрана Календаря.
     */
    interface View {

        /**
         * Запустить начальный экран в зависимости от [viewType].
         *
         * @param viewType тип экрана.
         * @param date дата, на которую нужно открыть первый экран.
         * @param profileUUID идентификатор профиля; может быть null.
         * @param needToScrollToCurrentTime true, если нужно прокрутить к текущему времени.
         */
        fun runStartFragment(
            viewType: ViewType,
            date: GregorianCalendar,
            profileUUID: UUID?,
            needToScrollToCurrentTime: Boolean,
        )

        /**
         * Показать иконку перехода на сегодня с датой [date].
         *
         * @param isWorkDay признак рабочего дня.
         * @param animated показать с анимацией.
         */
        fun showTodayButton(date: Date, isWorkDay: Boolean, animated: Boolean)

        /**
         * Скрыть иконку перехода на сегодня.
         *
         * @param animated скрыть с анимацией.
         */
        fun hideTodayButton(animated: Boolean)

        /**
         * Обновить выделение вкладки.
         *
         * @param selectedTabId идентификатор выбранной вкладки.
         */
        fun updateSelectedTab(selectedTabId: NavxIdDecl?)

        /**
         * Установить новые счетчики.
         */
        fun setCounters(calendarCounters: CalendarToolbarCounters)

        /**
         * Отобразить видимость кнопки-фильтра и кнопки-создания документа.
         *
         * @param icon иконка типа вью.
         * @param visible видимость переключателя "фильтр/создание документа".
         */
        fun showToolbarIcons(icon: SabyFontIcon?, visible: Boolean)

        /**
         * Задать набор табов заново.
         */
        fun setTabs(calendarTabs: List<CalendarViewModelTab>, selectedTabId: NavxIdDecl?)

        /**
         * Открываем экран профиля сотрудника/организации по идентификатору [personUuid].
         *
         * @param personUuid идентификатор профиля сотрудника/организации.
         * @param calendarMode режим работы с Календарем.
         * @param preventScreenCycling вызов в случае если открывается второй профиль для изар-редактора.
         * @param date дата, с которой нужно отобразить карточку сотрудника.
         */
        fun showProfileScreen(
            personUuid: UUID,
            calendarMode: CalendarMode?,
            preventScreenCycling: Boolean,
            date: GregorianCalendar?,
        )

        /**
         * Запустить экран изменения рабочего времени.
         *
         * @param docId идентификатор перемещаемого события.
         * @param personUUID идентификатор профиля сотрудника.
         * @param workId идентификатор работы.
         * @param chainId идентификатор цепочки.
         * @param date выбранная дата сотрудника.
         */
        fun runTransferVacation(docId: Long?, personUUID: UUID, workId: Long?, chainId: Long?, date: Date?)

        /**
         * Показать всплывающее сообщение об ошибке внутри toast.
         *
         * @param text текст ошибки.
         */
        fun showErrorInToast(text: String)

        /**
         * Показать evo информер об ошибке с текстом.
         *
         * @param message текст информера.
         */
        fun showErrorInformer(message: String)

        /**
         * Показываем всплывающее сообщение с info оверлеем.
         *
         * @param text текст уведомления.
         */
        fun showInfoInformer(text: String)

        /**
         * Отображение информера об успешном выполнении операции.
         *
         * @param msg сообщение, отобразимое в информере.
         * @param icon иконка информера, информер с иконкой по умолчанию.
         */
        fun successInformer(msg: String, icon: SabyFontIcon = SabyIcon.Icon.info)

        /**
         * Запустить экран создания нового события.
         *
         * @param departmentUuid идентификатор отдела на кого создается документ.
         * @param departmentOrgType признак того, что департамент/отдел принадлежит организации или холдингу (или null, если односайник).
         * @param eventCreationPersonType тип профиля на кого создается событие.
         * @param params параметры создания события.
         * @param analyticsContextKey аналитика экрана создания события.
         * @param profileUuid идентификатор профиля, на котором был совершен переход в экран Создания события.
         */
        fun startEventCreation(
            departmentUuid: UUID,
            departmentOrgType: CalendarOrgTypeFilter?,
            eventCreationPersonType: EventCreationPersonType,
            params: CreateEventParams,
            analyticsContextKey: String,
            profileUuid: UUID? = null,
        )

        /**
         * Отобразить сообщение об отсутствии подключения.
         */
        fun showConnectionError()

        /**
         * Запустить принудительно переданный из вне экран.
         *
         * @param destination экран для запуска.
         */
        fun startScreenForced(destination: CalendarNavDestination)

        /**
         * Метод для вызова обработки смены вида.
         *
         * @param displayType новый вид.
         */
        fun processDisplayTypeSelection(displayType: DisplayType)

        /**
         * Навигация.
         *
         * @param destination представляет экран в который нужно перейти.
         */
        fun navigate(destination: CalendarNavDestination)

        /**
         * Отображение карточки события.
         */
        fun showEventCard(event: EventDto)

        /**
         * Обновить данные профиля на вкладке.
         */
        fun setProfileDetails(profileDetails: ProfileDetails)

        /**
         * Показывает экран настроек Календаря.
         *
         * @param profileUuid идентификатор аккаунта руководителя текущего профиля. null, если аккаунт текущего профиля - не руководителя.
         */
        fun showSettingsScreen(profileUuid: UUID?)

        /**
         * Открыть меню выбора типа вида.
         *
         * @param currentDisplayType текущий вид.
         */
        fun showDisplayTypeMenu(currentDisplayType: DisplayType)

        /**
         * Метод показа шторки перехода с экрана "Мои события" на другие, которые являются полноэкранными, и могут открываться
         * как с главного Календаря (т.е. есть в настройках экрана по умолчанию), так и независимо от него.
         *
         * @param currentActivityType тип активности, переход на экран которой был совершен.
         */
        fun showActivityTypeMenu(currentActivityType: ActivityTypeForFilter?)

        /**
         * Повторное нажатие на выбранную вкладку.
         *
         * @param currentDate текущая выбранная дата.
         */
        fun onSameTabClicked(currentDate: GregorianCalendar)

        /**
         * Показать зашторку с входящим запросом на отпуск.
         *
         * @param eventType тип события.
         * @param uuid идентификатор события.
         */
        fun showTakeVacationCard(eventType: String, uuid: UUID)

        /**
         * Показать информационную заглушку с сообщением [msgInt].
         */
        fun showSbisInfoView(msgInt: Int)
    }

    /**
     * Презентер для главного экрана Календаря.
     */
    interface Presenter : BasePresenter<View>, DeeplinkActionNode {

        /**
         * Сохранить состояние экрана.
         *
         * @param outState bundle для сохранения состояния.
         */
        fun saveState(outState: Bundle)

        /**
         * Смена экрана.
         *
         * @param id идентификатор экрана.
         */
        fun screenChange(id: Int?)

        /**
         * Восстановить состояние экрана.
         *
         * @param state состояние экрана.
         */
        fun restore(state: Bundle)

        /**
         * Действие при переключении вьюшки (день/неделя/месяц/выходные/расписание/модульные часы).
         *
         * @param viewType тип вьюшки календаря.
         */
        fun onViewTypeChange(viewType: ViewType)

        /**
         * Действие при переключении дат вьюшки (например, перелистывание вьюшки месяца).
         *
         * @param viewType тип вьюшки календаря.
         * @param date желаемая выбранная дата.
         */
        fun onDatesAndViewTypeChange(viewType: ViewType, date: GregorianCalendar?)

        /**
         * Обработать нажатие на вкладку.
         *
         * @param navxId выбранная вкладка.
         */
        fun onTabClick(navxId: NavxIdDecl?)

        /**
         * Обработка старта экрана.
         */
        fun onStart()

        /**
         * Обработка остановки экрана.
         */
        fun onStop()

        /**
         * Нажатие на центральную кнопку.
         */
        fun onFabNavClick()

        /**
         * Нажатие на длительное касание "в пустую" в сеточной ячейке по времени в недельном режиме.
         *
         * @param dateFrom начало дня.
         * @param dateTo конец дня.
         */
        fun onWeekEmptyGridClick(dateFrom: LocalDateTime, dateTo: LocalDateTime)

        /**
         * Долгое нажатие на день месячной вьюшки.
         *
         * @param date дата, на которую произведён клик.
         */
        fun onMonthDayLongClick(date: LocalDate)

        /**
         * Долгое нажатие на ячейку в расписании.
         *
         * @param date дата, на которую произведён клик.
         * @param personUuid идентификатор сотрудника.
         */
        fun onScheduleCellLongClick(date: LocalDate, personUuid: UUID?)

        /**
         * Выбор вида отображения.
         *
         * @param displayType выбранный вид.
         * @param saveInSettings сохранить ли вид в настройках.
         */
        fun displayTypeChosen(displayType: DisplayType, saveInSettings: Boolean)

        /**
         * Нажатие на заголовок.
         */
        fun onTitleClick()

        /**
         * Обработка события клика по иконке для перехода в профиль.
         */
        fun onToolbarIconClick()

        /**
         * Выбрана активность из меню "Мои события"
         *
         * @param activityType выбранная активность.
         */
        fun activityTypeChosen(activityType: ActivityTypeForFilter)

        /**
         * Обработка ухода экрана с переднего плана.
         */
        fun onPause()

        /**
         * Обработка возврата экрана на передний план.
         */
        fun onResume()

        /**
         * Пользователь нажал на сотрудника в списке, нужно перейти на экран графика работы с открытием этого сотрудника.
         *
         * @param personUuid идентификатор сотрудника, на которого нажал пользователь.
         * @param date день для которого будет открыт график работы сотрудника
         */
        fun onScheduleActivityClick(personUuid: UUID, date: LocalDate)

        /**
         * Обработка нажатия на свайпабельный таб.
         */
        fun onWorkScheduleProfileClick(profileUUID: UUID, openingViewType: OpeningViewType?, date: GregorianCalendar?)
    }
}
