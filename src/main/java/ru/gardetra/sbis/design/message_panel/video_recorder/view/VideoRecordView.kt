/*
 * Embeds the video message recorder screen as a FrameLayout that holds no recording logic of its
 * own. Every method of the view API is forwarded to a VideoRecordViewController, and sizing and
 * child placement are handed to a VideoRecordViewLayout built on this view. The incoming context
 * is wrapped by ThemeContextBuilder before it reaches the superclass, so getContext() on this view
 * returns the themed context. During construction the layout is created and initialized first, and
 * only then attached to the controller.
 */
package ru.gardetra.sbis.design.message_panel.video_recorder.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment

import kotlinx.coroutines.flow.StateFlow

import ru.gardetra.sbis.communication_decl.communicator.media.MediaPlayer
import ru.gardetra.sbis.design.message_panel.decl.record.MediaFileFactory
import ru.gardetra.sbis.design.message_panel.decl.record.RecorderDecorData
import ru.gardetra.sbis.design.message_panel.recorder_common.contact.RecordQuoteActionListener
import ru.gardetra.sbis.design.message_panel.recorder_common.contact.RecordRecipientsActionListener
import ru.gardetra.sbis.design.message_panel.recorder_common.contact.RecordResultListener
import ru.gardetra.sbis.design.message_panel.recorder_common.contact.RecorderPermissionsDelegate
import ru.gardetra.sbis.design.message_panel.video_recorder.contract.VideoRecordViewState
import ru.gardetra.sbis.design.message_panel.video_recorder.view.contract.VideoRecordResultData
import ru.gardetra.sbis.design.message_panel.video_recorder.view.contract.VideoRecordViewApi
import ru.gardetra.sbis.design.message_panel.video_recorder.view.controller.VideoRecordViewController
import ru.gardetra.sbis.design.message_panel.video_recorder.view.layout.VideoRecordViewLayout
import ru.gardetra.sbis.design.theme.runtime.ThemedEntityContainerModel
import ru.gardetra.sbis.design.utils.ThemeContextBuilder

/** Вью для экрана записи видео в сообщении. */
class VideoRecordView private constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0,
    private val controller: VideoRecordViewController
) : FrameLayout(
    ThemeContextBuilder(context, attrs, defStyleAttr, defStyleRes).build(),
    attrs,
    defStyleAttr,
    defStyleRes
), VideoRecordViewApi {

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        @AttrRes defStyleAttr: Int = 0,
        @StyleRes defStyleRes: Int = 0
    ) : this(
        context,
        attrs,
        defStyleAttr,
        defStyleRes,
        VideoRecordViewController()
    )

    /**
     * Built with this view and initialized at once. It is declared above the init block because
     * Kotlin runs initializers in source order, so layout is already set when attachLayout runs.
     */
    private val layout = VideoRecordViewLayout(this).also {
        it.init()
    }

    init {
        controller.attachLayout(layout)
    }

    override fun setPermissionsDelegate(delegate: RecorderPermissionsDelegate) {
        controller.setPermissionsDelegate(delegate)
    }

    /**
     * Read from the controller on every access, so the view keeps no flow of its own.
     */
    override val state: StateFlow<VideoRecordViewState>
        get() = controller.getState()

    /**
     * Permission results are handed to the controller unchanged. checkPermissions below is routed
     * the same way but returns the controller's verdict.
     */
    override fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        controller.onRequestPermissionsResult(requestCode, grantResults)
    }

    override fun checkPermissions(requestCode: Int, grantResults: IntArray): Boolean =
        controller.checkPermissions(requestCode, grantResults)

    override fun setModel(model: ThemedEntityContainerModel?) {
        controller.setModel(model)
    }

    /**
     * Both accessors go through the controller, and the property has no backing field in the view.
     */
    override var decorData: RecorderDecorData
        get() = controller.getDecorData()
        set(data) {
            controller.setDecorData(data)
        }

    override var resultListener: RecordResultListener<VideoRecordResultData>?
        get() = controller.getResultListener()
        set(listener) {
            controller.setResultListener(listener)
        }

    override fun setQuoteActionListener(listener: RecordQuoteActionListener?) {
        controller.setQuoteActionListener(listener)
    }

    override fun setRecipientsActionListener(listener: RecordRecipientsActionListener?) {
        controller.setRecipientsActionListener(listener)
    }

    /**
     * Passes the fragment and the optional factory and player to the controller, with null values
     * forwarded as they are.
     */
    override fun init(fragment: Fragment, fileFactory: MediaFileFactory?, customPlayer: MediaPlayer?) {
        controller.init(fragment, fileFactory, customPlayer)
    }

    override fun startRecording(lockRecord: Boolean, animateHiding: Boolean) {
        controller.startRecording(lockRecord, animateHiding)
    }

    override fun stopRecording() {
        controller.stopRecording()
    }

    override fun cancelRecording() {
        controller.cancelRecording()
    }

    override fun release() {
        controller.release()
    }

    /**
     * Keyboard measurements are forwarded, and the controller's Boolean is returned as it is.
     */
    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean =
        controller.onKeyboardOpenMeasure(keyboardHeight)

    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean =
        controller.onKeyboardCloseMeasure(keyboardHeight)

    /**
     * Overridden so that onMeasure, which reads these getters, uses the layout's minimums instead
     * of the FrameLayout defaults.
     */
    override fun getSuggestedMinimumHeight(): Int = layout.suggestedMinimumHeight

    override fun getSuggestedMinimumWidth(): Int = layout.suggestedMinimumWidth

    /**
     * layout.onLayout takes no arguments, so the new bounds and the changed flag are not passed
     * on.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) =
        layout.onLayout()

    /**
     * The layout measures first, and only after that are its suggested minimums read to pick the
     * size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        layout.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Желаемый размер: точный из спеки, не больше доступного при AT_MOST, иначе минимальный
        val width = when (View.MeasureSpec.getMode(widthMeasureSpec)) {
            // With AT_MOST 300 px and a suggested minimum of 500 px, the width is 300. With a
            // minimum of 200 px, it stays 200.
            View.MeasureSpec.AT_MOST ->
                minOf(suggestedMinimumWidth, View.MeasureSpec.getSize(widthMeasureSpec))
            // EXACTLY returns the spec size even when it is below the suggested minimum.
            View.MeasureSpec.EXACTLY -> View.MeasureSpec.getSize(widthMeasureSpec)
            else -> suggestedMinimumWidth
        }
        // Same rule as the width: UNSPECIFIED falls to the else branch and takes the suggested
        // minimum height.
        val height = when (View.MeasureSpec.getMode(heightMeasureSpec)) {
            View.MeasureSpec.AT_MOST ->
                minOf(suggestedMinimumHeight, View.MeasureSpec.getSize(heightMeasureSpec))
            View.MeasureSpec.EXACTLY -> View.MeasureSpec.getSize(heightMeasureSpec)
            else -> suggestedMinimumHeight
        }
        // Required at the end of onMeasure, because View.measure throws IllegalStateException if
        // it is skipped.
        setMeasuredDimension(width, height)
    }
}
