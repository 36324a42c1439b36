/*
 * Holds the rating chosen in the quality window and drives the view from it. A choice stores the
 * rating, notifies the view, and shows its title and detail layout. Choosing ALL_GOOD also starts
 * a three-second timer that closes the window. selectedQuality starts from the constructor value,
 * but temporarySelectedQuality is set only by choice, so updateChoice re-shows only choices made
 * while this presenter lives.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.quality_assessment

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable

import java.util.concurrent.TimeUnit

import ru.gardetra.sbis.meeting.data.vm.webinar.quality.QualityControlSelections
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowPresenter

import timber.log.Timber

/**
 * Реализация представления логики обработки выбора рейтинга при просмотре веб-трансляции
 * для отслеживания ее качества.
 */
class WebinarQualityAssessmentPresenterImpl(selectedQuality: QualityControlSelections?) :
    SelectionWindowPresenter<WebinarQualityAssessmentContract.View>(),
    WebinarQualityAssessmentContract.Presenter {

    private var selectedQuality: QualityControlSelections? = selectedQuality

    /**
     * Stays null until the first choice and is never cleared.
     */
    private var temporarySelectedQuality: QualityControlSelections? = null

    /**
     * Setting a new timer disposes the previous one, so repeated ALL_GOOD taps restart the
     * countdown instead of queuing several closes.
     */
    private val timerDisposable = SerialDisposable()

    override fun choice(selections: QualityControlSelections) {
        setSelectedQuality(selections)
        temporarySelectedQuality = selections
        getView()?.onQualityAssessmentSelected(selections.qualityAssessment)
        when (selections) {
            QualityControlSelections.ALL_GOOD -> {
                initTimerAfterChoiceAllGood()
            }
            else -> {
                // Игнорим
            }
        }
        initChoice(selections)
    }

    private fun initChoice(selections: QualityControlSelections) {
        getView()?.setTitle(selections.titleId)
        getView()?.showChoice(selections)
    }

    private fun initTimerAfterChoiceAllGood() {
        // Emits once after three seconds and closes the window on the main thread; errors are only
        // logged.
        timerDisposable.set(
            Observable.timer(INITIAL_TIMER_EXIT_ALL_GOOD, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { getView()?.closeWindow() },
                    { Timber.e(it) }
                )
        )
    }

    override fun updateChoice() {
        // Does nothing when no choice has been made yet.
        temporarySelectedQuality?.let { initChoice(it) }
    }

    override fun getSelectedQuality(): QualityControlSelections? = selectedQuality

    override fun setSelectedQuality(selectedQuality: QualityControlSelections?) {
        this.selectedQuality = selectedQuality
    }

    override fun onCloseClick() {
        // The view is told about the close only when no rating is set, including one preselected
        // through the constructor. The base close runs in both cases.
        if (selectedQuality == null) {
            getView()?.onCloseClick()
        }

        super<SelectionWindowPresenter>.onCloseClick()
    }

    override fun onDestroy() {
        // Cancels a pending ALL_GOOD close so it cannot fire after destruction.
        timerDisposable.dispose()
    }

    companion object {
        /**
         * Стартовое время на таймере перед выходом из выбора "Все очень хорошо".
         */
        private const val INITIAL_TIMER_EXIT_ALL_GOOD = 3L
    }
}
