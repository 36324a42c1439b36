/*
 * Measures and places the children of VideoRecordView: the round camera view, the record control
 * panel pinned to the bottom, and a camera-switch button sitting on the panel at the end edge.
 * init must run once to set the dimmed background and add the three children, in an order that
 * also sets their drawing order. onMeasure measures only the children, and onLayout works from the
 * view's own measured size. The camera gets the largest square that fits both the width and the
 * height left above the panel and button, and never less than its minimum size.
 */
package ru.gardetra.sbis.design.message_panel.video_recorder.view.layout

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import kotlin.math.max
import kotlin.math.min
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils.makeExactlySpec
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils.makeUnspecifiedSpec
import ru.gardetra.sbis.design.message_panel.recorder_common.record_control.RecordControlView
import ru.gardetra.sbis.design.message_panel.video_recorder.R
import ru.gardetra.sbis.design.message_panel.video_recorder.view.VideoRecordView
import ru.gardetra.sbis.design.message_panel.video_recorder.view.recorder.RoundCameraView

/** Затемнение фона под круглой камерой. */
private const val BACKGROUND_COLOR = 0x99000000.toInt()

/**
 * Разметка вью записи видео: круглая камера по центру над панелью управления записью, кнопка
 * переключения камеры над панелью в конце.
 *
 * @param view вью записи видео.
 */
internal class VideoRecordViewLayout(val view: VideoRecordView) {

    // Dimensions for the camera's side padding, its minimum side and the switch button's padding,
    // read once at construction.
    private val resources = view.resources
    private val cameraHorizontalPadding =
        resources.getDimensionPixelSize(R.dimen.design_message_panel_video_recorder_camera_view_horizontal_padding)
    private val cameraMinSize =
        resources.getDimensionPixelSize(R.dimen.design_message_panel_video_recorder_camera_view_min_size)
    private val switchButtonPadding =
        resources.getDimensionPixelSize(R.dimen.design_message_panel_video_recorder_switch_camera_button_padding)

    /** Фон вью, проявляется при показе. */
    val background = ColorDrawable(BACKGROUND_COLOR)

    /** Круглая камера. */
    val cameraView = RoundCameraView(view.context)

    /** Панель управления записью. */
    val controlView = RecordControlView(view.context).apply {
        // A fixed id for the panel created in code.
        id = R.id.design_message_panel_video_record_control_view
    }

    /** Кнопка переключения камеры. */
    val switchCameraButton = ImageView(view.context).apply {
        setImageResource(android.R.drawable.ic_menu_camera)
        // Tints the switch icon white over the dimmed background.
        setColorFilter(Color.WHITE)
        setPadding(switchButtonPadding, switchButtonPadding, switchButtonPadding, switchButtonPadding)
    }

    // Minimum width: the camera's minimum side, camera padding on both sides, and the view's
    // horizontal padding.
    val suggestedMinimumWidth: Int
        get() = cameraMinSize + cameraHorizontalPadding * 2 + view.paddingLeft + view.paddingRight

    // Minimum height: the camera's minimum side, one camera padding, the panel height and the
    // view's vertical padding; the switch button's height is not part of it.
    val suggestedMinimumHeight: Int
        get() = cameraMinSize + cameraHorizontalPadding + controlView.getPanelHeight() +
            view.paddingTop + view.paddingBottom

    fun init() {
        view.background = background
        view.addView(cameraView)
        view.addView(controlView)
        view.addView(switchCameraButton)
    }

    fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The spec size is used whatever the spec mode is, and is raised to the minimum when
        // smaller.
        val width = max(View.MeasureSpec.getSize(widthMeasureSpec), suggestedMinimumWidth)
        val height = max(View.MeasureSpec.getSize(heightMeasureSpec), suggestedMinimumHeight)
        val contentWidth = width - view.paddingLeft - view.paddingRight
        // The panel takes the exact content width and chooses its own height.
        controlView.measure(makeExactlySpec(contentWidth), makeUnspecifiedSpec())
        switchCameraButton.measure(makeUnspecifiedSpec(), makeUnspecifiedSpec())
        // Example: content width 400 and padding 16 give 368; a height of 800 with no view
        // padding, a 48 px panel, a 48 px button and padding 16 gives 688; the camera side is
        // max(min size, 368).
        val cameraSize = max(
            cameraMinSize,
            min(
                contentWidth - cameraHorizontalPadding * 2,
                height - view.paddingTop - view.paddingBottom - controlView.measuredHeight -
                    switchCameraButton.measuredHeight - cameraHorizontalPadding
            )
        )
        // Measured square, since the camera view is round.
        cameraView.measure(makeExactlySpec(cameraSize), makeExactlySpec(cameraSize))
    }

    fun onLayout() {
        val left = view.paddingLeft
        val right = view.measuredWidth - view.paddingRight
        val bottom = view.measuredHeight - view.paddingBottom
        val controlTop = bottom - controlView.measuredHeight
        controlView.layout(left, controlTop, right, bottom)

        // The switch button's bottom is the panel's top, so it rests right on the panel.
        val switchBottom = controlTop
        switchCameraButton.layout(
            right - switchCameraButton.measuredWidth,
            switchBottom - switchCameraButton.measuredHeight,
            right,
            switchBottom
        )

        // The camera is centred horizontally in the content area.
        val cameraLeft = left + (right - left - cameraView.measuredWidth) / 2
        // The camera's bottom is lined up with the switch button's top; when that would go above
        // the top padding it is pinned to the top padding and may then overlap the button.
        val cameraTop = max(
            view.paddingTop,
            switchBottom - switchCameraButton.measuredHeight - cameraView.measuredHeight
        )
        cameraView.layout(cameraLeft, cameraTop, cameraLeft + cameraView.measuredWidth, cameraTop + cameraView.measuredHeight)
    }
}
