/*
 * Keeps the record control panel's state and hands it to a RecordControlLayout, turning taps on
 * the panel's buttons into RecordControlEvent values for a handler that can be replaced.
 * attachLayout must run before any call that reaches the layout, because layout is lateinit; it
 * wires both buttons, applies the stored send-button flag and starts the panel fully hidden.
 * Showing and hiding animate one fraction from 0 to 1, and each new animation starts from the
 * timer drawable's current alpha, so it carries on from where the previous one stopped. Only the
 * send-button flag is saved, in a Bundle that also wraps the superclass state.
 */
package ru.gardetra.sbis.design.message_panel.recorder_common.record_control.controller

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat
import ru.gardetra.sbis.design.message_panel.decl.record.RecordControlButtonPosition
import ru.gardetra.sbis.design.message_panel.decl.record.RecorderDecorData
import ru.gardetra.sbis.design.message_panel.recorder_common.contact.RecordQuoteActionListener
import ru.gardetra.sbis.design.message_panel.recorder_common.contact.RecordRecipientsActionListener
import ru.gardetra.sbis.design.message_panel.recorder_common.record_control.contract.RecordControlEvent
import ru.gardetra.sbis.design.message_panel.recorder_common.record_control.contract.RecordControlViewApi
import ru.gardetra.sbis.design.message_panel.recorder_common.record_control.layout.RecordControlLayout

/** Длительность анимации показа и скрытия панели. */
private const val SHOWING_ANIMATION_DURATION_MS = 180L

/**
 * Keys of the Bundle built by onSaveInstanceState and read back by onRestoreInstanceState, so both
 * methods must use the same pair.
 */
private const val SUPER_STATE_KEY = "super_state"
private const val SEND_BUTTON_ENABLED_KEY = "send_button_enabled"

/**
 * Логика панели управления записью: хранит её состояние, передаёт нажатия в обработчик событий и
 * анимирует показ и скрытие.
 */
internal class RecordControlViewController : RecordControlViewApi {

    private lateinit var layout: RecordControlLayout
    /**
     * Starts as a no-op, so taps that arrive before setEventsHandler are dropped instead of
     * failing.
     */
    private var eventsHandler: (RecordControlEvent) -> Unit = {}
    private var isSendButtonEnabled = true
    private var isAudioRecord = false
    private var recordButtonPosition = RecordControlButtonPosition()
    private var decorData = RecorderDecorData()
    private var recipientsActionListener: RecordRecipientsActionListener? = null
    private var quoteActionListener: RecordQuoteActionListener? = null
    /**
     * Set by startRecordAnimation and cleared only by clearRecordAnimation; stopRecordAnimation
     * leaves it set.
     */
    private var isLocked = false
    /**
     * Kept so that each new show, hide or clear can cancel the running animation before another
     * one writes the same showing fraction.
     */
    private var showingAnimator: ValueAnimator? = null

    fun attachLayout(layout: RecordControlLayout) {
        this.layout = layout
        // The lambdas read eventsHandler at tap time, so a later setEventsHandler takes effect
        // without wiring the buttons again.
        layout.cancelButton.setOnClickListener { eventsHandler(RecordControlEvent.OnRecordCanceled) }
        layout.sendButton.setOnClickListener { eventsHandler(RecordControlEvent.OnRecordStopped) }
        // Applies a flag that may have been set or restored before the layout existed, then starts
        // hidden at fraction 0.
        layout.setSendButtonEnabled(isSendButtonEnabled)
        layout.setShowingFraction(0f)
    }

    fun onSaveInstanceState(superState: Parcelable?): Parcelable = Bundle().apply {
        putParcelable(SUPER_STATE_KEY, superState)
        putBoolean(SEND_BUTTON_ENABLED_KEY, isSendButtonEnabled)
    }

    /**
     * A state that is not a Bundle is returned untouched as the superclass state. For a Bundle, a
     * missing flag falls back to the current value, and the nested superclass state is returned
     * for the caller to pass on.
     */
    fun onRestoreInstanceState(state: Parcelable): Parcelable? {
        if (state !is Bundle) return state
        // Goes through setSendButtonEnabled, which touches the layout, so restoring also needs
        // attachLayout to have run.
        setSendButtonEnabled(state.getBoolean(SEND_BUTTON_ENABLED_KEY, isSendButtonEnabled))
        return BundleCompat.getParcelable(state, SUPER_STATE_KEY, Parcelable::class.java)
    }

    override fun setEventsHandler(handler: (RecordControlEvent) -> Unit) {
        eventsHandler = handler
    }

    override fun getEventsHandler(): (RecordControlEvent) -> Unit = eventsHandler

    /**
     * Stores the flag and pushes it to the layout at once; needs attachLayout first.
     */
    override fun setSendButtonEnabled(isEnabled: Boolean) {
        isSendButtonEnabled = isEnabled
        layout.setSendButtonEnabled(isEnabled)
    }

    override fun isSendButtonEnabled(): Boolean = isSendButtonEnabled

    override fun setAudioRecord(isEnabled: Boolean) {
        isAudioRecord = isEnabled
    }

    override fun isAudioRecord(): Boolean = isAudioRecord

    override fun setRecordButtonPosition(position: RecordControlButtonPosition) {
        recordButtonPosition = position
    }

    override fun getRecordButtonPosition(): RecordControlButtonPosition = recordButtonPosition

    override fun startRecordAnimation() {
        isLocked = true
        layout.startRecordAnimation()
    }

    override fun stopRecordAnimation() {
        layout.stopRecordAnimation()
    }

    override fun setAmplitude(amplitude: Float) {
        layout.setAmplitude(amplitude)
    }

    override fun getRecordDuration(): Int = layout.getRecordDuration()

    override fun clearRecordAnimation() {
        // Cancelling first keeps a running show or hide from writing a fraction over the 0 set
        // below, and a cancelled hide does not send OnHidingEnd.
        showingAnimator?.cancel()
        isLocked = false
        layout.clearRecordAnimation()
        layout.setShowingFraction(0f)
    }

    override fun animateShowing(sendButtonEnabled: Boolean) {
        setSendButtonEnabled(sendButtonEnabled)
        animateShowingFraction(to = 1f, onEnd = null)
    }

    override fun animateHiding() {
        // OnHidingEnd is sent only when the hide runs to its end; a show or clear that cancels it
        // suppresses the event.
        animateShowingFraction(to = 0f) { eventsHandler(RecordControlEvent.OnHidingEnd) }
    }

    private fun animateShowingFraction(to: Float, onEnd: (() -> Unit)?) {
        // Only one animator drives the fraction at a time: the previous one is cancelled before
        // the new one starts.
        showingAnimator?.cancel()
        // The current fraction is read back from the timer alpha. Example: a show cancelled at
        // alpha 127 makes a following hide run 127/255 ≈ 0.498 → 0, still over the full 180 ms.
        val from = layout.timerDrawable.alpha / 255f
        showingAnimator = ValueAnimator.ofFloat(from, to).apply {
            duration = SHOWING_ANIMATION_DURATION_MS
            addUpdateListener { layout.setShowingFraction(it.animatedValue as Float) }
            if (onEnd != null) {
                addListener(object : AnimatorListenerAdapter() {
                    // ValueAnimator also calls onAnimationEnd after onAnimationCancel, so this
                    // flag is what tells a finished hide from an interrupted one.
                    private var isCanceled = false

                    override fun onAnimationCancel(animation: Animator) {
                        isCanceled = true
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        if (!isCanceled) onEnd()
                    }
                })
            }
            start()
        }
    }

    override fun setDecorData(data: RecorderDecorData) {
        decorData = data
    }

    override fun getDecorData(): RecorderDecorData = decorData

    override fun setRecipientsActionListener(listener: RecordRecipientsActionListener?) {
        recipientsActionListener = listener
    }

    override fun getRecipientsActionListener(): RecordRecipientsActionListener? = recipientsActionListener

    override fun setQuoteActionListener(listener: RecordQuoteActionListener?) {
        quoteActionListener = listener
    }

    override fun getQuoteActionListener(): RecordQuoteActionListener? = quoteActionListener

    /**
     * True from startRecordAnimation until clearRecordAnimation.
     */
    override fun isLocked(): Boolean = isLocked
}
