package ru.gardetra.sbis.design.hello_screen.domain

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.design.hello_screen.ui.model.HelloScreenUiData
import ru.gardetra.sbis.design.profile.hello.PersonHelloData
import ru.gardetra.sbis.widget_player.api.WidgetSource
import kotlin.time.Duration

/**
 * Интерактор для работы [ru.gardetra.sbis.design.hello_screen.ui.HelloScreenFragment].
 *
 */
interface HelloScreenFragmentInteractor {

    /** Длительность отображения теле-экрана. */
    suspend fun getShowDuration(): Duration

    /** Данные теле-экрана. */
    suspend fun getData(): HelloScreenUiData

    /** Источник данных для отображения видео в теле-экране. */
    suspend fun getWidgetSource(): WidgetSource

    /** Получить модель для отображения текущего сотрудника.*/
    suspend fun getCurrentPersonHelloData(): Flow<PersonHelloData>

    /** Отметить, что пользователь увидел теле-экран. */
    suspend fun markScreenViewed()
}
