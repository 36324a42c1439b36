/*
 * Full-screen dialog that hosts a video recorder over a shadow-coloured background. onCreate makes
 * the dialog frameless and non-cancelable and creates the permissions delegate. onCreateView
 * builds a frame holding a hidden VideoRecordView, initialises it and hands it that delegate.
 * startRecord only works between onCreateView and onDestroyView, because onDestroyView releases
 * and clears the view, while the delegate lives until onDestroy.
 */
package ru.gardetra.sbis.tasks.card.draft.details

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatDialogFragment
import ru.gardetra.sbis.design.message_panel.recorder_common.contact.BaseRecordViewApi
import ru.gardetra.sbis.design.message_panel.recorder_common.contact.RecordResultListener
import ru.gardetra.sbis.design.message_panel.recorder_common.contact.RecorderPermissionsDelegate
import ru.gardetra.sbis.design.message_panel.video_recorder.view.VideoRecordView
import ru.gardetra.sbis.design.message_panel.video_recorder.view.contract.VideoRecordResultData
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.tasks.card.R
import timber.log.Timber

/**
 * Диалог записи видео для описания задачи в черновиках (вкладка Детали)
 */
class DraftDescriptionVideoRecordFragment : AppCompatDialogFragment() {

    private var videoRecordView: VideoRecordView? = null
    private var videoRecordPermissionsDelegate: RecorderPermissionsDelegate? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NO_FRAME, R.style.TasksCardModalDialogFragment)
        // Back presses and outside touches do not dismiss the dialog, so closing it is left to
        // other code.
        isCancelable = false

        // The delegate is created here because onCreate runs before onCreateView, which passes it
        // to the view.
        videoRecordPermissionsDelegate = RecorderPermissionsDelegate().apply {
            initOnCreateFragment(this@DraftDescriptionVideoRecordFragment)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The status bar gets the same theme colour as the container background.
            window?.statusBarColor = ThemeUtil.getThemeColorInt(window!!.context, ru.gardetra.sbis.design.R.attr.shadowColor)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context

        val container = FrameLayout(context).apply {
            setBackgroundColor(ThemeUtil.getThemeColorInt(context, ru.gardetra.sbis.design.R.attr.shadowColor))
        }

        val videoRecordView = VideoRecordView(context).apply {
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            container.addView(this)
            // The view is added hidden, and nothing in this fragment makes it visible.
            visibility = View.GONE
        }
        // Kept in a field so startRecord and onDestroyView can reach the view.
        this.videoRecordView = videoRecordView

        videoRecordView.init(fragment = this)

        videoRecordPermissionsDelegate?.let {
            videoRecordView.setPermissionsDelegate(it)
        }

        return container
    }

    override fun onDestroy() {
        videoRecordPermissionsDelegate = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        // After release the field is nulled, so later startRecord calls only log a warning.
        videoRecordView?.release()
        videoRecordView = null
        super.onDestroyView()
    }

    internal fun startRecord(listener: RecordResultListener<VideoRecordResultData>) {
        val videoRecordView = this.videoRecordView
        // The view is null before onCreateView or after onDestroyView; the listener is then
        // dropped and recording never starts.
        if (videoRecordView == null) {
            Timber.w("VideoRecordView for task description not initialized!")
            return
        }

        // Set before starting, replacing any earlier listener, so this call's result goes to this
        // listener.
        videoRecordView.resultListener = listener
        videoRecordView.startRecording()
    }

    companion object {

        /** @SelfDocumented */
        fun newInstance() = DraftDescriptionVideoRecordFragment()
    }
}
