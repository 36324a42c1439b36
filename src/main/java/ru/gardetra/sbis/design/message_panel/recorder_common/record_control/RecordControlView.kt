/*
 * A message-recording control built on FrameLayout that hands its drawing, measurement and
 * positioning to a RecordControlLayout, and its state and behaviour to a
 * RecordControlViewController. The layout is created as the view is built, initialised, and only
 * then attached to the controller. The view itself only routes Android callbacks and
 * RecordControlViewApi calls. Saved state passes through the controller in both directions,
 * wrapped around the FrameLayout state.
 */
package ru.gardetra.sbis.design.message_panel.recorder_common.record_control

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.annotation.AttrRes
import androidx.annotation.FloatRange
import androidx.annotation.StyleRes

import kotlin.jvm.JvmOverloads
import kotlin.math.min

import ru.gardetra.sbis.design.message_panel.decl.record.RecordControlButtonPosition
import ru.gardetra.sbis.design.message_panel.decl.record.RecorderDecorData
import ru.gardetra.sbis.design.message_panel.recorder_common.record_control.contract.RecordControlEvent
import ru.gardetra.sbis.design.message_panel.recorder_common.contact.RecordQuoteActionListener
import ru.gardetra.sbis.design.message_panel.recorder_common.contact.RecordRecipientsActionListener
import ru.gardetra.sbis.design.message_panel.recorder_common.record_control.contract.RecordControlViewApi
import ru.gardetra.sbis.design.message_panel.recorder_common.record_control.controller.RecordControlViewController
import ru.gardetra.sbis.design.message_panel.recorder_common.record_control.layout.RecordControlLayout

/**
 * Элемент управления записи сообщения.
 * Интефейс взаимодействия [RecordControlViewApi]
 */
internal class RecordControlView private constructor(
    context: Context,
    attrs: AttributeSet?,
    @AttrRes defStyleAttr: Int,
    @StyleRes defStyleRes: Int,
    private val controller: RecordControlViewController
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), RecordControlViewApi {

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        @AttrRes defStyleAttr: Int = 0,
        @StyleRes defStyleRes: Int = 0
    ) : this(context, attrs, defStyleAttr, defStyleRes, RecordControlViewController())

    /**
     * Property initialisers and init blocks run in the order they are declared, so this field must
     * stay above init, which uses it.
     */
    private val layout = RecordControlLayout(view = this)

    init {
        // FrameLayout does not call onDraw by default, so without this line the layout would never
        // draw.
        setWillNotDraw(false)
        // The layout is initialised before the controller gets it, so the controller never holds
        // an uninitialised layout.
        layout.init()
        controller.attachLayout(layout)
    }

    // -- информация и состояние вью --

    fun getPanelHeight() = layout.getPanelHeight()

    // -- переопределение View --

    override fun getSuggestedMinimumHeight() = layout.getSuggestedMinimumHeight()

    override fun onDraw(canvas: Canvas) = layout.onDraw(canvas)

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) = layout.onLayout()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Only the width spec goes to the layout, and this call runs before
        // suggestedMinimumHeight, which the layout supplies, is read below.
        layout.onMeasure(widthMeasureSpec)

        // Width falls back to the inherited suggestedMinimumWidth, while height below uses the
        // layout's suggested minimum.
        val width = when (MeasureSpec.getMode(widthMeasureSpec)) {
            MeasureSpec.EXACTLY -> MeasureSpec.getSize(widthMeasureSpec)
            // Example: a suggested width of 200 with an AT_MOST limit of 150 measures as 150, and
            // the same 200 with a limit of 300 measures as 200.
            MeasureSpec.AT_MOST -> min(suggestedMinimumWidth, MeasureSpec.getSize(widthMeasureSpec))
            else -> suggestedMinimumWidth
        }

        val height = when (MeasureSpec.getMode(heightMeasureSpec)) {
            MeasureSpec.EXACTLY -> MeasureSpec.getSize(heightMeasureSpec)
            MeasureSpec.AT_MOST -> min(suggestedMinimumHeight, MeasureSpec.getSize(heightMeasureSpec))
            else -> suggestedMinimumHeight
        }

        // Both branches above ignore the layout when the mode is EXACTLY and use the size the
        // parent gives.
        setMeasuredDimension(width, height)
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // The controller gets the incoming state first, and whatever it returns is what
        // FrameLayout restores.
        super.onRestoreInstanceState(controller.onRestoreInstanceState(state))
    }

    /**
     * This runs in the reverse order of restore: the FrameLayout state goes to the controller, and
     * the controller's result becomes the saved state.
     */
    override fun onSaveInstanceState() = controller.onSaveInstanceState(super.onSaveInstanceState())

    override fun verifyDrawable(who: Drawable): Boolean {
        // Drawables owned by the layout are accepted first, and anything else goes to the
        // superclass check.
        return layout.verifyDrawable(who) || super.verifyDrawable(who)
    }

    // -- RecordControlViewApi API --

    override fun setEventsHandler(handler: (RecordControlEvent) -> Unit) {
        controller.setEventsHandler(handler)
    }

    override fun getEventsHandler() = controller.getEventsHandler()

    override fun setSendButtonEnabled(isEnabled: Boolean) {
        controller.setSendButtonEnabled(isEnabled)
    }

    override fun isSendButtonEnabled() = controller.isSendButtonEnabled()

    override fun setAudioRecord(isEnabled: Boolean) {
        controller.setAudioRecord(isEnabled)
    }

    override fun isAudioRecord() = controller.isAudioRecord()

    override fun setRecordButtonPosition(position: RecordControlButtonPosition) {
        controller.setRecordButtonPosition(position)
    }

    override fun getRecordButtonPosition() = controller.getRecordButtonPosition()

    override fun startRecordAnimation() {
        controller.startRecordAnimation()
    }

    override fun stopRecordAnimation() {
        controller.stopRecordAnimation()
    }

    /**
     * The annotation documents a range of 0 to 1, and the value is passed on unchanged without
     * being checked here.
     */
    override fun setAmplitude(@FloatRange(from = 0.0, to = 1.0) amplitude: Float) {
        controller.setAmplitude(amplitude)
    }

    override fun getRecordDuration() = controller.getRecordDuration()

    override fun clearRecordAnimation() {
        controller.clearRecordAnimation()
    }

    override fun animateShowing(sendButtonEnabled: Boolean) {
        controller.animateShowing(sendButtonEnabled)
    }

    override fun animateHiding() {
        controller.animateHiding()
    }

    override fun setDecorData(data: RecorderDecorData) {
        controller.setDecorData(data)
    }

    override fun getDecorData() = controller.getDecorData()

    override fun setRecipientsActionListener(listener: RecordRecipientsActionListener?) {
        controller.setRecipientsActionListener(listener)
    }

    override fun getRecipientsActionListener() = controller.getRecipientsActionListener()

    override fun setQuoteActionListener(listener: RecordQuoteActionListener?) {
        controller.setQuoteActionListener(listener)
    }

    override fun getQuoteActionListener() = controller.getQuoteActionListener()

    override fun isLocked() = controller.isLocked()
}
