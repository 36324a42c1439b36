/*
 * A custom Android view that draws a single row of person photos, handing all drawing, layout,
 * measuring and settings to a controller. The init block creates the controller, links it to this
 * view, then reads the styled attributes and passes them to the controller through setters. Later
 * framework callbacks and the public API calls all forward to matching controller methods, so this
 * view holds no collage state of its own.
 */
package ru.gardetra.sbis.design.profile.personcollagelist

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.IntRange
import androidx.annotation.Px
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.design.profile.R
import ru.gardetra.sbis.design.profile.personcollagelist.controller.PersonCollageLineViewApi
import ru.gardetra.sbis.design.profile.personcollagelist.controller.PersonCollageLineViewController
import ru.gardetra.sbis.design.profile.personcollagelist.controller.PersonCollageLineViewControllerImpl
import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool
import ru.gardetra.sbis.design.profile_decl.person.CollageItemLayoutType
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.design.profile_decl.person.PhotoSize
import ru.gardetra.sbis.design.profile_decl.person.Shape
import ru.gardetra.sbis.design.theme.global_variables.Offset

/**
 * SBISDesign вью коллажа фотографий персон в строку.
 * Отрисовка, разметка и измерение делегируются [PersonCollageLineViewController].
 */
class PersonCollageLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    defStyleRes: Int = R.style.DesignProfilePersonCollageLineViewDefaultStyle
) : View(
    context,
    attrs,
    defStyleAttr,
    defStyleRes
), PersonCollageLineViewApi {

    private val controller: PersonCollageLineViewController

    init {
        // Clears the will-not-draw flag so the framework calls onDraw, where the controller paints
        // the collage.
        setWillNotDraw(false)

        // The controller gets this view before any setter runs, so the attribute setters below
        // already have a view to work with.
        controller = PersonCollageLineViewControllerImpl().apply {
            setCollageView(this@PersonCollageLineView)
        }

        context.obtainStyledAttributes(
            attrs,
            R.styleable.PersonCollageLineView,
            defStyleAttr,
            defStyleRes
        ).run {
            // Enum attributes are stored as ordinals and turned back by indexing enumValues; for
            // example, a missing shape attribute yields SUPER_ELLIPSE.ordinal, which maps back to
            // SUPER_ELLIPSE.
            val ps = getInt(
                R.styleable.PersonCollageLineView_PersonCollageLineView_size,
                PhotoSize.UNSPECIFIED.ordinal
            )
            // Zero is the default when the attribute is absent, and only a positive value is
            // passed on below, so the controller keeps its own limit otherwise.
            val mac = getInt(R.styleable.PersonCollageLineView_PersonCollageLineView_maxVisibleCount, 0)
            val sh = getInt(
                R.styleable.PersonCollageLineView_PersonCollageLineView_shape,
                Shape.SUPER_ELLIPSE.ordinal
            )
            val ilt = getInt(
                R.styleable.PersonCollageLineView_PersonCollageLineView_itemLayoutType,
                CollageItemLayoutType.OVERLAP.ordinal
            )
            // Read as a plain integer, with the pixel size of Offset.S as the default.
            val io = getInt(
                R.styleable.PersonCollageLineView_PersonCollageLineView_itemOffset,
                Offset.S.getDimenPx(context)
            )
            setSize(enumValues<PhotoSize>()[ps])
            if (mac > 0) {
                setMaxVisibleCount(mac)
            }
            controller.setShape(enumValues<Shape>()[sh])
            controller.setInitialsColor(
                getColor(
                    R.styleable.PersonCollageLineView_PersonCollageLineView_initialsColor,
                    ContextCompat.getColor(context, ru.gardetra.sbis.design.R.color.palette_color_white1)
                )
            )
            controller.setItemLayoutType(enumValues<CollageItemLayoutType>()[ilt])
            controller.setItemOffset(io)
            // Recycled only after every attribute has been read, since the typed array must not be
            // used after recycling.
            recycle()
        }
    }

    /**
     * Lets the controller do its own invalidation work before the framework schedules a redraw.
     */
    override fun invalidate() = with(controller) {
        performInvalidate()
        super.invalidate()
    }

    public override fun onDraw(canvas: Canvas) = controller.performDraw(canvas)

    /**
     * The given bounds are ignored; the controller works out item placement on its own.
     */
    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        controller.performLayout()
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The view's minimum width is passed in, and the returned object's measured width and
        // height become this view's measured size.
        controller.performMeasure(widthMeasureSpec, heightMeasureSpec, minimumWidth).run {
            setMeasuredDimension(measuredWidth, measuredHeight)
        }
    }

    /**
     * Reports the pixel width the controller needs to show the given number of items.
     */
    @Px
    override fun getMinRequiredWidth(@IntRange(from = 0) count: Int): Int = controller.getMinRequiredWidth(count)

    /**
     * Each remaining API setter forwards straight to the controller.
     */
    override fun setDataList(dataList: List<PhotoData>) = controller.setDataList(dataList)

    override fun setItemLayoutType(layoutType: CollageItemLayoutType) = controller.setItemLayoutType(layoutType)

    override fun setItemOffset(@Px offset: Int) = controller.setItemOffset(offset)

    override fun setMaxVisibleCount(@IntRange(from = 1) count: Int) = controller.setMaxVisibleCount(count)

    override fun setSize(size: PhotoSize) = controller.setSize(size)

    override fun setTotalCount(count: Int) = controller.setTotalCount(count)

    override fun setViewPool(pool: PersonCollageLineViewPool) = controller.setViewPool(pool)
}
