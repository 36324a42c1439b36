/*
 * Drives the waiting card of a scheduled webinar. The base card presenter loads the card model
 * through the interactor's read command, and after each displayData this class reads the
 * translation state and start date to set the timer and state label on the view. A one-second Rx
 * timer decrements remainingTimeSeconds, shows its absolute value and switches the label to
 * delayed once it goes negative. ON_PAUSE stops the timer, ON_RESUME rebuilds it from the start
 * date, and onDestroy disposes everything held in the shared CompositeDisposable.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.waiting

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable

import java.util.UUID
import java.util.concurrent.TimeUnit

import kotlin.math.abs

import ru.gardetra.sbis.meeting.R
import ru.gardetra.sbis.meeting.cards.base.errors.ErrorHandlerContract
import ru.gardetra.sbis.meeting.cards.base.errors.stubs.EventStubs
import ru.gardetra.sbis.meeting.contract.MeetingDependency
import ru.gardetra.sbis.meeting.data.interactor.translation.TranslationWaitingInteractor
import ru.gardetra.sbis.meeting.data.vm.webinar.WebinarCardModel
import ru.gardetra.sbis.meeting.data.vm.webinar.translation.TranslationState
import ru.gardetra.sbis.meeting.data.vm.webinar.translation.WebinarWaitingVM
import ru.gardetra.sbis.meetings_common.Utils
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ReadObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.mvp.presenter.loadcontent.BaseCardPresenter

import timber.log.Timber

/**
 * Реализация презенментера экрана анонсированой конференции.
 */
internal class WebinarWaitingCardPresenterImpl(
    private val uuid: UUID,
    interactor: TranslationWaitingInteractor,
    syncManager: SubscriptionManager,
    errorHandlerContract: ErrorHandlerContract,
    private val meetingDependency: MeetingDependency
) : BaseCardPresenter<WebinarWaitingCardContract.View, WebinarCardModel<WebinarWaitingVM>, EventStubs>(
    interactor.command as ReadObservableCommand<WebinarCardModel<WebinarWaitingVM>>,
    syncManager,
    errorHandlerContract
), WebinarWaitingCardContract.Presenter {

    /**
     * Коллекция с подписками.
     */
    private val compositeDisposable = CompositeDisposable()
    private var readCommandDisposable: SerialDisposable = createSerialDisposable()
    /**
     * Holds the current countdown; setting a new subscription disposes the previous one, so
     * repeated startTimer calls never run two timers.
     */
    private var timerDisposable: SerialDisposable =createSerialDisposable()

    /**
     * Время до начала конференции.
     */
    private var remainingTimeSeconds: Int = 0

    /**
     * Создать новую [SerialDisposable].
     *
     * @return созданную [SerialDisposable].
     */
    private fun createSerialDisposable(): SerialDisposable {
        return SerialDisposable().also {
            // Registering it here lets onDestroy tear it down through compositeDisposable.
            compositeDisposable.add(it)
        }
    }

    /**
     * Задерживается ли трансляция.
     */
    private fun isWebinarDelayed(): Boolean =
        (viewModel as WebinarCardModel<WebinarWaitingVM>?)?.viewModel?.startDate?.let { date ->
            val secondsBeforeMeeting = Utils.TimeUtils.secondsBeforeDate(date)
            // A negative count means the start date has passed, e.g. a start 30 s ago gives -30; a
            // missing model or start date counts as not delayed.
            secondsBeforeMeeting < 0
        } ?: false

    /**
     * Обработчик изменения статуса конференции.
     */
    private fun onWebinarStateChanged(state: TranslationState) {
        // Only WAITING, FINISHED and PAUSED change the view; any other state leaves it unchanged.
        when (state) {
            TranslationState.WAITING -> updateWaitingState(isWebinarDelayed())
            TranslationState.FINISHED -> switchToCompletedState()
            TranslationState.PAUSED -> switchToPausedState()
            else -> Unit
        }
    }

    /**
     * Запустить таймер конференции.
     */
    private fun startTimer(timeBeforeStart: Int) {
        remainingTimeSeconds = timeBeforeStart
        // A disposed SerialDisposable would dispose anything set into it right away, so after a
        // pause or a terminal state a fresh one is created and registered.
        if (timerDisposable.isDisposed) {
            timerDisposable = createSerialDisposable()
        }
        // Ticks at once and then every second, handled on the main thread so the view can be
        // touched; the timeInterval wrapper's value is unused.
        timerDisposable.set(Observable.interval(0, 1, TimeUnit.SECONDS)
            .timeInterval()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Example with timeBeforeStart = 2: ticks show 1, then 0, then at -1 the label
                // turns to delayed and 1 is shown, after which the count keeps rising.
                remainingTimeSeconds--
                if (remainingTimeSeconds < 0) updateWaitingState(isDelayed = true)
                mView?.updateTimeInTimer(abs(remainingTimeSeconds))
            }) { e -> Timber.e(e) })
    }

    /**
     * Переключить ивент на статус закончено.
     */
    private fun switchToCompletedState() {
        // Stops the countdown and hides the timer before the completed text is shown; the paused
        // state below follows the same steps.
        timerDisposable.dispose()
        mView?.setWebinarTimerVisibility(false)
        mView?.setWebinarStateText(R.string.meeting_webinar_state_is_completed)
    }

    /**
     * Переключить трансляцию на статус на паузе.
     */
    private fun switchToPausedState() {
        timerDisposable.dispose()
        mView?.setWebinarTimerVisibility(false)
        mView?.setWebinarStateText(R.string.meeting_webinar_is_paused)
    }

    /**
     * Переключить карту в состояние ожидания начала трансляции.
     */
    private fun updateWaitingState(isDelayed: Boolean) {
        // When not delayed, null is passed and the view hides the label, leaving only the timer.
        mView?.setWebinarStateText(if (isDelayed) R.string.meeting_webinar_is_delayed else null)
        mView?.setWebinarTimerVisibility(true)
    }

    /**
     * Обновить состояние таймера трансляции.
     */
    private fun updateWebinarTimerState() {
        (viewModel as WebinarCardModel<WebinarWaitingVM>?)?.viewModel?.let { vm ->
            if (vm.translationState == TranslationState.WAITING) {
                // Only WAITING starts the timer, seeded with the seconds left until startDate,
                // which are negative once the start has passed.
                startTimer(Utils.TimeUtils.secondsBeforeDate(vm.startDate))
            }
            // With no loaded model, neither the timer nor the label changes.
            onWebinarStateChanged(vm.translationState)
        }
    }

    override fun displayData(
        view: WebinarWaitingCardContract.View,
        model: WebinarCardModel<WebinarWaitingVM>
    ) {
        super.displayData(view, model)
        updateWebinarTimerState()
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // The count is not kept across a pause; onResume reseeds it from the start date.
        timerDisposable.dispose()
    }

    override fun onPersonClick(personUUID: UUID?) {
        // A null UUID is ignored; otherwise the view builds the person card intent from
        // meetingDependency with its own context.
        personUUID?.let { id ->
            mView?.startOtherModuleActivity { context ->
                meetingDependency.createPersonCardIntent(context, id)
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        updateWebinarTimerState()
    }

    override fun getContentUuid(): UUID = uuid

    override fun getSyncEventName(): String? = null

}
