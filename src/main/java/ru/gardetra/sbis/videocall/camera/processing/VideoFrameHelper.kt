/*
 * Draws a WebRTC VideoFrame into an offscreen GL texture, rotated, flipped and scaled to cover a
 * chosen output size, then reads the pixels back into an ARGB_8888 Bitmap. getBitmap picks the
 * output size with resolveOutputSize, fits the frame over it with calculateRenderRectCover, and
 * reads through a direct buffer reused between calls of equal size. The framebuffer, drawers and
 * buffer persist across frames until release, and the GL calls need a current GL context on the
 * calling thread.
 */
package ru.gardetra.sbis.videocall.camera.processing

import android.graphics.Bitmap
import android.graphics.Matrix
import android.opengl.GLES20
import java.nio.ByteBuffer
import kotlin.math.abs
import org.webrtc.GlRectDrawer
import org.webrtc.GlTextureFrameBuffer
import org.webrtc.VideoFrame
import org.webrtc.VideoFrameDrawer
import timber.log.Timber

private const val ASPECT_RATIO_TOLERANCE = 0.01f
private const val TEXTURE_PIXEL_FORMAT = GLES20.GL_RGBA

/**
 * Вспомогательный класс для извлечения изображения из [VideoFrame].
 * По завершении использования необходимо вызвать [release] для освобождения графических ресурсов.
 */
internal class VideoFrameHelper {
    private var pixelBuffer: ByteBuffer? = null

    private val bitmapTextureFramebuffer = GlTextureFrameBuffer(GLES20.GL_RGBA)
    private val drawMatrix = Matrix()
    private val frameDrawer = VideoFrameDrawer()
    private val drawer = GlRectDrawer()

    fun getBitmap(originVideoFrame: VideoFrame, hardRotation: Float = 0f, expectedWidth: Int = 0, expectedHeight: Int = 0): Bitmap? {
        try {
            // Pre-calls apply to texture coordinates in reverse order: each point is moved so the
            // centre sits at the origin, rotated by hardRotation, flipped vertically and moved
            // back, so the turn happens about the middle of the frame.
            drawMatrix.reset()
            drawMatrix.preTranslate(0.5f, 0.5f)
            drawMatrix.preScale(1f, -1f)
            drawMatrix.preRotate(hardRotation)
            drawMatrix.preTranslate(-0.5f, -0.5f)

            // Example: 90 or 270 give 90 and swap width and height, while 180 gives 0 and keeps
            // them.
            val rotationDegrees = hardRotation % 180
            val width = if (rotationDegrees == 0f) originVideoFrame.rotatedWidth else originVideoFrame.rotatedHeight
            val height = if (rotationDegrees == 0f) originVideoFrame.rotatedHeight else originVideoFrame.rotatedWidth
            val (outputWidth, outputHeight) = resolveOutputSize(width, height, expectedWidth, expectedHeight)
            // The rectangle can be larger than the output, with negative x or y; it is used as the
            // viewport of drawFrame, and whatever falls outside the framebuffer is cut off.
            val (targetX, targetY, targetWidth, targetHeight) =
                calculateRenderRectCover(width, height, outputWidth, outputHeight)

            bitmapTextureFramebuffer.setSize(outputWidth, outputHeight)
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, bitmapTextureFramebuffer.frameBufferId)
            GLES20.glFramebufferTexture2D(
                GLES20.GL_FRAMEBUFFER,
                GLES20.GL_COLOR_ATTACHMENT0,
                GLES20.GL_TEXTURE_2D,
                bitmapTextureFramebuffer.textureId,
                0
            )

            // Clears to transparent black so nothing from the previous frame remains where the
            // drawn rectangle leaves gaps.
            GLES20.glClearColor(0f, 0f, 0f, 0f)
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
            frameDrawer.drawFrame(
                originVideoFrame,
                drawer,
                drawMatrix,
                targetX,
                targetY,
                targetWidth,
                targetHeight
            )

            val bitmapBuffer = pixelBuffer(outputWidth, outputHeight)
            GLES20.glViewport(0, 0, outputWidth, outputHeight)
            // Reads RGBA bytes, the same byte order ARGB_8888 bitmaps use in memory, so
            // copyPixelsFromBuffer needs no conversion; the bottom-up row order of the read is
            // offset by the vertical flip in drawMatrix.
            GLES20.glReadPixels(
                0, 0, outputWidth, outputHeight,
                TEXTURE_PIXEL_FORMAT,
                GLES20.GL_UNSIGNED_BYTE,
                bitmapBuffer
            )
            // Unbinds so later drawing goes to the default framebuffer again.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)

            val bitmap = Bitmap.createBitmap(outputWidth, outputHeight, Bitmap.Config.ARGB_8888)
            bitmap.copyPixelsFromBuffer(bitmapBuffer)
            return bitmap
        } catch (e: Exception) {
            // Any GL or bitmap error is logged, and the frame yields null.
            Timber.w(e)
        }
        return null
    }

    fun release() {
        pixelBuffer = null
        bitmapTextureFramebuffer.release()
        frameDrawer.release()
        drawer.release()
    }

    private fun pixelBuffer(width: Int, height: Int): ByteBuffer {
        //текстуры имеют формат RGBA, соответственно 4 байта на пиксель
        val bytesPerPixel = 4
        val requiredCapacity = width * height * bytesPerPixel

        // Example: 480x640 needs 1,228,800 bytes; the cached buffer is kept only at exactly that
        // capacity, otherwise a new one replaces it.
        val buffer = pixelBuffer?.takeIf { it.capacity() == requiredCapacity }
            ?: ByteBuffer.allocateDirect(requiredCapacity)

        return buffer.apply {
            // clear resets the position to 0 so glReadPixels writes from the start.
            clear()
            pixelBuffer = this
        }
    }

    private fun resolveOutputSize(
        width: Int,
        height: Int,
        expectedWidth: Int,
        expectedHeight: Int
    ): Pair<Int, Int> {
        // A missing or non-positive expected size keeps the frame's own size.
        if (expectedWidth <= 0 || expectedHeight <= 0) return width to height
        val sourceAspect = width.toFloat() / height.toFloat()
        val targetAspect = expectedWidth.toFloat() / expectedHeight.toFloat()
        val aspectDiff = abs(sourceAspect - targetAspect)
        // Example: a 960x1280 frame (0.75) against 480x640 (0.75) keeps 960x1280, while 720x1280
        // (0.5625) differs by 0.1875 and yields 480x640.
        return if (aspectDiff < ASPECT_RATIO_TOLERANCE) {
            width to height
        } else {
            expectedWidth to expectedHeight
        }
    }

    private fun calculateRenderRectCover(
        sourceWidth: Int,
        sourceHeight: Int,
        targetWidth: Int,
        targetHeight: Int
    ): Quad {
        // Degenerate sizes fill the whole target instead of dividing by zero.
        if (sourceWidth <= 0 || sourceHeight <= 0 || targetWidth <= 0 || targetHeight <= 0) {
            return Quad(0, 0, targetWidth, targetHeight)
        }
        val sourceAspect = sourceWidth.toFloat() / sourceHeight.toFloat()
        val targetAspect = targetWidth.toFloat() / targetHeight.toFloat()
        val renderWidth: Int
        val renderHeight: Int
        // Example: source 720x1280 (0.5625) into 480x640 (0.75) takes the else branch: width 480,
        // height 480 / 0.5625 = 853, top (640 - 853) / 2 = -106, left 0, so about 106 rows are cut
        // at the top and at the bottom.
        if (sourceAspect > targetAspect) {
            renderHeight = targetHeight
            renderWidth = (renderHeight * sourceAspect).toInt().coerceAtLeast(1)
        } else {
            renderWidth = targetWidth
            renderHeight = (renderWidth / sourceAspect).toInt().coerceAtLeast(1)
        }
        val left = (targetWidth - renderWidth) / 2
        val top = (targetHeight - renderHeight) / 2
        return Quad(left, top, renderWidth, renderHeight)
    }
}
