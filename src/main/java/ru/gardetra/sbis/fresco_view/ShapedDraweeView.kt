/*
 * Shows a Fresco image clipped to a mask shape over an optional background color, handing all
 * drawing to a SwapBufferShapedImageDrawer built on this view. The maskShape and
 * shapeBackgroundColor attributes are read once at construction, and the setters pass new values
 * to the drawer and invalidate the view. Size changes and drawable invalidations make the drawer
 * render its buffer again.
 */
package ru.gardetra.sbis.fresco_view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.core.content.res.getColorOrThrow
import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.facebook.drawee.view.SimpleDraweeView
import ru.gardetra.sbis.fresco_view.shapeddrawer.ShapedImageView
import ru.gardetra.sbis.fresco_view.shapeddrawer.SwapBufferShapedImageDrawer

/**
 * [SimpleDraweeView], рисующий изображение в форме маски [setShape] (атрибут `maskShape`)
 * на фоне цвета `shapeBackgroundColor`.
 */
open class ShapedDraweeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SimpleDraweeView(context, attrs, defStyleAttr), ShapedImageView {

    constructor(context: Context, hierarchy: GenericDraweeHierarchy) : this(context) {
        setHierarchy(hierarchy)
    }

    /**
     * Declared before the init block so it already exists when the init block calls setShape;
     * reversing their order would leave it null there.
     */
    private val drawer = SwapBufferShapedImageDrawer(this)

    init {
        context.obtainStyledAttributes(attrs, R.styleable.FrescoViewShapedDraweeView, defStyleAttr, 0).apply {
            getDrawable(R.styleable.FrescoViewShapedDraweeView_maskShape)?.let(::setShape)
            if (hasValue(R.styleable.FrescoViewShapedDraweeView_shapeBackgroundColor)) {
                setShapeBackgroundColor(getColorOrThrow(R.styleable.FrescoViewShapedDraweeView_shapeBackgroundColor))
            }
            recycle()
        }
    }

    /** Установить форму изображения. */
    open fun setShape(shape: Drawable?) {
        drawer.setShape(shape)
        invalidate()
    }

    /** Установить цвет фона внутри формы. */
    fun setShapeBackgroundColor(@ColorInt color: Int) {
        drawer.setBackgroundColor(color)
        invalidate()
    }

    override fun getName(): String = if (id != NO_ID) resources.getResourceEntryName(id) else javaClass.simpleName

    override fun getImageMatrix(): Matrix? = super.getImageMatrix()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        drawer.onSizeChanged(w, h, oldw, oldh)
    }

    override fun invalidateDrawable(dr: Drawable) {
        // Marks the buffer dirty before the default handling so the next draw renders the changed
        // drawable instead of reusing the old bitmap.
        drawer.invalidate()
        super.invalidateDrawable(dr)
    }

    override fun onDraw(canvas: Canvas) {
        // The parent's drawing is skipped; the drawer draws the drawable itself, applying padding
        // and the image matrix.
        drawer.onDraw(canvas)
    }
}
