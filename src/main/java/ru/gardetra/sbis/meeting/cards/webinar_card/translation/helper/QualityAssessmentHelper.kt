package ru.gardetra.sbis.meeting.cards.webinar_card.translation.helper

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.meeting.cards.webinar_card.quality_assessment.listener.OnQualityAssessmentListener
import ru.gardetra.sbis.meeting.cards.webinar_card.translation.listener.QualityAssessmentOpenListener
import ru.gardetra.sbis.meeting.data.vm.webinar.quality.QualityAssessmentType
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Класс для реализации логики оценки качества связи для режима просмотра трансляции
 *
 * @property qualityAssessmentOpenListener - слушатель открытия экрана с оценкой качества связи
 * @property lastSelectedType - последний оставленный тип оценки качества связи
 */
internal class QualityAssessmentHelper(
    private val qualityAssessmentOpenListener: QualityAssessmentOpenListener,
    private var lastSelectedType: QualityAssessmentType?
): OnQualityAssessmentListener {
    companion object {
        /**
         * All delays are in seconds.
         */
        private const val TIMER_OPEN_QUALITY_ASSESSMENT_AFTER_NOT_GOOD_SELECTED = 300L
        private const val TIMER_OPEN_QUALITY_ASSESSMENT_AFTER_CLICK_CLOSE = 60L
        private const val TIMER_OPEN_QUALITY_ASSESSMENT_AFTER_START = 30L
        /**
         * Only the first close schedules a reopen. The counter is never reset, so the second and
         * later closes leave the screen closed.
         */
        private const val MAX_COUNT_CLICK_CLOSE = 2
    }

    private var timerDisposable = SerialDisposable()
    private var clickCloseCount = 0
    private var startTimerCalledFirstTime = true

    init {
        // Runs once per instance. A stored GOOD rating means no prompt 30 s after start.
        initialTimerAfterStart(lastSelectedType)
    }

    // вычисляем показывать ли таймер для отображения экрана с оценкой качества связи
    private fun initialTimerAfterStart(type: QualityAssessmentType?) {
        if (type == QualityAssessmentType.GOOD) return
        if (startTimerCalledFirstTime) {
            startTimerCalledFirstTime = false
            setTimer(TIMER_OPEN_QUALITY_ASSESSMENT_AFTER_START)
        }
    }

    // инициирует открытие экрана с оценкой качества связи
    private fun openQualityAssessmentScreen() {
        // Cancels any pending timer so it cannot open the screen a second time after a manual or
        // timed open.
        dispose()
        qualityAssessmentOpenListener.initiateShowQualityAssessmentScreen()
    }

    // Установка таймера для показа экрана с оценкой качества связи
    private fun setTimer(value: Long) {
        // A disposed SerialDisposable disposes anything later stored in it. Without a fresh one,
        // timers set after dispose() would never fire.
        if (timerDisposable.isDisposed) {
            timerDisposable = SerialDisposable()
        }
        Observable.timer(value, TimeUnit.SECONDS)
            // отображение оценки качества связи должно осуществляться в UI-потоке
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ (openQualityAssessmentScreen()) }, Timber::e)
            .storeIn(timerDisposable)
    }
    fun dispose() {
        if (!timerDisposable.isDisposed) {
            timerDisposable.dispose()
        }
    }

    // открываем экран с оценкой качества связи по нажатию на иконку в тулбаре
    fun onClickOpenQualityAssessment() {
        openQualityAssessmentScreen()
    }

    override fun onCloseClick() {
        clickCloseCount++
        if (clickCloseCount < MAX_COUNT_CLICK_CLOSE) {
            // создаем таймер для последующего повторного отображения экрана
            // с оценкой качества связи
            setTimer(TIMER_OPEN_QUALITY_ASSESSMENT_AFTER_CLICK_CLOSE)
        }
    }

    /**
     * GOOD cancels any pending prompt. CANT_HEAR, CANT_SEE and BAD reschedule it for 300 s later.
     * Other types only update the stored rating.
     */
    override fun onQualityAssessmentSelected(lastSelectedType: QualityAssessmentType) {
        this.lastSelectedType = lastSelectedType
        when (lastSelectedType) {
            QualityAssessmentType.GOOD -> dispose()
            QualityAssessmentType.CANT_HEAR,
            QualityAssessmentType.CANT_SEE,
            QualityAssessmentType.BAD -> setTimer(TIMER_OPEN_QUALITY_ASSESSMENT_AFTER_NOT_GOOD_SELECTED)
            else -> Unit
        }
    }

    fun onRestartQualityPoll() {
        openQualityAssessmentScreen()
    }
}
