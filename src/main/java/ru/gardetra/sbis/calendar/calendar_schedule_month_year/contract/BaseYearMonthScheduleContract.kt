package ru.gardetra.sbis.calendar.calendar_schedule_month_year.contract

import java.util.UUID
import kotlin.Pair
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.calendar_schedule.contract.BaseScheduleContractView
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.data.Profile
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.presentation.presenter.SchedulePresenter
import ru.gardetra.sbis.calendar.schedule_department_common.contract.ScheduleDepartmentContract
import ru.gardetra.sbis.calendar.ui.ScrollPosition
import ru.gardetra.sbis.calendar.util.DocumentsDelegateContract
import ru.gardetra.sbis.calendar.util.extensions.CalendarOpenEventView
import ru.gardetra.sbis.mvp.presenter.DisplayErrorDelegate
import ru.gardetra.sbis.person_decl.profile.model.Gender

/**
 * Базовый интерфейс представления для графика сотрудников
 */
interface BaseYearMonthScheduleContract {

    /**
     * Implementations must satisfy all four parent view contracts at once. invalidateGrid and
     * showLoadingError default to doing nothing, so a view that overrides neither ignores grid
     * invalidation and loading errors. showLoadingError overrides the inherited declaration with
     * this no-op. getFirstVisiblePosition returns null when no date column is visible, so callers
     * must handle that case before scrolling or paging.
     */
    interface View : ScheduleDepartmentContract.View, BaseScheduleContractView, DisplayErrorDelegate,
        CalendarOpenEventView {

        /**
         * Метод для создания и заполнения header и колонки с ФИО.
         */
        fun createAndViewPutHolders()

        /**
         * Метод возвращает текущую дату + смещение, на котором мы находимся в данный момент.
         */
        fun getFirstVisibleDateWithOffset(): LocalDate

        /**
         * Метод для отображения ошибки соединения
         */
        fun showConnectionError()

        /** @SelfDocumented */
        fun invalidateGrid() = Unit

        /**
         * Метод отображения ошибки загрузки сотрудников и / или событий
         * @param statusCode статус код загрузки данных
         */
        override fun showLoadingError(statusCode: Int) = Unit

        /**
         * Метод открытия карточки (например для скрепки).
         *
         * @param uuid идентификатор карточки.
         */
        fun openDocument(uuid: UUID)

        /**
         * метод закрытия клавиатуры
         */
        fun closeKeyboard()

        /**
         * Требует загрузить данные для первых страниц.
         */
        fun requestLoadFirstData()

        /**
         * Метод для получения первой видимой колонки с датой
         *
         * @return позицию первой колонки с датой либо null, если таких нет
         */
        fun getFirstVisiblePosition(): Int?

        /**
         * Метод, отвечающий за загрузку первых данных, пришедших с контроллера, в зависимости от изменения селектора
         */
        fun departmentSelection()

        /**
         * Определяет надо ли подгружать следующую страницу событий
         * @param lastVisiblePosition индекс последнего видимого сотрудника
         * @return boolean надо ли грузить данные
         */
        fun needLoadPage(lastVisiblePosition: Int?): Boolean

        /**
         * Возвращает даты в виде LocalDate, которые сейчас находятся в области видимости
         * Обычно используется, чтобы определить надо ли дозагрузить даты вперед/назад
         * @return даты
         */
        fun getVisibleDates(): Pair<LocalDate, LocalDate>
    }

    /**
     * VIEW is bounded by View so that a sub-contract can bind the presenter to a narrower view, as
     * the month contract does. Default arguments declared here, such as topVisiblePage = null in
     * loadFirstData, apply to every implementation, because Kotlin does not let an overriding
     * function redeclare them. getUserGender and getUserColor deliver their results through
     * callbacks rather than return values.
     */
    interface Presenter<VIEW: View>: SchedulePresenter<VIEW>,
        DocumentsDelegateContract, ScheduleDepartmentContract.Presenter {

        /**
         * Обработчик открытия детальной карточки
         */
        fun onEmployeeClicked(employeeId: UUID, hasPhoto: Boolean)

        /**
         * Метод, обрабатывающий нажатие на день в заголовке.
         *
         * @param scrollPosition - последняя позиция скролла, на которой остановилось отображение графика по времени.
         */
        fun onHeaderDayClick(date: LocalDate, scrollPosition: ScrollPosition)

        /**
         * Метод, вызываемый после долгого нажатия на пустую ячейку.
         *
         * @param date - дата, на которой произошло долгое нажатие.
         */
        fun onEmptyGridLongClick(date: LocalDate)

        /**
         * Метод, вызываемый при горизонтальном скролле.
         *
         * @param scrollEvent - данные о скролле.
         */
        fun onScrollX(scrollEvent: ScrollEvent)

        /**
         * Метод, вызываемый при вертикальном скролле.
         *
         * @param scrollEvent - данные о скролле.
         */
        fun onScrollY(scrollEvent: ScrollEvent)

        /**
         * Метод, вызываемый при изменении состояния скролла.
         *
         * @param newState - новое состояние скролла.
         */
        fun onScrollStateChanged(newState: Int)

        /**
         * Метод, запрашивающий выборку данных на первую страницу графика.
         *
         * @param topPageToLoad - верхняя страница для загрузки.
         * @param addNext - нужно ли добавлять следующий диапазон дат.
         * @param topVisiblePage - верхняя видимая страница.
         */
        fun loadFirstData(topPageToLoad: Int, addNext: Boolean, topVisiblePage: Int? = null)

        /**
         * Метод обновления данных при возврате с других экранов
         */
        fun setDateAndViewType()

        /**
         * Получение данных о поле сотрудника по уиндентификатору сотрудника
         * @param  uuid идентификатор сотрудника
         * @param callback коллбебк с полученными данными о поле
         */
        fun getUserGender(uuid: UUID, callback: (gender: Gender) -> Unit)

        /**
         * Метод обновления данных.
         */
        fun refresh()

        /**
         * Метод получения цвета сотрудника
         */
        fun getUserColor(profile: Profile,callback: (color: Int) -> Unit)

        fun resetDataAndView()

        fun filterSparseData()

        /**
         * Callers may pass a null docUuid but must always supply eventUuid.
         */
        fun openEventCardByDoc(docUuid: UUID?, eventUuid: UUID)
    }
}
