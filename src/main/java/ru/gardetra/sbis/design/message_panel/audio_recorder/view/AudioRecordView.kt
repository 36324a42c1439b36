/*
 * Builds a container view for recording audio messages that holds no recording logic itself. It
 * builds a themed context, adds a full-size record control view and a bottom-aligned locked-record
 * view, then hands both to an AudioRecordViewController. Every API property and method, and the
 * saving and restoring of instance state, forwards straight to that controller. As a result, mode,
 * decor data, button position and listeners are read from and written to the controller, not this
 * view. The public constructors always create a new controller, while the private one accepts a
 * given instance.
 */
package ru.gardetra.sbis.design.message_panel.audio_recorder.view

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.communication_decl.communicator.media.MediaPlayer
import ru.gardetra.sbis.design.message_panel.audio_recorder.R
import ru.gardetra.sbis.design.message_panel.audio_recorder.view.contract.AudioRecordMode
import ru.gardetra.sbis.design.message_panel.audio_recorder.view.contract.AudioRecordResultData
import ru.gardetra.sbis.design.message_panel.audio_recorder.view.contract.AudioRecordViewApi
import ru.gardetra.sbis.design.message_panel.audio_recorder.view.contract.AudioRecordViewState
import ru.gardetra.sbis.design.message_panel.audio_recorder.view.controller.AudioRecordViewController
import ru.gardetra.sbis.design.message_panel.audio_recorder.view.locked.AudioRecordLockedView
import ru.gardetra.sbis.design.message_panel.decl.record.MediaFileFactory
import ru.gardetra.sbis.design.message_panel.decl.record.RecordControlButtonPosition
import ru.gardetra.sbis.design.message_panel.decl.record.RecorderDecorData
import ru.gardetra.sbis.design.message_panel.recorder_common.contact.RecordQuoteActionListener
import ru.gardetra.sbis.design.message_panel.recorder_common.contact.RecordRecipientsActionListener
import ru.gardetra.sbis.design.message_panel.recorder_common.contact.RecordResultListener
import ru.gardetra.sbis.design.message_panel.recorder_common.contact.RecorderPermissionsDelegate
import ru.gardetra.sbis.design.message_panel.recorder_common.record_control.RecordControlView
import ru.gardetra.sbis.design.theme.runtime.ThemedEntityContainerModel
import ru.gardetra.sbis.design.utils.ThemeContextBuilder

/**
 * Вью для записи аудио-сообщений.
 *
 * @param context - не themed контекст.
 * @param attrs - xml атрибуты.
 * @param defStyleAttr - атрибут на тему по умолчанию.
 * @param defStyleRes - Ресурс стиля. Содержит настройки стандартные, если в xml файле отсутствуют настройки.
 *
 * ## Реализация
 *
 * Сам по себе [AudioRecordView] является тривиальным контейнером, сам view
 * хранит только ссылки компонентов отображения, методы же просто обращаются к методам [AudioRecordViewController].
 * @see AudioRecordViewController - обработчик взаимодействий ui и других компонент.
 */
class AudioRecordView private constructor(
    context: Context,
    attrs: AttributeSet?,
    @AttrRes defStyleAttr: Int,
    @StyleRes defStyleRes: Int,
    private val controller: AudioRecordViewController
): FrameLayout(
    ThemeContextBuilder(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ).build(),
    attrs,
    defStyleAttr,
    defStyleRes
), AudioRecordViewApi {

    /**
     * Built from getContext(), which returns the themed context passed to FrameLayout, so the
     * child is styled by the same theme as its parent.
     */
    private val controlView: RecordControlView = RecordControlView(getContext()).apply {
        id = R.id.design_message_panel_audio_recorder_control_view
    }

    /**
     * Starts hidden with GONE. It is added after the control view, so when it is shown FrameLayout
     * draws it above the control view.
     */
    private val recordLockedView: AudioRecordLockedView = AudioRecordLockedView(getContext()).apply {
        id = R.id.design_message_panel_audio_recorder_locked_view
        visibility = View.GONE
    }

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        @AttrRes defStyleAttr: Int = R.attr.designMessagePanelAudioRecorderViewTheme,
        @StyleRes defStyleRes: Int = R.style.DesignMessagePanelAudioRecorderViewDefaultStyle
    ) : this(context, attrs, defStyleAttr, defStyleRes, AudioRecordViewController())

    /**
     * The stored state goes through the controller first, and FrameLayout restores only what the
     * controller returns. This is the reverse of onSaveInstanceState, so the two must stay in
     * step.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        super.onRestoreInstanceState(controller.onRestoreInstanceState(state))
    }

    /**
     * FrameLayout's own saved state is passed to the controller, and the controller's result is
     * what gets stored for this view.
     */
    override fun onSaveInstanceState(): Parcelable =
        controller.onSaveInstanceState(super.onSaveInstanceState())

    /**
     * Kotlin runs property initializers and init blocks in textual order, so this block must stay
     * below both child view declarations or addView would receive null.
     */
    init {
        addView(controlView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(recordLockedView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))

        // Called only after both children are added, so the controller gets views that are already
        // inside this container.
        controller.attachViews(this, controlView, recordLockedView)
    }

    //region api
    override val state: StateFlow<AudioRecordViewState>
        get() = controller.state
    /**
     * Setters like this one keep no copy in the view, so a value set here is exactly what the
     * controller's getter reports later.
     */
    override var mode: AudioRecordMode
        get() = controller.mode
        set(value) {
            controller.mode = value
        }
    override var decorData: RecorderDecorData
        get() = controller.decorData
        set(value) {
            controller.decorData = value
        }
    override var pressedButtonPanelPosition: RecordControlButtonPosition
        get() = controller.pressedButtonPanelPosition
        set(value) {
            controller.pressedButtonPanelPosition = value
        }
    override var resultListener: RecordResultListener<AudioRecordResultData>?
        get() = controller.resultListener
        set(value) {
            controller.resultListener = value
        }

    /**
     * Passes the fragment, an optional file factory and an optional custom player straight
     * through. Null for either optional argument is handled by the controller, not here.
     */
    override fun init(fragment: Fragment, fileFactory: MediaFileFactory?, customPlayer: MediaPlayer?) {
        controller.init(fragment, fileFactory, customPlayer)
    }

    /**
     * Returns the controller's answer unchanged. This view adds no layout logic of its own for
     * keyboard height changes.
     */
    override fun onKeyboardCloseMeasure(height: Int): Boolean =
        controller.onKeyboardCloseMeasure(height)

    override fun onKeyboardOpenMeasure(height: Int): Boolean =
        controller.onKeyboardOpenMeasure(height)

    /**
     * Forwards the request code unfiltered, so matching it against the recorder's own request code
     * is up to the controller.
     */
    override fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        controller.onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * Only delegates. The child views stay attached to this container after release.
     */
    override fun release() {
        controller.release()
    }

    override fun setModel(model: ThemedEntityContainerModel?) {
        controller.setModel(model)
    }

    override fun setPermissionsDelegate(delegate: RecorderPermissionsDelegate) {
        controller.setPermissionsDelegate(delegate)
    }

    override fun setQuoteActionListener(listener: RecordQuoteActionListener?) {
        controller.setQuoteActionListener(listener)
    }

    override fun setRecipientsActionListener(listener: RecordRecipientsActionListener?) {
        controller.setRecipientsActionListener(listener)
    }

    /**
     * Both flags are passed unchanged. This view does not itself decide whether the record is
     * locked or whether hiding is animated.
     */
    override fun startRecording(lockRecord: Boolean, animateHiding: Boolean) {
        controller.startRecording(lockRecord, animateHiding)
    }

    override fun stopRecording() {
        controller.stopRecording()
    }

    override fun cancelRecording() {
        controller.cancelRecording()
    }

    /**
     * The Boolean result comes straight from the controller for the given request code and grant
     * results.
     */
    override fun checkPermissions(requestCode: Int, grantResults: IntArray): Boolean =
        controller.checkPermissions(requestCode, grantResults)
    //endregion
}
