/*
 * Stand-in for PhotoDraweeView (me.relex:photodraweeview, which Maven Central does not serve): a
 * SimpleDraweeView that zooms with a pinch or a double tap and pans a zoomed image with a drag.
 * Its touch handling is its own OnTouchListener, so setOnTouchListener(null) turns zoom off, as in
 * the library. Only the members that the code calls are here.
 */
package me.relex.photodraweeview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import com.facebook.drawee.view.SimpleDraweeView

/**
 * Масштабируемый [SimpleDraweeView].
 */
open class PhotoDraweeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : SimpleDraweeView(context, attrs, defStyle) {

    /** Наименьший масштаб. */
    var minimumScale: Float = DEFAULT_MIN_SCALE

    /** Масштаб, к которому приводит двойное нажатие. */
    var mediumScale: Float = DEFAULT_MID_SCALE

    /** Наибольший масштаб. */
    var maximumScale: Float = DEFAULT_MAX_SCALE

    private val drawMatrix = Matrix()
    private var currentScale = 1f
    private var translateX = 0f
    private var translateY = 0f
    private var imageWidth = 0
    private var imageHeight = 0

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            scaleAround(currentScale * detector.scaleFactor, detector.focusX, detector.focusY)
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (currentScale <= 1f) return false
            translateX -= distanceX
            translateY -= distanceY
            applyMatrix()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            val target = if (currentScale < mediumScale) mediumScale else minimumScale
            scaleAround(target, e.x, e.y)
            return true
        }
    })

    private val zoomTouchListener = OnTouchListener { _, event ->
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        parent?.requestDisallowInterceptTouchEvent(currentScale > 1f)
        true
    }

    init {
        @SuppressLint("ClickableViewAccessibility")
        setOnTouchListener(zoomTouchListener)
    }

    /** Размер изображения изменился: масштаб сбрасывается. */
    fun update(imageInfoWidth: Int, imageInfoHeight: Int) {
        imageWidth = imageInfoWidth
        imageHeight = imageInfoHeight
        setScale(minimumScale, false)
    }

    /** Установить масштаб относительно центра view. */
    fun setScale(scale: Float) = setScale(scale, true)

    /** Установить масштаб относительно центра view; анимация не выполняется. */
    @Suppress("UNUSED_PARAMETER")
    fun setScale(scale: Float, animate: Boolean) {
        scaleAround(scale, width / 2f, height / 2f)
    }

    /** Текущий масштаб. */
    fun getScale(): Float = currentScale

    override fun onDraw(canvas: Canvas) {
        val saveCount = canvas.save()
        canvas.concat(drawMatrix)
        super.onDraw(canvas)
        canvas.restoreToCount(saveCount)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        applyMatrix()
    }

    private fun scaleAround(scale: Float, focusX: Float, focusY: Float) {
        val newScale = scale.coerceIn(minimumScale, maximumScale)
        val factor = newScale / currentScale
        translateX = focusX - (focusX - translateX) * factor
        translateY = focusY - (focusY - translateY) * factor
        currentScale = newScale
        applyMatrix()
    }

    /** Ограничивает сдвиг так, чтобы увеличенное изображение не уходило с экрана, и перерисовывает. */
    private fun applyMatrix() {
        val w = width.toFloat()
        val h = height.toFloat()
        translateX = if (currentScale <= 1f) w * (1 - currentScale) / 2 else translateX.coerceIn(w - w * currentScale, 0f)
        translateY = if (currentScale <= 1f) h * (1 - currentScale) / 2 else translateY.coerceIn(h - h * currentScale, 0f)
        drawMatrix.setScale(currentScale, currentScale)
        drawMatrix.postTranslate(translateX, translateY)
        invalidate()
    }

    private companion object {
        const val DEFAULT_MIN_SCALE = 1f
        const val DEFAULT_MID_SCALE = 1.75f
        const val DEFAULT_MAX_SCALE = 3f
    }
}
