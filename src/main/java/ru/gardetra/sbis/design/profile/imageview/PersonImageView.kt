/*
 * Draws a photo of a person, company, group or image inside a shape on a host view's canvas,
 * without being a View itself. The host calls layout to set the bounds and draw on each pass.
 * attachTo supplies the host for invalidation, drawable scheduling and lifecycle-bound loading.
 * setData picks a photo URL and a stub drawable (initials or placeholder) for each data type. With
 * a URL, the image drawable loads it and shows the stub until it arrives; otherwise the stub
 * itself is drawn. The shape, stub, image and counter share content bounds equal to the bounds
 * minus padding, recomputed on layout, padding and data changes.
 */
package ru.gardetra.sbis.design.profile.imageview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.design.profile.imageview.drawer.DefaultShapedDrawer
import ru.gardetra.sbis.design.profile.imageview.drawer.ShapedDrawer
import ru.gardetra.sbis.design.profile.imageview.shape.CornerRadiusProvider
import ru.gardetra.sbis.design.profile.imageview.shape.ShapeWrapperDrawable
import ru.gardetra.sbis.design.profile.person.initials.DefaultInitialsDrawableFactory
import ru.gardetra.sbis.design.profile.person.initials.InitialsDrawableFactory
import ru.gardetra.sbis.design.profile.person.initials.InitialsDrawer
import ru.gardetra.sbis.design.profile.person.initials.PersonInitialsStyleHolder
import ru.gardetra.sbis.design.profile.personcollagelist.contentviews.CounterDrawer
import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonViewDrawableProvider
import ru.gardetra.sbis.design.profile_decl.person.CompanyData
import ru.gardetra.sbis.design.profile_decl.person.DepartmentData
import ru.gardetra.sbis.design.profile_decl.person.GroupData
import ru.gardetra.sbis.design.profile_decl.person.ImageData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.design.profile_decl.person.Shape
import ru.gardetra.sbis.design.saby_image_view.SabyImageDrawable
import ru.gardetra.sbis.design.saby_image_view.bindToLifecycle
import ru.gardetra.sbis.fresco_view.shapeddrawer.ShapedImageView
import ru.gardetra.sbis.saby_image.decl.SabyImagePlaceholder
import ru.gardetra.sbis.saby_image.decl.SabyImageRequest
import ru.gardetra.sbis.saby_image.decl.SabyImageScale

/**
 * Фото персоны (компании, группы), рисуемое в форме [shape] на view-хосте ([attachTo]).
 * Фото загружается по ссылке данных [setData]; пока фото нет - рисуются инициалы или плейсхолдер.
 *
 * Это не view: положение задаётся [layout], отрисовка - [draw] на канве хоста.
 */
class PersonImageView(
    internal val context: Context,
    private val initialsStyleHolder: PersonInitialsStyleHolder = PersonInitialsStyleHolder(context),
    internal var initialsDrawableFactory: InitialsDrawableFactory = DefaultInitialsDrawableFactory(initialsStyleHolder),
    internal val counterDrawer: CounterDrawer? = null,
) : ShapedImageView {

    /** Границы фото на канве хоста. */
    val bounds = Rect()

    /** Фон под фото (обводка коллажа), рисуется в границах [bounds]. */
    var background: Drawable? = null
        set(value) {
            field = value
            // Redraws both the drawer and the host.
            invalidate()
        }

    /** Форма фото. */
    var shape: Shape
        get() = shapeDrawable.shape
        set(value) {
            // The shape lives in the wrapper drawable, which starts as SUPER_ELLIPSE.
            shapeDrawable.shape = value
        }

    /** Радиус скругления для формы [Shape.SQUARE]. */
    var cornerRadiusProvider: CornerRadiusProvider
        get() = shapeDrawable.cornerRadiusProvider
        set(value) {
            shapeDrawable.cornerRadiusProvider = value
        }

    /** Цвет текста инициалов. */
    @ColorInt
    var initialsColor: Int = Color.WHITE
        set(value) {
            // An equal color is skipped. Otherwise the data is reapplied, which rebuilds the
            // initials stub and, when the data has a URL, issues the load again.
            if (field == value) return
            field = value
            data?.let(::applyData)
        }

    /** Размер текста инициалов; null - по размеру фото. */
    @Px
    var initialsTextSize: Float? = null

    /** Отображаемые данные. */
    var data: PhotoData? = null
        /**
         * Only setData changes the data.
         */
        private set

    private var padding = 0
    private var host: View? = null
    private val initialsDrawer = InitialsDrawer(initialsStyleHolder)
    private val drawer: ShapedDrawer = DefaultShapedDrawer(this, counterDrawer)
    private val shapeDrawable = ShapeWrapperDrawable(context, drawer).apply { shape = Shape.SUPER_ELLIPSE }
    private var stubDrawable: Drawable? = null
    /**
     * True while the data has a non-blank URL; it decides between the image and the stub in
     * getDrawable and guards every use of imageDrawable.
     */
    private var isPhotoShown = false

    /** Drawable хранит коллбэк через слабую ссылку, поэтому он держится здесь. */
    private var imageDrawableCallback: Drawable.Callback? = null

    /**
     * Created on first access, which happens only once a photo URL arrives, because every use is
     * behind isPhotoShown or the URL branch of applyData.
     */
    private val imageDrawable: SabyImageDrawable by lazy {
        SabyImageDrawable(context).apply {
            setScale(SabyImageScale.CENTER_CROP)
            imageDrawableCallback = object : Drawable.Callback {
                // Each frame or load change of the image redraws this photo and its host.
                override fun invalidateDrawable(who: Drawable) = invalidate()
                override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {
                    // Scheduling goes to the host; without a host the request is dropped.
                    host?.scheduleDrawable(who, what, `when`)
                }
                override fun unscheduleDrawable(who: Drawable, what: Runnable) {
                    host?.unscheduleDrawable(who, what)
                }
            }
            callback = imageDrawableCallback
        }
    }

    /** Хост, к прикреплению которого к окну привязана загрузка фото. */
    private var boundHost: View? = null

    init {
        // The drawer is built before shapeDrawable exists, so the link back to the shape can only
        // be made here.
        drawer.setShape(shapeDrawable)
    }

    /**
     * Привязать фото к view [view], на котором оно рисуется: фото перерисовывает его и загружается,
     * пока оно прикреплено к окну.
     */
    fun attachTo(view: View) {
        // Repeating the same host does nothing.
        if (host === view) return
        host = view
        // A photo that is already showing is bound to the new host's lifecycle right away;
        // otherwise binding waits for applyData.
        if (isPhotoShown) bindImageToHost()
    }

    /** Одинаковый отступ фото от границ со всех сторон. */
    fun setPadding(@Px padding: Int) {
        this.padding = padding
        updateContentBounds()
    }

    /** Установить данные фото. */
    fun setData(data: PhotoData?) {
        // Equal data returns early, so the same photo is not loaded again.
        if (this.data == data) return
        this.data = data
        applyData(data)
    }

    /** Разместить фото в границах [left], [top], [right], [bottom] канвы хоста. */
    fun layout(left: Int, top: Int, right: Int, bottom: Int) {
        // The old size is captured before bounds change, so onSizeChanged receives both sizes.
        val oldWidth = bounds.width()
        val oldHeight = bounds.height()
        bounds.set(left, top, right, bottom)
        updateContentBounds()
        drawer.onSizeChanged(bounds.width(), bounds.height(), oldWidth, oldHeight)
    }

    /** Нарисовать фото на канве хоста. */
    fun draw(canvas: Canvas) {
        // Nothing is drawn before the first layout, or while the width or height is zero.
        if (bounds.isEmpty) return
        val saveCount = canvas.save()
        // After the translation, everything below draws relative to the top-left corner of bounds.
        canvas.translate(bounds.left.toFloat(), bounds.top.toFloat())
        background?.apply { setBounds(0, 0, bounds.width(), bounds.height()) }?.draw(canvas)
        drawer.onDraw(getDrawable(), canvas)
        // Restores the canvas to its state before save, dropping the translation and any saves
        // added by the drawer.
        canvas.restoreToCount(saveCount)
    }

    /** Перерисовать фото. */
    fun invalidate() {
        drawer.invalidate()
        host?.invalidate()
    }

    override fun getName(): String = "PersonImageView"

    /**
     * The drawer receives the image while a URL is set, and otherwise the stub, which may be null.
     */
    override fun getDrawable(): Drawable? = if (isPhotoShown) imageDrawable else stubDrawable

    override fun getWidth(): Int = bounds.width()

    override fun getHeight(): Int = bounds.height()

    override fun getPaddingLeft(): Int = padding

    override fun getPaddingTop(): Int = padding

    override fun getPaddingRight(): Int = padding

    override fun getPaddingBottom(): Int = padding

    override fun getImageMatrix(): Matrix? = null

    private fun bindImageToHost() {
        val view = host ?: return
        // Each host is bound only once, even if attachTo and applyData both request it.
        if (boundHost === view) return
        boundHost = view
        imageDrawable.bindToLifecycle(view)
    }

    private fun updateContentBounds() {
        // For example, width 48 with padding 4 gives 40; padding 30 would give -12, which is held
        // at 0.
        val width = (bounds.width() - padding * 2).coerceAtLeast(0)
        val height = (bounds.height() - padding * 2).coerceAtLeast(0)
        shapeDrawable.setBounds(0, 0, width, height)
        stubDrawable?.setBounds(0, 0, width, height)
        if (isPhotoShown) imageDrawable.setBounds(0, 0, width, height)
        // The counter uses the padding offset, while the drawables are placed at 0,0.
        counterDrawer?.bounds?.set(padding, padding, padding + width, padding + height)
        drawer.updateShape()
    }

    private fun applyData(data: PhotoData?) {
        // PersonData uses initials when stub data exists, otherwise the default placeholder.
        // DepartmentData never has a URL, and any other type yields neither a URL nor a stub.
        val (photoUrl, stub) = when (data) {
            is PersonData -> data.photoUrl to (
                data.initialsStubData?.let {
                    initialsDrawableFactory.createDrawable(context, initialsColor, initialsTextSize, it, initialsDrawer)
                } ?: PersonViewDrawableProvider.getDefaultPlaceholder(context)
                )
            is CompanyData -> data.photoUrl to PersonViewDrawableProvider.getCompanyPlaceholder(context)
            is GroupData -> data.photoUrl to PersonViewDrawableProvider.getGroupPlaceholder(context)
            is DepartmentData -> null to PersonViewDrawableProvider.getGroupPlaceholder(context)
            is ImageData -> data.photoSource to (
                data.placeholderRes?.let { ContextCompat.getDrawable(context, it) }
                    ?: PersonViewDrawableProvider.getDefaultPlaceholder(context)
                )
            else -> null to null
        }
        stubDrawable = stub
        // A null or blank URL clears an image that was showing and falls back to the stub.
        if (photoUrl.isNullOrBlank()) {
            if (isPhotoShown) imageDrawable.clear()
            isPhotoShown = false
        } else {
            // Set before the bounds update below, so the image drawable also gets content bounds.
            isPhotoShown = true
            bindImageToHost()
            // The same stub serves as the loading and failure placeholder, stretched with FIT_XY.
            imageDrawable.setPlaceholder(stub?.let { SabyImagePlaceholder(it, SabyImageScale.FIT_XY) })
            imageDrawable.setFailurePlaceholder(stub?.let { SabyImagePlaceholder(it, SabyImageScale.FIT_XY) })
            imageDrawable.load(SabyImageRequest(photoUrl))
        }
        // Bounds are recomputed because a new stub drawable has none yet.
        updateContentBounds()
        invalidate()
    }
}
