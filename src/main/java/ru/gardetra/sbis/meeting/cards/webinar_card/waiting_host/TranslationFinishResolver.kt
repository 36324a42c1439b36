package ru.gardetra.sbis.meeting.cards.webinar_card.waiting_host

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.meeting.cards.webinar_card.translation.views.WebinarMediaPlayer

/**
 * Обработчик завершения трансляции.
 *
 * @property exitFromTranslationAction Действие по выходу из трансляции.
 */
class TranslationFinishResolver(
    private val exitFromTranslationAction: () -> Unit
) {

    /** Текущего состояния плеера. */
    private var playerState: WebinarMediaPlayer.PlayerState = WebinarMediaPlayer.PlayerState.UNDEFINED

    /** Дизпозабл для таймера завершения трансляции. */
    private var forcedTerminationDisposable = SerialDisposable()

    /**
     * Освобождает ресурсы.
     */
    fun dispose() {
        // Cancels a pending timer and marks the holder disposed. Only a disposed holder lets
        // startTimeForFinishedTranslation arm a new timer.
        forcedTerminationDisposable.dispose()
    }

    /**
     * Запускает таймер для завершения трансляции.
     */
    fun startTimeForFinishedTranslation() {
        // Starts a timer only after dispose() has run on the current holder. On a new instance,
        // and while a timer is armed, the call does nothing.
        if (forcedTerminationDisposable.isDisposed) {
            forcedTerminationDisposable = SerialDisposable()
            // Fires once, DELAY_FINISH_TRANSLATION seconds later, and delivers the exit on the
            // main thread.
            Observable.timer(DELAY_FINISH_TRANSLATION, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    exitFromTranslationAction()
                }
                .storeIn(forcedTerminationDisposable)
        }
    }

    /**
     * Устанавливает состояние плеера.
     * Если получено новое состояние окончания трансляции,
     * закрывает трансляцию.
     *
     * @param state состояние плеера.
     */
    fun updatePlayerState(state: WebinarMediaPlayer.PlayerState) {
        // Repeated reports of the same state are ignored, so the exit runs once for each
        // transition into STATE_ENDED.
        if (playerState != state) {
            playerState = state
            if (state == WebinarMediaPlayer.PlayerState.STATE_ENDED) {
                exitFromTranslationAction()
            }
        }
    }

    companion object {
        private const val DELAY_FINISH_TRANSLATION = 15L
    }
}
