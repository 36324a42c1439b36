/*
 * Hosts a WidgetPlayer that renders a news brief and caps its height at five lines of medium-size
 * text, fading out the bottom of anything taller. The player is created lazily when the view is
 * attached, and a widget body set before that is held and applied then. onMeasure decides whether
 * clipping is needed and sizes the fade band. dispatchDraw then draws the children into an
 * offscreen layer and erases that band with a gradient.
 */
package ru.gardetra.sbis.news.ui.newslist.adapter.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.MainThread
import kotlin.math.roundToInt
import ru.gardetra.sbis.design.custom_view_tools.utils.getTextHeight
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.adapter.binding.setWidgetSource
import ru.gardetra.sbis.news.util.NewsWidgetBody
import ru.gardetra.sbis.widget_player.WidgetPlayer

class NewsBriefLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Height of the fade band in pixels. The shader is rebuilt only when this value changes.
     */
    private var fadeEdgeSize: Int = 0
        set(value) {
            if (field != value) {
                field = value
                updateShader()
            }
        }
    private var fadeShader: Shader? = null
    private var needFade = false
    private var pendingWidgetBody: NewsWidgetBody? = null

    private val fadeMatrix: Matrix = Matrix()

    /**
     * DST_OUT removes already drawn pixels in proportion to the paint's alpha. The
     * transparent-to-white gradient therefore leaves the top of the band intact and erases its
     * bottom fully.
     */
    private val fadePaint: Paint = Paint().apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
    }
    /**
     * Nothing is drawn with this paint. It only measures one line height at the M font size.
     */
    private val textPaint: TextPaint = TextPaint().apply {
        textSize = FontSize.M.getScaleOffDimen(context)
    }
    private var widgetPlayer: WidgetPlayer? = null

    override fun dispatchDraw(canvas: Canvas) {
        if (needFade) drawFade(canvas) { canvas -> super.dispatchDraw(canvas) }
        else super.dispatchDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Высота ограничена пятью строками текста
        val maxHeight = getTextHeight(textPaint) * 5
        // For example, with a 20 px line the maxHeight is 100 px. A 160 px brief is then cut to
        // 100 px, and its lowest 30 px fade out.
        if (measuredHeight > maxHeight) {
            fadeEdgeSize = (maxHeight * 0.3f).roundToInt()
            setMeasuredDimension(measuredWidth, maxHeight)
            // needFade is read by the next dispatchDraw, so drawing follows the latest measure.
            needFade = true
        } else {
            needFade = false
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        initializeWidgetPlayerOnMainThread()
        // Applies a body that was set while detached. The player exists by now, so this call goes
        // straight to it.
        pendingWidgetBody?.let {
            setWidgetBody(it)
            pendingWidgetBody = null
        }
    }

    /**
     * Before the first attach, only the latest body is kept, and later calls overwrite it.
     */
    fun setWidgetBody(body: NewsWidgetBody?) {
        val widgetPlayer = widgetPlayer
        if (widgetPlayer != null) {
            widgetPlayer.setWidgetSource(body)
        } else pendingWidgetBody = body
    }

    @MainThread
    private fun initializeWidgetPlayerOnMainThread() {
        // The player is created at most once. It starts as GONE, spans the full width and wraps
        // its height.
        if (widgetPlayer == null) {
            widgetPlayer = WidgetPlayer(context).apply {
                id = R.id.news_text_widget
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                visibility = View.GONE
            }.also { addView(it) }
        }
    }

    private fun updateShader() {
        // Vertical gradient from y 0 to fadeEdgeSize, clamped beyond that range. drawFade shifts
        // it down to the band.
        fadeShader = LinearGradient(
            0f, 0f,
            0f, fadeEdgeSize.toFloat(),
            Color.TRANSPARENT, Color.WHITE,
            Shader.TileMode.CLAMP
        )
        fadePaint.setShader(fadeShader)
    }

    private inline fun drawFade(canvas: Canvas, draw: (Canvas) -> Unit) {
        if (fadeShader == null) return
        // The offscreen layer confines DST_OUT to the children's pixels rather than whatever lies
        // under this view.
        val save = canvas.saveLayer(0f, 0f, this.right.toFloat(), this.bottom.toFloat(), null)
        // For example, a height of 100 px and a fade of 30 px put the band from y 70 to the
        // bottom.
        val fadeY = height.toFloat() - fadeEdgeSize
        draw(canvas)
        fadeMatrix.reset()
        fadeMatrix.postTranslate(0f, fadeY)
        fadeShader?.setLocalMatrix(fadeMatrix)
        canvas.drawRect(
            0f,
            fadeY,
            this.right.toFloat(),
            this.bottom.toFloat(),
            fadePaint
        )
        // Restoring the canvas composites the faded layer back onto it.
        canvas.restoreToCount(save)
    }

}
