package ru.gardetra.sbis.design.inline_spoiler.overlay

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Region
import android.graphics.Shader
import android.os.Build
import androidx.annotation.ColorInt

/**
 * Рисует текстуру спойлера в области [pathHolder].path (минус вырез под плавным раскрытием):
 * опциональный `backgroundPaint` (сплошной цвет, зависит от alpha) и `spoilerAnimationPaint` (шейдер /
 * color filter). [clipOutSpoilerArea] — clip канваса; вырез
 * круга на время анимации — в [effectiveClipPath]/[revealCirclePath], через [CircularRevealAnimation.isRevealing].
 */
internal class SpoilerOverlayRenderer(
    private val pathHolder: PathHolder,
    private val revealAnimation: CircularRevealAnimation
) {
    private val spoilerAnimationPaint = Paint()
    private val backgroundPaint = Paint().apply {
        color = 0
    }

    @ColorInt
    private var backgroundColor: Int = 0

    @ColorInt
    private var color: Int = 0

    private val effectiveClipPath: Path = Path()
    private val revealCirclePath: Path = Path()

    private var revealCenterX = 0f
    private var revealCenterY = 0f
    private var revealRadius = 0f

    /**
     * While revealing, this returns the reused effectiveClipPath, which is rebuilt on each call.
     * Otherwise it returns the holder's path itself. Callers must not keep or mutate the result.
     */
    private fun spoilerPathWithRevealCutout(): Path {
        if (!revealAnimation.isRevealing()) return pathHolder.path
        revealCirclePath.reset()
        revealCirclePath.addCircle(
            revealCenterX,
            revealCenterY,
            revealRadius,
            Path.Direction.CW
        )
        effectiveClipPath.reset()
        effectiveClipPath.fillType = pathHolder.path.fillType
        effectiveClipPath.addPath(pathHolder.path)
        // Removing the circle from the spoiler area lets the content under the revealed part show
        // through.
        effectiveClipPath.op(revealCirclePath, Path.Op.DIFFERENCE)
        return effectiveClipPath
    }

    /**
     * Обрезает канвас, исключая из него область спойлера (с учётом выреза раскрытия).
     */
    fun clipOutSpoilerArea(canvas: Canvas) {
        val clipOutPath = spoilerPathWithRevealCutout()
        // clipOutPath exists from API 26. Older versions get the same exclusion through clipPath
        // with DIFFERENCE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            canvas.clipOutPath(clipOutPath)
        } else {
            @Suppress("DEPRECATION")
            canvas.clipPath(clipOutPath, Region.Op.DIFFERENCE)
        }
    }

    /**
     * Рисует только сам спойлер в границах [pathHolder] по alpha.
     * Обрезка по тексту в [clipOutSpoilerArea]; hit-test — по тому же path в [pathHolder].
     */
    fun drawSpoiler(canvas: Canvas) {
        if (!pathHolder.hasContent) return
        val path = spoilerPathWithRevealCutout()
        // The background goes first so the texture is drawn over it.
        if (backgroundColor != 0) {
            canvas.drawPath(path, backgroundPaint)
        }
        if (spoilerAnimationPaint.shader != null) {
            canvas.drawPath(path, spoilerAnimationPaint)
        }
    }

    fun setAlpha(alpha: Int) {
        spoilerAnimationPaint.alpha = alpha
        if (backgroundColor != 0) {
            // This scales the background color's own alpha. For color alpha 200 and alpha 128: 200
            // * 128 / 255 = 100. setBackgroundColor overwrites this value, so setAlpha must be
            // called again after it.
            backgroundPaint.alpha =
                (Color.alpha(backgroundColor) * alpha / 255)
        }
    }

    fun setBackgroundColor(@ColorInt color: Int): Boolean {
        // Returns false and changes nothing when the color is the same.
        if (backgroundColor == color) return false
        backgroundColor = color
        backgroundPaint.color = color
        return true
    }

    fun setColor(@ColorInt color: Int): Boolean {
        if (this.color == color) return false
        this.color = color
        // SRC_IN keeps the texture's alpha and replaces its color with this one.
        spoilerAnimationPaint.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        return true
    }

    fun setShader(shader: Shader?) {
        spoilerAnimationPaint.shader = shader
    }

    /** [centerX], [centerY], [radius] — круг под «вырез» плавного раскрытия;
     * результат в [effectiveClipPath] / [drawSpoiler]; сам path [pathHolder] не мутируется. */
    fun updateRevealCircle(centerX: Float, centerY: Float, radius: Float) {
        // This only stores the values. They are used on the next draw or clip, and only while the
        // reveal is running.
        revealCenterX = centerX
        revealCenterY = centerY
        revealRadius = radius
    }
}
