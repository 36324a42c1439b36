/*
 * A square FrameLayout that shows a camera preview clipped to a circle, with a progress view and a
 * flicker stub view. It forwards every RoundCameraApi call and every window attach and detach
 * event to a RoundCameraController. In init it adds the progress and stub views itself, then hands
 * itself and all three children to the controller; textureView is only handed over and is not
 * added by the view. onMeasure gives every child the same exact square inside the padding and
 * makes the view itself a square sized by the smaller of the desired width and height.
 */
package ru.gardetra.sbis.design.message_panel.video_recorder.view.recorder

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.TextureView
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.message_panel.decl.record.MediaFileFactory
import ru.gardetra.sbis.design.message_panel.recorder_common.contact.RecorderPermissionsDelegate
import ru.gardetra.sbis.design.message_panel.video_recorder.view.recorder.children.CameraFlickerStubView
import ru.gardetra.sbis.design.message_panel.video_recorder.view.recorder.children.RoundProgressView
import ru.gardetra.sbis.design.message_panel.video_recorder.view.recorder.contract.RoundCameraApi
import ru.gardetra.sbis.design.message_panel.video_recorder.view.recorder.contract.RoundCameraListener
import ru.gardetra.sbis.design.message_panel.video_recorder.view.recorder.controller.RoundCameraController
import ru.gardetra.sbis.design.theme.global_variables.Offset
import kotlin.math.min

/**
 * Вью для записи видео с камеры в круглой маске. Позволяет записывать видео и
 * переключаться между камерами устройства (фронтальной и задней). Для взаимодействия с
 * экземпляром используется [RoundCameraController].
 *
 * @see RoundCameraController управление записью видео с [RoundCameraView]
 *
 * @constructor Конструирует [RoundCameraView].
 *
 * @property controller Контроллер, управляющий записью с камеры.
 */
class RoundCameraView private constructor(
    context: Context,
    attrs: AttributeSet?,
    @AttrRes defStyleAttr: Int,
    @StyleRes defStyleRes: Int,
    val controller: RoundCameraController
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), RoundCameraApi {

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        @AttrRes defStyleAttr: Int = 0,
        @StyleRes defStyleRes: Int = 0
    ) : this(context, attrs, defStyleAttr, defStyleRes, RoundCameraController())

    /** @SelfDocumented */
    private val textureView = TextureView(context).apply {
        // обрезаем превью камеры по кругу
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // The oval spans the whole view bounds; because onMeasure makes the texture
                // square, the oval is a circle, and clipToOutline cuts the preview to it.
                outline.setOval(0, 0, view.width, view.height)
            }
        }
        // Without this flag the outline would only shape shadows and would not clip the preview.
        clipToOutline = true
    }

    /** @SelfDocumented */
    private val progressView = RoundProgressView(context)
        .apply {
            // The same XS offset is applied on all four sides, so the progress content sits inset
            // by an equal amount inside the shared square.
            Offset.XS.getDimenPx(context).let { setPadding(it, it, it, it) }
        }

    /** @SelfDocumented */
    private val cameraStubView = CameraFlickerStubView(context)

    /**
     * @suppress
     */
    init {
        // добавляем дочерние view
        addView(progressView)
        // FrameLayout draws children in the order they were added, so the stub is drawn above the
        // progress view.
        addView(cameraStubView)

        // добавляем view на контроллер
        controller.attachViews(this, textureView, progressView, cameraStubView)
    }

    /**
     * См. [RoundCameraView]
     *
     * @suppress
     */
    override fun getSuggestedMinimumWidth() = super.getSuggestedMinimumWidth() + paddingStart + paddingEnd

    /**
     * См. [RoundCameraView]
     *
     * @suppress
     */
    override fun getSuggestedMinimumHeight() = super.getSuggestedMinimumHeight() + paddingTop + paddingBottom

    /** @SelfDocumented */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // AT_MOST takes the suggested minimum capped at the limit, EXACTLY takes the given size,
        // and UNSPECIFIED takes the suggested minimum. For example, AT_MOST 500 with a suggested
        // minimum of 300 gives 300.
        val desiredWidth = when (MeasureSpec.getMode(widthMeasureSpec)) {
            MeasureSpec.AT_MOST -> min(suggestedMinimumWidth, MeasureSpec.getSize(widthMeasureSpec))
            MeasureSpec.EXACTLY -> MeasureSpec.getSize(widthMeasureSpec)
            else -> suggestedMinimumWidth
        }
        val desiredHeight = when (MeasureSpec.getMode(heightMeasureSpec)) {
            MeasureSpec.AT_MOST -> min(suggestedMinimumHeight, MeasureSpec.getSize(heightMeasureSpec))
            MeasureSpec.EXACTLY -> MeasureSpec.getSize(heightMeasureSpec)
            else -> suggestedMinimumHeight
        }
        // The inner square is the smaller side of the content area. For example, a desired 400x300
        // with 10 px of padding on each side gives min(380, 280) = 280.
        val surfaceDimension = min(
            desiredWidth - paddingStart - paddingEnd,
            desiredHeight - paddingTop - paddingBottom
        )
        // All three children are measured to exactly this square, so the circle clip, the progress
        // view and the stub view line up.
        val surfaceMeasureSpec = MeasureSpecUtils.makeExactlySpec(surfaceDimension)
        progressView.measure(surfaceMeasureSpec, surfaceMeasureSpec)
        textureView.measure(surfaceMeasureSpec, surfaceMeasureSpec)
        cameraStubView.measure(surfaceMeasureSpec, surfaceMeasureSpec)
        // The view reports itself as a square of the smaller desired side, here min(400, 300) =
        // 300, which still leaves 280 px inside the padding on both axes.
        val desiredCircleDimension = min(desiredWidth, desiredHeight)
        setMeasuredDimension(desiredCircleDimension, desiredCircleDimension)
    }

    /**
     * См. [RoundCameraView]
     *
     * @suppress
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The controller is notified after the framework has attached the view, and it reacts to
        // detach only after super has run.
        controller.onAttachedToWindow()
    }

    /**
     * См. [RoundCameraView]
     *
     * @suppress
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        controller.onDetachedFromWindow()
    }

    /**
     * См. [RoundCameraView]
     *
     * @suppress
     */
    override fun initController(
        fragment: Fragment,
        fileFactory: MediaFileFactory,
        roundCameraListener: RoundCameraListener?
    ) = controller.initController(fragment, fileFactory, roundCameraListener)

    /**
     * См. [RoundCameraView]
     *
     * @suppress
     */
    override fun setPermissionsDelegate(permissionsDelegate: RecorderPermissionsDelegate) {
        controller.setPermissionsDelegate(permissionsDelegate)
    }

    /**
     * См. [RoundCameraView]
     *
     * @suppress
     */
    override fun checkGrantedPermissions(
        requestCode: Int,
        grantResults: IntArray
    ) = controller.checkGrantedPermissions(requestCode, grantResults)

    /**
     * См. [RoundCameraView]
     *
     * @suppress
     */
    override fun checkGrantedPermissions(targetPermissions: Map<String, Boolean>): Boolean? =
        controller.checkGrantedPermissions(targetPermissions)

    /**
     * См. [RoundCameraView]
     *
     * @suppress
     */
    override var autoClearState: Boolean
        get() = controller.autoClearState
        set(enable) {
            // The flag is stored only in the controller; the view keeps no copy of its own.
            controller.autoClearState = enable
        }

    /**
     * См. [RoundCameraView]
     *
     * @suppress
     */
    override fun startRecording(useFrontCamera: Boolean) = controller.startRecording(useFrontCamera)

    /**
     * См. [RoundCameraView]
     *
     * @suppress
     */
    override fun stopRecording() = controller.stopRecording()

    /**
     * См. [RoundCameraView]
     *
     * @suppress
     */
    override fun cancelRecording() = controller.cancelRecording()

    /**
     * См. [RoundCameraView]
     *
     * @suppress
     */
    override fun clearState() {
        // Clearing is left entirely to the controller; callers that turn off autoClearState must
        // call this themselves, as fadeOut does.
        controller.clearState()
    }

    /**
     * См. [RoundCameraView]
     *
     * @suppress
     */
    override fun switchCamera() = controller.switchCamera()

    /**
     * См. [RoundCameraView]
     *
     * @suppress
     */
    override fun withPermissions(action: () -> Unit) = controller.withPermissions(action)

    /**
     * См. [RoundCameraView]
     *
     * @suppress
     */
    override fun release() = controller.release()
}
