/*
 * Draws WebRTC video frames into a TextureView through an EglRenderer and sizes the view to the
 * rotated frame. init, called on the main thread with a shared EGL context, sets up the renderer.
 * The EGL surface is created once both init has run and the SurfaceTexture exists, whichever of
 * the two comes last. When an incoming frame's rotated size changes, a relayout is posted;
 * onMeasure fits the view to that size under the current scaling type, and onLayout passes the
 * resulting aspect ratio back to the renderer. release tears the renderer down and clears the
 * stored size, so a later init starts fresh.
 */
package ru.gardetra.sbis.videocall.v2.ui.views.local_video

import android.content.Context
import android.content.res.Resources
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import android.view.TextureView
import java.util.concurrent.CountDownLatch
import org.webrtc.EglBase
import org.webrtc.EglRenderer
import org.webrtc.GlRectDrawer
import org.webrtc.RendererCommon
import org.webrtc.ThreadUtils
import org.webrtc.VideoFrame
import org.webrtc.VideoSink

/**
 * Вью для рендеринга видеопотока
 */
internal class LocalTextureVideoRenderer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextureView(context, attrs), VideoSink, TextureView.SurfaceTextureListener {

    private val eglRenderer: EglRenderer
    private var rotatedFrameWidth = 0
    private var rotatedFrameHeight = 0
    private var initialized = false
    /**
     * Prefix used as the EglRenderer's name.
     */
    private val resourceName: String
    private val videoLayoutMeasure = RendererCommon.VideoLayoutMeasure()

    init {
        resourceName = resolveResourceName()
        eglRenderer = EglRenderer(resourceName)
        surfaceTextureListener = this
    }

    /**
     * getResourceEntryName throws NotFoundException when id is not a resource id, for example
     * View.NO_ID on a view created in code without an id, so the class name is used instead.
     */
    private fun resolveResourceName(): String = try {
        "${resources.getResourceEntryName(id)}: "
    } catch (e: Resources.NotFoundException) {
        "LocalTextureVideoRenderer: "
    }

    /**
     * Инициализировать вью.
     */
    fun init(sharedContext: EglBase.Context) {
        ThreadUtils.checkIsOnMainThread()
        // Repeated init calls are ignored until release resets the flag.
        if (!initialized) {
            eglRenderer.init(sharedContext, EglBase.CONFIG_PLAIN, GlRectDrawer())
            initialized = true
            // If the texture became available before init, onSurfaceTextureAvailable skipped
            // surface creation, so the surface is created here.
            if (isAvailable) {
                eglRenderer.createEglSurface(surfaceTexture)
            }
        }
    }

    override fun onFrame(frame: VideoFrame) {
        eglRenderer.onFrame(frame)
        // The relayout is posted so it runs on the main thread, which onMeasure checks for. For
        // example, a 640x480 frame rotated 90° reports 480x640; that differs from the stored size
        // and triggers one relayout.
        if (frame.rotatedWidth != rotatedFrameWidth || frame.rotatedHeight != rotatedFrameHeight) {
            rotatedFrameWidth = frame.rotatedWidth
            rotatedFrameHeight = frame.rotatedHeight
            post { requestLayout() }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val height = (bottom - top).toFloat()
        // Zero-height layouts are skipped to avoid dividing by zero; for example, a 1080x1920
        // layout gives an aspect ratio of 0.5625.
        if (height > 0) {
            val aspectRatio = (right - left) / height
            eglRenderer.setLayoutAspectRatio(aspectRatio)
        }
    }

    /**
     * Измерить вью по размеру повернутого кадра
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        ThreadUtils.checkIsOnMainThread()
        val size = videoLayoutMeasure.measure(
            widthMeasureSpec,
            heightMeasureSpec,
            rotatedFrameWidth,
            rotatedFrameHeight
        )
        setMeasuredDimension(size.x, size.y)
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        if (initialized) {
            eglRenderer.createEglSurface(surface)
        }
    }

    /**
     * Returning true tells the TextureView that it may release the SurfaceTexture.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        if (!initialized) {
            return true
        }
        val completionLatch = CountDownLatch(1)
        eglRenderer.releaseEglSurface { completionLatch.countDown() }
        // Blocks the main thread until the render thread has released the EGL surface, so nothing
        // draws into the texture after it is handed back.
        ThreadUtils.awaitUninterruptibly(completionLatch)
        return true
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}

    /**
     * Вызывать при уничтожении вью.
     */
    fun release() {
        ThreadUtils.checkIsOnMainThread()
        if (!initialized) {
            return
        }
        eglRenderer.release()
        initialized = false
        // Clearing the size makes the first frame after a later init count as a size change and
        // request a layout.
        rotatedFrameWidth = 0
        rotatedFrameHeight = 0
    }

    /**
     * Задать отражение.
     */
    fun setMirror(mirror: Boolean) {
        eglRenderer.setMirror(mirror)
    }

    /**
     * Обновить конфиг ScaleType.
     */
    fun setScalingType(scalingType: RendererCommon.ScalingType) {
        ThreadUtils.checkIsOnMainThread()
        videoLayoutMeasure.setScalingType(scalingType)
        //Требуется, чтобы onMeasure была вызвана в главном потоке.
        requestLayout()
    }


}
