/*
 * Shows WebRTC video frames on a TextureView through an EglRenderer and sizes itself to the
 * frames' rotated dimensions. init must run on the main thread with a shared EGL context. The EGL
 * surface is attached there if the texture already exists, or later in onSurfaceTextureAvailable,
 * so either order works. Each frame is forwarded to the renderer, and a change in rotated size
 * schedules a relayout, after which onMeasure and onLayout feed the new size and aspect ratio back
 * in. release tears the renderer down and resets the state so init can run again.
 */
package ru.gardetra.sbis.videocall.ui.views.local_video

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

internal class LocalTextureVideoRenderer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TextureView(context, attrs), VideoSink, TextureView.SurfaceTextureListener {

    private val resourceName: String = getResourceName()
    private val eglRenderer: EglRenderer = EglRenderer(resourceName)
    private val videoLayoutMeasure: RendererCommon.VideoLayoutMeasure = RendererCommon.VideoLayoutMeasure()
    private var rotatedFrameWidth: Int = 0
    private var rotatedFrameHeight: Int = 0
    private var initialized = false

    init {
        surfaceTextureListener = this
    }

    /**
     * Prefixes the renderer's name with the view's resource entry name, and falls back to a fixed
     * label when the id has no entry.
     */
    private fun getResourceName(): String {
        return try {
            resources.getResourceEntryName(id) + ": "
        } catch (e: Resources.NotFoundException) {
            "LocalTextureVideoRenderer: "
        }
    }

    fun init(sharedContext: EglBase.Context) {
        ThreadUtils.checkIsOnMainThread()
        if (!initialized) {
            eglRenderer.init(
                sharedContext,
                EglBase.CONFIG_PLAIN,
                GlRectDrawer()
            )
            initialized = true
            if (isAvailable) {
                eglRenderer.createEglSurface(surfaceTexture)
            }
        }
    }

    override fun onFrame(frame: VideoFrame) {
        eglRenderer.onFrame(frame)
        if (frame.rotatedWidth != rotatedFrameWidth || frame.rotatedHeight != rotatedFrameHeight) {
            rotatedFrameWidth = frame.rotatedWidth
            rotatedFrameHeight = frame.rotatedHeight
            // post moves the layout request to the view's UI thread, since frames can arrive on
            // another thread.
            post { requestLayout() }
        }
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, stw: Int, sth: Int) {
        if (initialized) {
            eglRenderer.createEglSurface(surface)
        }
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        if (!initialized) {
            return true
        }
        // Waits until the renderer has released its EGL surface before returning true, which lets
        // TextureView release the SurfaceTexture.
        val completionLatch = CountDownLatch(1)
        eglRenderer.releaseEglSurface { completionLatch.countDown() }
        ThreadUtils.awaitUninterruptibly(completionLatch)
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val height = (bottom - top).toFloat()
        // A zero height is skipped to avoid dividing by zero.
        if (height > 0.0f) {
            val aspectRatio = (right - left).toFloat() / height
            eglRenderer.setLayoutAspectRatio(aspectRatio)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        ThreadUtils.checkIsOnMainThread()
        // Before the first frame arrives, both frame dimensions are 0.
        val size = videoLayoutMeasure.measure(
            widthMeasureSpec,
            heightMeasureSpec,
            rotatedFrameWidth,
            rotatedFrameHeight
        )
        setMeasuredDimension(size.x, size.y)
    }

    /**
     * Releases all renderer data.
     */
    fun release() {
        ThreadUtils.checkIsOnMainThread()
        if (!initialized) return
        eglRenderer.release()
        // Zeroing the dimensions makes the first frame after a new init trigger a relayout.
        initialized = false
        rotatedFrameWidth = 0
        rotatedFrameHeight = 0
    }

    fun setMirror(mirror: Boolean) {
        eglRenderer.setMirror(mirror)
    }

    fun setScalingType(scalingType: RendererCommon.ScalingType) {
        ThreadUtils.checkIsOnMainThread()
        videoLayoutMeasure.setScalingType(scalingType)
        // The relayout makes onMeasure apply the new scaling type.
        requestLayout()
    }
}
