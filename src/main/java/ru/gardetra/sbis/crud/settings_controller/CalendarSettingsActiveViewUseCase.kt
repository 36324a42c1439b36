package ru.gardetra.sbis.crud.settings_controller

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.calendar.generated.ActiveView
import ru.gardetra.sbis.calendar.generated.ViewType

/**
 * Класс для взаимодействия с жизненным циклом настроек активности календаря
 */
class CalendarSettingsActiveViewUseCase(
    private val repository: CalendarSettingsRepository
) {

    /**
     * Получаем последнее сохранённое активное представление (тип представления и дата) из настроек
     */
    suspend fun getActiveView(): ActiveView {
        // The repository calls SettingsController synchronously, so the read runs on the IO
        // dispatcher and suspends the caller instead of blocking its thread.
        return withContext(Dispatchers.IO) { repository.getActiveView() }
    }

    /**
     * Выставляем текущее активное представление (тип представления и дата)
     */
    suspend fun setActiveVew(viewType: ViewType, date: Date) {
        // The write is also moved to IO. Type and date are stored together as one ActiveView.
        withContext(Dispatchers.IO) { repository.setActiveView(ActiveView(viewType,date)) }
    }

}
