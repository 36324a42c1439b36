package ru.gardetra.sbis.videomonitoring.control.base

import androidx.annotation.IdRes
import androidx.media3.common.util.UnstableApi
import ru.gardetra.sbis.videomonitoring.control.VideoMonitoringPlayerControlView
import ru.gardetra.sbis.videomonitoring.control.listeners.PlayerTimelineDismissalListener
import ru.gardetra.sbis.videomonitoring.data.LabelsDisplayType
import ru.gardetra.sbis.videomonitoring.data.TimeBarIntervals

/**
 * Делегат для управления View таймлайна
 * Отвечает за:
 * - создание соответствующего тайм лайн вью
 * - управлении отображением лайн вью
 * - биндинге его нвзависимых событий и методов обратного вызова
 *
 */
@UnstableApi
interface TimelineViewDelegate {

    /**
     * Обновить интервалы таймлайна.
     * Вызывается при изменении значений интервалов таймлайна [TimeBarIntervals]
     */
    fun updateTimelineIntervals(intervals: TimeBarIntervals)

    /**
     * Предпочтительная задержка обновления таймлайна
     */
    fun getTimelinePreferredUpdateDelay(): Long

    /**
     * @return тип отображаемого таймлайна. [StaticTimelineViewDelegate] или [DynamicTimelineViewDelegate]
     */
    fun isScalableTimeline(): Boolean

    /**
     * Создать таймлайн и добавить его в обноодимый контейнер
     */
    fun createTimelineView(parent: VideoMonitoringPlayerControlView, @IdRes viewStubId: Int)

    /**
     * Установите состояние видимости стрелки таймлайна
     * @param isShown признак отображения таймлайна
     */
    fun setTimelineVisibility(isShown: Boolean)

    /**
     * Показать таймлайн под курсором или в центре шкалы
     * @param correctScrollPosition признак необходимости корректировать позицию на шкале
     */
    fun displayTimeline(correctScrollPosition: Boolean = true)

    /**
     * Отобразить таймлайн
     * @param position указанное время в unix времени
     * @param correctScrollPosition признак необходимости корректировать позицию на шкале
     * @param updateOnPlayback признак обновления таймлайна в процессе воспроизведения
     */
    fun setTimelinePosition(position: Long, correctScrollPosition: Boolean = true, updateOnPlayback: Boolean = false)

    /**
     * Метод отображает текущую область времени таймлайна на видимый экран
     * путем скролла таймлайна.
     * Данный метод проверяет, полностью ли текущее время воспроизведения таймлайна видно на экране.
     * Если оно выходит за границы видимости, то скроллит таймлайн.
     */
    fun correctTimelineScrollPosition()

    /**
     * Установить признак доступности таймлайна
     * @param enabled признак доступности таймлайна
     */
    fun setTimelineEnabled(enabled: Boolean)

    /**
     * Установить полноэкранный режим таймлайна
     * @param fullscreen признак полноэкранного режима
     */
    fun setTimelineFullscreen(fullscreen: Boolean) {
        // в базовой реализации не используется
    }

    /**
     * Установить признак плавающего таймлайна
     * @param isFloating состояние таймлайна
     */
    fun setTimelineFloating(isFloating: Boolean) {
        // в базовой реализации не используется
    }

    /**
     * Установить режим отображения для динамическом видео таймлайне
     * @param labelsDisplayType значения режима отображения для таймлайна
     */
    fun setTimelineLabelsDisplayType(labelsDisplayType: LabelsDisplayType) {
        // в базовой реализации не используется
    }

    /**
     * Установить слушатели таймлайна
     */
    fun setTimelineListeners()

    /**
     * Обновить таймлайн при изменении конфигурации
     */
    fun updateTimelineOnConfigurationChanged() {}

    /**
     * Обновить LiveMod таймлайна
     */
    fun setTimelineLive(live: Boolean) {}

    /**
     * Передает признак загрузки ячейки таймлайна
     */
    fun setTimelineLoading(isLoading: Boolean) {}

    /**
     * Установить слушатель
     */
    fun setOnPlayerTimelineVisibilityListener(listener: PlayerTimelineDismissalListener)

    /* ****************** */
    /* Update timeline events */

    /**
     * Обновить таймлайн при масштабировании
     */
    fun updateTimelineOnScale()

    /**
     * Обновить таймлайн при скроллинге
     */
    fun updateTimelineOnScrubbing(position: Long): Pair<Long, Boolean>

    /**
     * Обновление таймлайна при создании вью плеера
     */
    fun updateTimelineOnPlayerViewCreate(timeline: Timeline)

    /**
     * Обновить таймлайн после выбранного пользователем времени в календаре
     * @param pickedTime выбранное в календаре время
     */
    fun updateTimelineOnExternalPickedTime(pickedTime: Long)
}
