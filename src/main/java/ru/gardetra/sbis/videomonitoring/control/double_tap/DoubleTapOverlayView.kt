package ru.gardetra.sbis.videomonitoring.control.double_tap

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import kotlin.LazyThreadSafetyMode
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.videomonitoring.R
import ru.gardetra.sbis.videomonitoring.utils.currentTime

internal class DoubleTapOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs), DoubleTapListener {


    private val overlayFrame: ConstraintLayout by lazy(LazyThreadSafetyMode.NONE) { requireViewById<ConstraintLayout>(R.id.vmp_overlay_frame) }
    private val seekView: SeekView by lazy(LazyThreadSafetyMode.NONE) { requireViewById<SeekView>(R.id.vmp_seek_view) }
    private val secondsView: SbisTextView by lazy(LazyThreadSafetyMode.NONE) { requireViewById<SbisTextView>(R.id.vmp_seconds_view) }
    private var playerView: View? = null
    private var gestureMediator: DoubleTapGestureMediator? = null
    private var isInProcess = false
    private var seconds = INIT_SEEK_SECONDS
    private var firstTapTimeInMs = 0L

    init {
        LayoutInflater.from(context).inflate(R.layout.vmp_double_tap_overlay, this, true)
        seekView.isForward = true
        changeConstraints(true)
    }

    /**
     * Меняет местоположением иконки и текст перемотки - либо влево, либо вправо основной плоскости.
     *
     * @param isForward указывает перемотка в прямом направлении или обратном.
     */
    private fun changeConstraints(isForward: Boolean) {
        val set = ConstraintSet()
        set.clone(overlayFrame)
        if (isForward) {
            // Отображаем иконку с текстом в правой части вьюхи
            set.clear(seekView.id, ConstraintSet.START)
            set.connect(seekView.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        } else {
            // Отображаем иконку с текстом в левой части вьюхи
            set.clear(seekView.id, ConstraintSet.END)
            set.connect(seekView.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        }
        set.applyTo(overlayFrame)
    }

    /**
     * Осуществляет перемотку видео вперед на установленный интервал времени.
     */
    private fun forwarding() {
        setSeconds(seconds + SEEK_STEP_SECONDS)
        processSeekPosition(true)
    }

    /**
     * Возвращает признак того, находится ли видео в онлайне.
     *
     */
    private val inTheEnd: Boolean
        get() = gestureMediator?.isLive ?: false

    /**
     * Устанавливает целевую позицию, на которую мы должны перемотать видео.
     *
     * @param isForward указывает перемотка в прямом направлении или обратном.
     */
    private fun processSeekPosition(isForward: Boolean) {
        // A null mediator also returns here, because its duration reads as null; in live mode
        // forward seeks stop here while rewinds continue.
        if (gestureMediator?.duration == null || inTheEnd && isForward) return
        val mediator = gestureMediator
        if (mediator != null) {
            // Integer division drops partial seconds: 2900 ms since the first tap gives 2.
            val deltaSeconds = (currentTime - firstTapTimeInMs) / 1000L
            // Moves the signed total toward zero by the elapsed seconds. Example: 30 after 4 s
            // gives 26; -20 after 3 s gives -17.
            val interval = if (seconds < INIT_SEEK_SECONDS) seconds + deltaSeconds.toInt()
            else seconds - deltaSeconds.toInt()
            mediator.keepInDoubleTapMode(interval)
        } else {
            safeThrow(NullPointerException("Required value was null."))
        }
    }

    /**
     * Осуществляет перемотку видео назад на установленный интервал времени.
     */
    private fun rewinding() {
        setSeconds(seconds - SEEK_STEP_SECONDS)
        processSeekPosition(false)
    }

    /**
     * Определяет куда перематываем вперед или назад.
     *
     * @param isForward указывает перемотка в прямом направлении или обратном.
     */
    private fun seekTo(isForward: Boolean) {
        // A new session or a change of direction resets the total to zero and restarts the timing;
        // repeated taps in the same direction only add a step.
        if (!isInProcess || isForward != seekView.isForward) {
            isInProcess = true
            changeConstraints(isForward)
            seekView.isForward = isForward
            setSeconds(INIT_SEEK_SECONDS)
            firstTapTimeInMs = currentTime
            seekView.start()
        }
        // setSeconds runs inside forwarding/rewinding before processSeekPosition, so the interval
        // is built from the updated total.
        if (isForward) forwarding() else rewinding()
    }

    private fun setSeconds(value: Int) {
        updateRewindSign(value)
        seconds = value
    }

    /**
     * Устанавливет текущее значение перемотки в секундах.
     *
     * @param seconds Текущее значение перемотки в секундах.
     */
    private fun updateRewindSign(seconds: Int) {
        // The label shows the magnitude only; -30 and 30 both read as 30, and the plural form is
        // chosen from that magnitude.
        val absoluteValue = Math.abs(seconds)
        secondsView.text = resources.getQuantityString(R.plurals.vmp_quick_seek_second, absoluteValue, absoluteValue)
    }

    /**
     * @inheritDoc
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        playerView = parent as View
        // The mediator is set only when the parent implements DoubleTapGestureMediator; otherwise
        // position is null and every progress event returns early.
        gestureMediator = playerView as? DoubleTapGestureMediator
    }

    /**
     * @inheritDoc
     */
    override fun onDetachedFromWindow() {
        playerView = null
        gestureMediator = null
        super.onDetachedFromWindow()
    }

    /**
     * The interval is not used here; the overlay is hidden and the total reset so the next tap
     * starts a fresh session.
     */
    override fun onDoubleTapFinished(interval: Int) {
        seekView.stop()
        visibility = View.INVISIBLE
        setSeconds(INIT_SEEK_SECONDS)
        isInProcess = false
    }

    override fun onDoubleTapProgress(positionX: Float, positionY: Float) {
        val position = gestureMediator?.position
        val duration = gestureMediator?.duration

        val current = position ?: return
        val width = playerView?.width ?: return
        // With width 1000, rewind needs x < 400 and forward needs x > 600; taps between them,
        // including exactly 400 or 600, do nothing.
        val forwardSegmentOffset = width * FORWARD_SEGMENT
        val rewindSegmentOffset = width * REWIND_SEGMENT

        /*
         *  Ни чего не делаем если:
         * - нажатие между границами сегментов
         * - Перемотка на последней секунде видео
         * - Есть ограничение на перемотку вперед
         */
        if (positionX > rewindSegmentOffset && positionX < forwardSegmentOffset) return
        // Forward taps are ignored within 500 ms of the end, e.g. position 59600 with duration
        // 60000.
        if (positionX > forwardSegmentOffset && current >= duration!! - SEEK_TOLERANCE) return
        // Accumulation stops once the magnitude reaches 180, i.e. after 18 steps of 10 in one
        // direction.
        if (Math.abs(seconds) < SEEK_MAX_INTERVAL && !(inTheEnd && positionX > forwardSegmentOffset)) {
            // The overlay is made visible only by a tap in a side segment.
            if (visibility != View.VISIBLE) {
                if (positionX < rewindSegmentOffset || positionX > forwardSegmentOffset) {
                    visibility = View.VISIBLE
                    seekView.start()
                } else {
                    return
                }
            }
            when {
                // Нажатие в левой части экрана перемотка назад
                positionX < rewindSegmentOffset -> {
                    seekTo(false)
                }
                // Нажатие в правой части экрана перемотка вперед
                positionX > forwardSegmentOffset -> {
                    seekTo(true)
                }
            }
        }
    }

    /**
     * Интерфейс-посредник для взаимодействия [DoubleTapOverlayView] с плеером
     *
     */
    internal interface DoubleTapGestureMediator {
        /**
         * Получает текущую позицию.
         *
         */
        val position: Long?
        /**
         * Получает продолжительность контента.
         *
         */
        val duration: Long?
        /**
         * Получает признак нахождения в live-моде.
         *
         */
        val isLive: Boolean

        /**
         * Запрашивает удержание режима двойного нажатия с указанным интервалом перемотки.
         *
         * @param interval интервал перемотки.
         */
        fun keepInDoubleTapMode(interval: Int)
    }

    private companion object {
        /**
         * Интервал перемотки по умолчанию.
         *
         */
        const val INIT_SEEK_SECONDS = 0
        /**
         * Интервал перемотки вперед/назад при каждом двойном нажатии.
         *
         */
        const val SEEK_STEP_SECONDS = 10
        /**
         * Максимально допустимое значение перемотки.
         *
         */
        const val SEEK_MAX_INTERVAL = 180
        /**
         * Границы сегментов экрана, в которых можно выполнять перемотку.
         *
         */
        const val FORWARD_SEGMENT = 0.6
        const val REWIND_SEGMENT = 0.4
        /**
         * Дельта, в пределах которой возможна перемотка.
         *
         */
        const val SEEK_TOLERANCE = 500 // msec
    }
}
