package ru.gardetra.sbis.calendar.department.interactor

import io.reactivex.Completable
import io.reactivex.Observable
import ru.gardetra.sbis.calendar.constants.DisplayType
import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsCommandWrapper

/**
 * @interactor Бизнес-логика списка подразделений/сотрудников
 */
internal interface EmployeeFilterContainerInteractor {

    /** Настройки выбора между регулярной и динамической сеткой */
    val settingsCommandWrapper: CalendarSettingsCommandWrapper

    /**
     * Получает текущий режим отображения сетки
     * @return модель класса [DisplayType]
     */
    fun getDisplayType(): Observable<DisplayType>

    /** Устанавливает выбранный режим отображения сетки */
    fun setDisplayType(type: DisplayType): Completable
}
