/*
 * Shows one photo of a person, company or group through an embedded PersonImageView, which this
 * view measures, lays out and draws. An activity-status badge sits over the bottom-right corner.
 * Setting data, attaching to a window and toggling the badge all go through observeActivityStatus.
 * That method restarts a single coroutine that collects statuses from the notifier registered in
 * PersonViewComponent, and detaching cancels it. Size, shape and corner radius start from the
 * style holder, and the setters can replace them.
 */
package ru.gardetra.sbis.design.profile.person

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import java.util.UUID
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import ru.gardetra.sbis.design.profile.R
import ru.gardetra.sbis.design.profile.imageview.PersonImageView
import ru.gardetra.sbis.design.profile.imageview.shape.CornerRadiusBySizeProvider
import ru.gardetra.sbis.design.profile.imageview.shape.FixedCornerRadiusProvider
import ru.gardetra.sbis.design.profile.person.data.DisplayMode
import ru.gardetra.sbis.design.profile.person.feature.PersonViewComponent
import ru.gardetra.sbis.design.profile.person.initials.InitialsDrawableFactory
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.design.profile_decl.person.PhotoSize
import ru.gardetra.sbis.design.profile_decl.person.Shape
import ru.gardetra.sbis.design.theme.global_variables.BorderRadius

/**
 * Фото персоны, компании или группы в форме [shape] размером [size], со статусом активности персоны
 * ([setHasActivityStatus]).
 */
open class PersonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.personViewTheme,
    @StyleRes defStyleRes: Int = R.style.DesignProfilePersonViewDefaultStyle
) : View(context, attrs, defStyleAttr, defStyleRes) {

    private val styleHolder = PersonViewStyleHolder.create(context, attrs, defStyleAttr, defStyleRes)

    private val imageView = PersonImageView(context).apply {
        attachTo(this@PersonView)
        initialsColor = styleHolder.initialsColor
        // A corner radius given in the style wins; otherwise CornerRadiusBySizeProvider supplies
        // it.
        cornerRadiusProvider = styleHolder.cornerRadius?.let(::FixedCornerRadiusProvider) ?: CornerRadiusBySizeProvider(context)
        shape = styleHolder.shape
    }

    private val statusPainter = ActivityStatusPainter()
    /**
     * The scope is lazy, so it is created only when an observation starts. SupervisorJob keeps a
     * failed collection from cancelling the scope, and Main.immediate runs collection on the main
     * thread, where invalidate() is called.
     */
    private val scope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate) }
    private var statusJob: Job? = null

    /** Отображаемые данные. */
    var data: PhotoData? = null
        set(value) {
            field = value
            imageView.setData(value)
            // Any data change restarts observation, because the observed uuid comes from the new
            // value; non-PersonData values stop it.
            observeActivityStatus()
        }

    /** Размер фото; [PhotoSize.UNSPECIFIED] - по размеру view. */
    var size: PhotoSize = styleHolder.photoSize
        set(value) {
            if (field == value) return
            field = value
            requestLayout()
        }

    /** Форма фото. */
    var shape: Shape
        get() = imageView.shape
        set(value) {
            imageView.shape = value
            invalidate()
        }

    private var hasActivityStatus = styleHolder.withActivityStatus

    /** Радиус скругления углов фото; null - по размеру фото или стилю. */
    var roundedCorners: BorderRadius? = null
        set(value) {
            field = value
            // The radius is chosen in this order: the explicit value, then the style's radius,
            // then a size-based provider. Assigning null therefore falls back rather than giving
            // square corners.
            imageView.cornerRadiusProvider = value?.let { FixedCornerRadiusProvider(it.getDimen(context)) }
                ?: styleHolder.cornerRadius?.let(::FixedCornerRadiusProvider) ?: CornerRadiusBySizeProvider(context)
            invalidate()
        }

    /** Фабрика заглушки с инициалами, которая рисуется, пока фото нет. */
    var initialsDrawableFactory: InitialsDrawableFactory
        get() = imageView.initialsDrawableFactory
        set(value) {
            imageView.initialsDrawableFactory = value
            invalidate()
        }

    init {
        isClickable = styleHolder.clickable
    }

    /** Установить данные. */
    @JvmName("applyData")
    fun setData(data: PhotoData?) {
        this.data = data
    }

    /** Обработчик клика по фото: получает идентификатор показанного лица; null снимает обработчик. */
    fun setClickListener(listener: ((UUID) -> Unit)?) {
        // The listener reads data when the click happens, so it reports the uuid shown at that
        // moment; data without a uuid makes the click do nothing.
        setOnClickListener(listener?.let { onClick -> OnClickListener { data?.uuid?.let(onClick) } })
    }

    /** Установить размер фото. */
    @JvmName("applySize")
    fun setSize(size: PhotoSize) {
        this.size = size
    }

    /** Показывать ли статус активности персоны. */
    fun setHasActivityStatus(hasActivityStatus: Boolean) {
        // Equal values return early, so repeated calls neither restart collection nor redraw.
        if (this.hasActivityStatus == hasActivityStatus) return
        this.hasActivityStatus = hasActivityStatus
        observeActivityStatus()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val photoSize = size.getDimenPx(context)
        // A size of 0 px falls back to View's default measuring, so the parent's specs decide the
        // size.
        if (photoSize == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        // In toolbar mode the extra space is added only on the right and bottom. For example, a 40
        // px photo with no padding and an 8 px toolbar padding asks for 48×48, and onLayout keeps
        // the image at the top-left.
        val toolbarPadding = if (styleHolder.displayMode == DisplayMode.TOOLBAR) styleHolder.toolbarPadding else 0
        setMeasuredDimension(
            resolveSize(photoSize + paddingLeft + paddingRight + toolbarPadding, widthMeasureSpec),
            resolveSize(photoSize + paddingTop + paddingBottom + toolbarPadding, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val toolbarPadding = if (styleHolder.displayMode == DisplayMode.TOOLBAR) styleHolder.toolbarPadding else 0
        // coerceAtLeast keeps right and bottom from falling below left and top when padding
        // exceeds the view size.
        imageView.layout(
            paddingLeft,
            paddingTop,
            (right - left - paddingRight - toolbarPadding).coerceAtLeast(paddingLeft),
            (bottom - top - paddingBottom - toolbarPadding).coerceAtLeast(paddingTop)
        )
    }

    override fun onDraw(canvas: Canvas) {
        imageView.draw(canvas)
        // The badge appears only for PersonData with a coloured status. Its radius is 15% of the
        // photo width capped by maxSizeWithActivityStatus: a 48 px photo gives 7.2 px, touching
        // the photo's right and bottom edges.
        if (hasActivityStatus && data is PersonData && statusPainter.isVisible) {
            val bounds = imageView.bounds
            val radius = minOf(bounds.width(), styleHolder.maxSizeWithActivityStatus) * STATUS_SIZE_RATIO / 2
            statusPainter.draw(canvas, bounds.right - radius, bounds.bottom - radius, radius)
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
        // The previous collection is cancelled first, so at most one job writes to statusPainter.
        statusJob?.cancel()
        statusJob = null
        val uuid = (data as? PersonData)?.uuid
        val notifier = PersonViewComponent.activityStatusNotifierProvider?.get()
        // Nothing is observed when the badge is off, the data has no person uuid, no notifier was
        // registered by requirePersonViewComponent, or the view is detached.
        if (!hasActivityStatus || uuid == null || notifier == null || !isAttachedToWindow) return
        statusJob = scope.launch {
            notifier.observe(uuid).collect { status ->
                statusPainter.status = status.activityStatus
                invalidate()
            }
        }
    }

    private companion object {
        /** Доля размера фото, которую занимает значок статуса. */
        const val STATUS_SIZE_RATIO = 0.3f
    }
}
