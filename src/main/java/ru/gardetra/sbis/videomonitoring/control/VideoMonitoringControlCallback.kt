package ru.gardetra.sbis.videomonitoring.control

import android.view.View
import ru.gardetra.sbis.videomonitoring.control.base.ScaleAction

/**
 * Колбэк, через который custom обработчики плеера могут реагировать на действия пользователя и управлять плеером
 *
 */
interface VideoMonitoringControlCallback {

    /**
     * Обработчик нажатия на кнопку закрытия плеера
     */
    fun onClose()

    /** Нажатие на кнопку отображения списка камер */
    fun onShowCameraList()

    /** Нажатие на кнопку отображения баз событий опасного вождения */
    fun onShowDangerActions()

    /** Нажатие на кнопку отображения типов событий опасного вождения */
    fun onShowDangerActionTypes()

    /** Нажатие на иконку ошибки плеера */
    fun onError(time: Long)

    /** Перейти к архиву */
    fun onToArchive()

    /** Изменить масштаб таймлайна */
    fun onScaleTimeline(mode: ScaleAction)

    /**
     * Изменить тип отображения плеера на полноэкранный или обратно
     */
    fun onSwitchFullscreenMode()

    /** Выбор даты, времени архивных записей */
    fun onSelectArchiveDateTime(anchorView: View)

    /** Выбор скорости проигрывания архивных записей */
    fun onSelectPlaybackSpeed(anchorView: View)

    /** Сохранить скриншот */
    fun onSaveScreenshot()

    /** Сохранить сегмент */
    fun onSaveSegment(anchorView: View)

    /**
     * Перемотка назад на указанный отступ в мс
     * @param playbackOffset отступ перемотки в мс
     */
    fun onRewind(playbackOffset: Long)

    /**
     * Перемотка вперед на указанный отступ в мс
     * @param playbackOffset отступ перемотки в мс
     */
    fun onFastForward(playbackOffset: Long)

    /**
     * Перемотка видео на указанное время
     * @param timelinePosition позиция, начиная с которой нужно проиграть видео
     */
    fun onScrubbing(timelinePosition: Long)

    /** Вернуться к началу записи/актуальному медиа */
    fun onToInitialTime()

}
