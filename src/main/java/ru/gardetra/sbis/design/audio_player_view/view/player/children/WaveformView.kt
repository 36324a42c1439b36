/*
 * Draws the waveform and the seek thumb through a WaveformDrawable, which also handles touches and
 * holds the drag state. The view passes the delegate, the availability check, the color, progress
 * and state flags through to the drawable. It sets the drawable's bounds from its size minus
 * padding and forwards touches in padding-relative coordinates. The waveform is kept at full
 * length and is shrunk again to the drawable's bar count each time it is set or the size changes.
 */
package ru.gardetra.sbis.design.audio_player_view.view.player.children

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.audio_player_view.AudioPlayerViewPlugin
import ru.gardetra.sbis.design.custom_view_tools.utils.dp

/**
 * Вью аудиоволны с ползунком прогресса воспроизведения.
 * Осциллограмма сжимается до количества столбцов, помещающихся по ширине.
 */
internal class WaveformView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * The drawable's callback is this view, and verifyDrawable accepts it, so invalidations coming
     * from the drawable redraw this view.
     */
    private val drawable = WaveformDrawable(context).also { it.callback = this }
    private var waveform: ByteArray? = null

    /** Получатель событий перетаскивания ползунка. */
    var delegate: SeekBarDelegate?
        get() = drawable.delegate
        set(value) {
            drawable.delegate = value
        }

    /** Проверка доступности перемотки перед началом перетаскивания. */
    var isAvailable: (() -> Boolean)?
        get() = drawable.isAvailable
        set(value) {
            drawable.isAvailable = value
        }

    /** Цвет пройденной части аудиоволны. */
    @get:ColorInt
    var seekBarColor: Int
        get() = drawable.seekBarColor
        set(value) {
            drawable.seekBarColor = value
            invalidate()
        }

    /** Идёт ли перетаскивание ползунка. */
    val isDragging: Boolean
        get() = drawable.isDragging

    override fun setClickable(clickable: Boolean) {
        super.setClickable(clickable)
        // The clickable flag is copied to the drawable, so the drawable can decide from it whether
        // to react to touches.
        drawable.isClickable = clickable
    }

    /** Устанавливает осциллограмму, значения от 0 до 63. */
    fun setWaveform(waveform: ByteArray?) {
        this.waveform = waveform
        // The full array is stored here because a later size change must shrink it again from the
        // original, not from an already shrunk copy.
        applyWaveform()
    }

    /** Устанавливает прогресс воспроизведения от 0 до 1. */
    fun setProgress(progress: Float) {
        drawable.setProgress(progress)
        invalidate()
    }

    /** Подсвечивает аудиоволну как активную (идёт воспроизведение или перетаскивание). */
    fun setActive(isActive: Boolean) {
        drawable.setActive(isActive)
    }

    /** Рисует пройденную часть без анимации, когда воспроизведение на паузе. */
    fun setPaused(isPaused: Boolean) {
        drawable.setPaused(isPaused)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height defaults to 24dp plus padding. AudioPlayerView passes exact specs, so both
        // sizes there come from the parent.
        setMeasuredDimension(
            resolveSize(suggestedMinimumWidth + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(dp(DEFAULT_HEIGHT_DP) + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The bounds leave out the padding, and onTouchEvent subtracts the same left and top
        // padding, so touch points match what is drawn. The bar count can change with the bounds,
        // so the waveform is applied again.
        drawable.setBounds(paddingLeft, paddingTop, w - paddingRight, h - paddingBottom)
        applyWaveform()
    }

    override fun onDraw(canvas: Canvas) {
        drawable.draw(canvas)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean =
        drawable.onTouch(this, event.actionMasked, event.x - paddingLeft, event.y - paddingTop) ||
            super.onTouchEvent(event)

    override fun verifyDrawable(who: Drawable): Boolean = who === drawable || super.verifyDrawable(who)

    /**
     * A null waveform, or a bar count of zero or less, goes to the drawable unchanged. Otherwise a
     * downscale helper from the plugin is used if one exists, and the local averaging is used if
     * not.
     */
    private fun applyWaveform() {
        val source = waveform
        val barCount = drawable.getBarCount()
        if (source == null || barCount <= 0) {
            drawable.setWaveform(source)
        } else {
            val downscaleUtil = AudioPlayerViewPlugin.waveformHelperProvider?.getWaveformDownscaleUtil()
            drawable.setWaveform(downscaleUtil?.downscale(source, barCount) ?: source.downscale(barCount))
        }
        invalidate()
    }

    /** Сжатие осциллограммы до [size] столбцов усреднением соседних значений. */
    private fun ByteArray.downscale(size: Int): ByteArray {
        if (isEmpty() || this.size <= size) return this
        return ByteArray(size) { bar ->
            val from = bar * this.size / size
            // When there are more bars than values the range can be empty, so it is forced to hold
            // at least one value.
            val to = maxOf(from + 1, (bar + 1) * this.size / size)
            var sum = 0
            for (i in from until to) sum += this[i]
            (sum / (to - from)).toByte()
        }
    }

    private companion object {
        const val DEFAULT_HEIGHT_DP = 24
    }
}
