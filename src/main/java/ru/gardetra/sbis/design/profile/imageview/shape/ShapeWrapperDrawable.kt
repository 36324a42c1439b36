/*
 * Keeps a single layer, with id 0, which is replaced by a mask drawable matching the chosen shape;
 * each replacement or corner radius change notifies the ShapedDrawer and invalidates this
 * drawable. For SQUARE it keeps the GradientDrawable and resets its radius from
 * cornerRadiusProvider, using the bounds width, whenever the bounds or the provider change.
 * Nothing is installed at construction, so origin stays null until shape is first assigned.
 */
package ru.gardetra.sbis.design.profile.imageview.shape

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable

import ru.gardetra.sbis.design.profile.imageview.drawer.ShapedDrawer
import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonViewDrawableProvider
import ru.gardetra.sbis.design.profile_decl.person.Shape

/**
 * Drawable, который обрамляет фотографию в необходимую форму.
 *
 * @param context - контекст
 * @property drawer - отвечает за отрисовку фотографии в соответствии с формой
 *
 * @see Shape
 */
class ShapeWrapperDrawable(
    private val context: Context,
    internal var drawer: ShapedDrawer
) : LayerDrawable(arrayOf(ShapeDrawable())) {

    private var cornerRadius: Float = 0f

    /**
     * Объект, предоставляющий радиус для скругленных углов формы [Shape.SQUARE].
     * Может быть переопределен.
     */
    var cornerRadiusProvider: CornerRadiusProvider = FixedCornerRadiusProvider(cornerRadius)
        set(value) {
            field = value
            updateCornerRadius()
        }

    /**
     * Форма изображения.
     *
     * @see Shape
     */
    var shape: Shape = Shape.SUPER_ELLIPSE
        set(value) {
            // Because origin is null before the first assignment, setting the default
            // SUPER_ELLIPSE still installs its drawable.
            if (field != value || origin == null) {
                field = value
                // Cleared so that updateCornerRadius only adjusts the gradient of a square shape
                // and does nothing for the other shapes.
                cornerRadiusDrawable = null
                val shape = when (value) {
                    Shape.SUPER_ELLIPSE -> {
                        PersonViewDrawableProvider.getSuperEllipseShape(context)
                    }
                    Shape.CIRCLE -> {
                        PersonViewDrawableProvider.getCircleShape(context)
                    }
                    Shape.SQUARE -> {
                        val gradientDrawable = PersonViewDrawableProvider.getSquareShape()
                        // Starts from the provider's radius for the current width; setBounds
                        // recomputes it when the width changes.
                        cornerRadius = cornerRadiusProvider.getRadius(bounds.width())
                        gradientDrawable.cornerRadius = cornerRadius
                        gradientDrawable.also { cornerRadiusDrawable = it }
                    }
                }
                // If the provider hands back the drawable already in the layer, the layer is left
                // as is and the drawer is not notified.
                if (shape != origin) {
                    origin = shape
                    setDrawableByLayerId(0, shape)
                    updateShape()
                }
            }
        }

    private var origin: Drawable? = null
    private var cornerRadiusDrawable: GradientDrawable? = null

    init {
        // Gives the only layer id 0, so setDrawableByLayerId(0, ...) in the shape setter can find
        // it and replace it.
        setId(0, 0)
    }

    private fun updateCornerRadius() {
        if (cornerRadiusDrawable != null) {
            val radius = cornerRadiusProvider.getRadius(bounds.width())
            if (radius != cornerRadius) {
                cornerRadius = radius
                cornerRadiusDrawable!!.cornerRadius = radius
                updateShape()
            }
        }
    }

    private fun updateShape() {
        drawer.updateShape()
        invalidateSelf()
    }

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        // super runs first so that bounds.width() in updateCornerRadius reads the new width.
        super.setBounds(left, top, right, bottom)
        updateCornerRadius()
    }
}
