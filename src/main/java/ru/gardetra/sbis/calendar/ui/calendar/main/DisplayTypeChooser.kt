package ru.gardetra.sbis.calendar.ui.calendar.main

import ru.gardetra.sbis.calendar.constants.DisplayType

/**
 * Именованная корутина для обновления отображения по выбранному пользователем режиму сетки с календарем.
 *
 * @param saveInSettings   флаг о необходимости сохранения предпочтений пользователя.
 * @param displayType      выбранное пользователем состояние сетки.
 *
 * @property this@chooseDisplayType имплементация презентера основного экрана календаря.
 */
internal suspend fun CalendarMainPresenterImpl.chooseDisplayType(saveInSettings: Boolean,
                                                                 displayType: DisplayType) {
    // Saving runs first and suspends; if it throws, the view never receives the selection.
    if (saveInSettings) settingsUseCases.displayTypeUseCase.saveDisplayType(displayType)
    // With no attached view the selection is dropped, but a saved choice stays saved.
    mView?.processDisplayTypeSelection(displayType)
}
