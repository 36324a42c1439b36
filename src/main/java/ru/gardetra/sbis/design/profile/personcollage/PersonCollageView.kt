/*
 * Draws up to four photos as one collage clipped to a single shape. Four PersonImageView cells are
 * placed into slots from PersonCollageWithSeparatorBuilder and painted together by an anonymous
 * Drawable. DefaultShapedDrawer renders that Drawable, with a ShapeWrapperDrawable giving the
 * outline and an adapter exposing this view's size and padding. When exactly one PersonData is
 * shown and the badge is on, a coroutine collects its activity status, and a badge is drawn at the
 * bottom-right. That collection is cancelled on detach and restarted on attach.
 */
package ru.gardetra.sbis.design.profile.personcollage

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import ru.gardetra.sbis.design.profile.R
import ru.gardetra.sbis.design.profile.imageview.PersonImageView
import ru.gardetra.sbis.design.profile.imageview.drawer.DefaultShapedDrawer
import ru.gardetra.sbis.design.profile.imageview.shape.CornerRadiusBySizeProvider
import ru.gardetra.sbis.design.profile.imageview.shape.FixedCornerRadiusProvider
import ru.gardetra.sbis.design.profile.imageview.shape.ShapeWrapperDrawable
import ru.gardetra.sbis.design.profile.person.ActivityStatusPainter
import ru.gardetra.sbis.design.profile.person.feature.PersonViewComponent
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.design.profile_decl.person.PhotoSize
import ru.gardetra.sbis.design.profile_decl.person.Shape
import ru.gardetra.sbis.design.profile_decl.util.calculateInitialsTextSize
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.fresco_view.shapeddrawer.ShapedImageView

/**
 * Коллаж фото до четырёх персон в одной форме [shape] размером [size]: одно фото занимает всю форму,
 * несколько - делят её, разделённые линиями цвета фона.
 */
class PersonCollageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * All cells are created once and reused. Each is a square with zero radius, because only the
     * outer shape rounds the collage.
     */
    private val cells = List(MAX_CELLS) {
        PersonImageView(context).apply {
            attachTo(this@PersonCollageView)
            shape = Shape.SQUARE
            cornerRadiusProvider = FixedCornerRadiusProvider(0f)
        }
    }
    /**
     * Separator colour and thickness; the background colour fills the gaps between cells when
     * there is more than one cell.
     */
    private val layoutBuilder = PersonCollageWithSeparatorBuilder(
        BackgroundColor.DEFAULT.getColor(context),
        resources.getDimensionPixelSize(R.dimen.design_profile_person_collage_view_separator_size)
    )
    private var cellCount = 0

    /** Все ячейки как одно изображение для отрисовки в форме. */
    private val collageDrawable = object : Drawable() {
        override fun draw(canvas: Canvas) {
            // A single cell has no separators, so the fill is skipped. Cells past cellCount hold
            // null data and are not drawn.
            layoutBuilder.getBackgroundColor()?.let { if (cellCount > 1) canvas.drawColor(it) }
            for (index in 0 until cellCount) cells[index].draw(canvas)
        }
        override fun setAlpha(alpha: Int) = Unit
        override fun setColorFilter(colorFilter: ColorFilter?) = Unit
        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }

    /**
     * Adapter through which the shaped drawer reads this view's size and padding and gets
     * collageDrawable to draw; it supplies no image matrix.
     */
    private val shapedImage = object : ShapedImageView {
        override fun getName(): String = "PersonCollageView"
        override fun getDrawable(): Drawable = collageDrawable
        override fun getWidth(): Int = this@PersonCollageView.width
        override fun getHeight(): Int = this@PersonCollageView.height
        override fun getPaddingLeft(): Int = this@PersonCollageView.paddingLeft
        override fun getPaddingTop(): Int = this@PersonCollageView.paddingTop
        override fun getPaddingRight(): Int = this@PersonCollageView.paddingRight
        override fun getPaddingBottom(): Int = this@PersonCollageView.paddingBottom
        override fun getImageMatrix(): Matrix? = null
    }
    private val drawer = DefaultShapedDrawer(shapedImage, null)
    /**
     * The outline defaults to a super-ellipse with a size-based corner radius; init passes this
     * drawable to the drawer as its shape.
     */
    private val shapeDrawable = ShapeWrapperDrawable(context, drawer).apply {
        cornerRadiusProvider = CornerRadiusBySizeProvider(context)
        shape = Shape.SUPER_ELLIPSE
    }

    private val statusPainter = ActivityStatusPainter()
    private val scope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate) }
    private var statusJob: Job? = null

    /** Фото коллажа; показываются первые четыре. */
    var dataList: List<PhotoData> = emptyList()
        set(value) {
            field = value
            // Items past four are ignored, and cells past the list get null from getOrNull. Layout
            // is requested because slot geometry depends on the count: going from 1 to 3 photos
            // needs new cell bounds.
            cellCount = minOf(value.size, MAX_CELLS)
            cells.forEachIndexed { index, cell -> cell.setData(value.getOrNull(index)) }
            observeActivityStatus()
            requestLayout()
            invalidate()
        }

    /** Размер коллажа; [PhotoSize.UNSPECIFIED] - по размеру view. */
    var size: PhotoSize = PhotoSize.UNSPECIFIED
        set(value) {
            if (field == value) return
            field = value
            requestLayout()
        }

    /** Форма коллажа. */
    var shape: Shape
        get() = shapeDrawable.shape
        set(value) {
            shapeDrawable.shape = value
            invalidate()
        }

    /** Показывать ли статус активности единственной персоны коллажа. */
    var hasActivityStatus: Boolean = false
        set(value) {
            if (field == value) return
            field = value
            observeActivityStatus()
            invalidate()
        }

    init {
        drawer.setShape(shapeDrawable)
    }

    /** Установить фото коллажа. */
    @JvmName("applyDataList")
    fun setDataList(dataList: List<PhotoData>) {
        this.dataList = dataList
    }

    /** Установить размер коллажа. */
    @JvmName("applySize")
    fun setSize(size: PhotoSize) {
        this.size = size
    }

    /** Установить форму коллажа. */
    @JvmName("applyShape")
    fun setShape(shape: Shape) {
        this.shape = shape
    }

    /** Установить радиус скругления углов для формы [Shape.SQUARE]. */
    fun setRoundedCorners(radius: SbisDimen) {
        // Replaces the size-based provider with a fixed radius; by the provider's contract this
        // radius applies to Shape.SQUARE.
        shapeDrawable.cornerRadiusProvider = FixedCornerRadiusProvider(radius.getDimen(context))
    }

    /** Показывать ли статус активности; статус "не в сети, дома" - при [displayOfflineHomeStatus]. */
    fun setHasActivityStatus(hasActivityStatus: Boolean, displayOfflineHomeStatus: Boolean = false) {
        // The flag is stored first, so the restart and redraw triggered by the hasActivityStatus
        // setter already use it; that setter returns early when its value is unchanged.
        statusPainter.displayOfflineHomeStatus = displayOfflineHomeStatus
        this.hasActivityStatus = hasActivityStatus
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val photoSize = size.getDimenPx(context)
        // A size of 0 px falls back to View's default measuring.
        if (photoSize == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        setMeasuredDimension(
            resolveSize(photoSize + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(photoSize + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The shape's bounds cover only the content area inside padding, while the drawer gets the
        // full view size.
        shapeDrawable.setBounds(0, 0, w - paddingLeft - paddingRight, h - paddingTop - paddingBottom)
        drawer.onSizeChanged(w, h, oldw, oldh)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val width = right - left - paddingLeft - paddingRight
        val height = bottom - top - paddingTop - paddingBottom
        // Nothing is placed when there are no cells or the content area is empty.
        if (cellCount == 0 || width <= 0 || height <= 0) return
        val slots = layoutBuilder.cellBounds(cellCount, width, height)
        for (index in 0 until cellCount) {
            val slot = slots[index]
            cells[index].layout(slot.left, slot.top, slot.right, slot.bottom)
            // Initials are sized from the smaller side of each slot, so a 24×48 px slot gets text
            // sized for 24 px.
            cells[index].initialsTextSize = calculateInitialsTextSize(minOf(slot.width(), slot.height()))
        }
    }

    override fun onDraw(canvas: Canvas) {
        // An empty collage draws neither the shape nor the badge.
        if (cellCount == 0) return
        drawer.invalidate()
        drawer.onDraw(collageDrawable, canvas)
        // The badge appears only for a single PersonData. Its radius is 15% of the smaller full
        // view side: a 60×60 view gives 9 px, placed against the padded bottom-right corner.
        if (hasActivityStatus && cellCount == 1 && dataList.singleOrNull() is PersonData && statusPainter.isVisible) {
            val radius = minOf(width, height) * STATUS_SIZE_RATIO / 2
            statusPainter.draw(canvas, width - paddingRight - radius, height - paddingBottom - radius, radius)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        observeActivityStatus()
    }

    override fun onDetachedFromWindow() {
        statusJob?.cancel()
        statusJob = null
        super.onDetachedFromWindow()
    }

    private fun observeActivityStatus() {
        statusJob?.cancel()
        statusJob = null
        // singleOrNull gives null for an empty or multi-photo list, so a collage of several people
        // never observes a status.
        val uuid = (dataList.singleOrNull() as? PersonData)?.uuid
        val notifier = PersonViewComponent.activityStatusNotifierProvider?.get()
        // Nothing is observed when the badge is off, there is no single person uuid, no notifier
        // is registered, or the view is detached.
        if (!hasActivityStatus || uuid == null || notifier == null || !isAttachedToWindow) return
        statusJob = scope.launch {
            notifier.observe(uuid).collect { status ->
                statusPainter.status = status.activityStatus
                invalidate()
            }
        }
    }

    private companion object {
        /**
         * The number of cells, so entries of dataList past the fourth are never shown.
         */
        const val MAX_CELLS = 4
        const val STATUS_SIZE_RATIO = 0.3f
    }
}
