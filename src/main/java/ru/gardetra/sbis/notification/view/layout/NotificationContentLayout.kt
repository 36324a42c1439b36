/*
 * Custom ViewGroup that arranges a notification: an optional date and logo stacked in a right-hand
 * column, a title at the top left, and one content child supplied by the user below the title. The
 * constructor reads styled attributes and creates the date, logo and title in that order; only
 * then does it mark the base as inflated, so any view added later becomes the single content
 * child. onMeasure measures the right column, then the title beside it, then decides whether the
 * content sits next to the logo or spans the full width below everything; onLayout reads that
 * decision through clipContentChild. The logo setters pick the logo view by its Kotlin type,
 * creating it inside a frame logo on demand, and load images through one lazily created Fresco
 * controller builder.
 */
package ru.gardetra.sbis.notification.view.layout

import android.content.Context
import android.graphics.drawable.Animatable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.DrawableRes

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder

import kotlin.math.max
import kotlin.reflect.KClass

import ru.gardetra.sbis.common_views.document.icon.DocumentIconParams
import ru.gardetra.sbis.common_views.document.icon.DocumentIconView
import ru.gardetra.sbis.common_views.notification.NotificationDateView
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.utils.getDimenPx
import ru.gardetra.sbis.design.utils.extentions.getFullMeasuredHeight
import ru.gardetra.sbis.design.utils.extentions.getFullMeasuredWidth
import ru.gardetra.sbis.fresco_view.ShapedDraweeView
import ru.gardetra.sbis.fresco_view.SuperEllipseDraweeView
import ru.gardetra.sbis.notification.R

/** Отсутствие логотипа */
private const val LOGO_TYPE_NONE: Int = 0

/** Отображение логотипа, как текстовая строка */
private const val LOGO_TYPE_TEXT: Int = 1

/** Отображение логотипа, как изображение */
private const val LOGO_TYPE_IMAGE: Int = 2

/** Отображение логотипа документа */
private const val LOGO_TYPE_DOCUMENT: Int = 3

/** Отображение логотипа, как изображение со скошенными углами */
private const val LOGO_TYPE_SUPERELLIPSE_IMAGE: Int = 4

/** Отображение логотипа, как рамки фото */
private const val LOGO_TYPE_FRAME: Int = 5

/** Форма логотипа: закругленные углы */
private const val LOGO_SHAPE_ROUNDED: Int = 0

/** Форма логотипа: скошенные углы */
private const val LOGO_SHAPE_SUPERELLIPSE: Int = 1

/**
 * Макет уведомления.
 * Содержит логотип уведомления, дату ленты, заголовок и контент уведомления.
 *
 * @property dateView Представление даты ленты
 */
class NotificationContentLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * The single view added after construction; it is cleared again in onViewRemoved.
     */
    private var contentChild: View? = null
    private var controllerBuilder: PipelineDraweeControllerBuilder? = null
    /**
     * Last URL passed to setNotificationLogoUrl. An equal URL skips rebuilding the controller, and
     * setting a drawable resets this to null so the next URL always reloads.
     */
    private var cachedUrl: String? = null
    /**
     * Written by onMeasure and read by onLayout: true places the content under the title only,
     * false places it under both the title and the right column.
     */
    private var clipContentChild = true
    /**
     * Logo size taken from the inflated logo's layout params at the end of the constructor. The
     * dynamic aspect ratio listener sets one side back to these values when it makes the other
     * side WRAP_CONTENT.
     */
    internal var defaultLogoWidth = ViewGroup.LayoutParams.WRAP_CONTENT
    internal var defaultLogoHeight = ViewGroup.LayoutParams.WRAP_CONTENT

    private var logoType = LOGO_TYPE_NONE
    private var logoContentShape = 0
    private var logoDynamicAspectRatio = false
    private var ignoreDefaultContentLayoutParams = false
    var dateView: NotificationDateView? = null
        private set
    private var logoView: View? = null
    private val titleView: SbisTextView

    /**
     * Stays false while the constructor adds the date, logo and title, so onViewAdded does not
     * treat them as the content child.
     */
    private var baseInflated = false

    init {
        var noticeDisplayDate = false
        var noticeLogo: String? = null
        var noticeLogoColor = IconColor.LABEL.getValue(context)
        var noticeTitle: String? = null
        // Int.MIN_VALUE marks that the attribute was not given; in that case the title keeps the
        // max lines from its layout.
        var noticeTitleMaxLines = Int.MIN_VALUE

        attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.NotificationContentLayout).apply {
                noticeDisplayDate = getBoolean(R.styleable.NotificationContentLayout_displayDate, false)
                logoType = getInt(R.styleable.NotificationContentLayout_logoType, logoType)
                logoContentShape = getInt(R.styleable.NotificationContentLayout_logoContentShape, logoContentShape)
                logoDynamicAspectRatio = getBoolean(R.styleable.NotificationContentLayout_logoDynamicAspectRatio, logoDynamicAspectRatio)

                // Dynamic aspect ratio is allowed only for the plain image logo. Any other logo
                // type, including the frame, stops construction with an exception.
                if (logoDynamicAspectRatio && logoType != LOGO_TYPE_IMAGE) {
                    error("Logo dynamic aspect ratio work only with logoType: 2")
                }

                noticeTitle = getString(R.styleable.NotificationContentLayout_notificationTitle)
                noticeLogo = getString(R.styleable.NotificationContentLayout_notificationLogo)
                noticeLogoColor = getColor(R.styleable.NotificationContentLayout_notificationLogoColor, noticeLogoColor)
                ignoreDefaultContentLayoutParams = getBoolean(
                    R.styleable.NotificationContentLayout_ignoreDefaultContentLayoutParams,
                    ignoreDefaultContentLayoutParams
                )
                noticeTitleMaxLines = getInteger(R.styleable.NotificationContentLayout_notificationTitleMaxLines, Int.MIN_VALUE)

                recycle()
            }
        }

        if (noticeDisplayDate) {
            // Added before the logo, so setLogoViewMargin below already sees the date and gives
            // the logo its top offset.
            dateView = NotificationDateView(context).apply {
                layoutParams = this@NotificationContentLayout.generateDefaultLayoutParams().apply {
                    marginEnd = Offset.M.getDimenPx(context)
                }
            }.also(::addView)
        }

        if (logoType != LOGO_TYPE_NONE) {
            // Inflated without attaching, so its margins can be set before addView. A logoType
            // value outside the supported ones throws in getLogoResByType.
            logoView = LayoutInflater.from(context).inflate(getLogoResByType(logoType), this, false)
            setLogoViewMargin()
            addView(logoView)
            // Only the text logo takes initial values from attributes. With no notificationLogo
            // attribute, the text logo ends up GONE.
            if (logoType == LOGO_TYPE_TEXT) {
                setNotificationLogo(noticeLogo)
                setNotificationLogoColor(noticeLogoColor)
            }
        }

        titleView = LayoutInflater.from(context)
            .inflate(R.layout.notification_layout_notification_content_title, this, false) as SbisTextView

        if (noticeTitleMaxLines != Int.MIN_VALUE) {
            titleView.maxLines = noticeTitleMaxLines
        }
        // When a logo is present, the title keeps a gap at its end towards the right column.
        if (logoView != null) {
            (titleView.layoutParams as MarginLayoutParams).marginEnd =
                context.getDimenPx(ru.gardetra.sbis.design.R.attr.offset_st)
        }
        addView(titleView)

        setNotificationTitle(noticeTitle)

        // From here on, every view added to this layout is handled as content in onViewAdded.
        baseInflated = true

        // Read after the logo was added, so these are the sizes from its inflated layout params.
        logoView?.let {
            defaultLogoWidth = it.layoutParams.width
            defaultLogoHeight = it.layoutParams.height
        }
    }

    /**
     * Returns the builder unchanged unless aspectRatio is true. In that case, once Fresco sets the
     * final image, the view's aspect ratio follows the image and the longer side is fixed to the
     * default logo size. Example: a 200x100 image gives 2.0, so width becomes defaultLogoWidth and
     * height WRAP_CONTENT; a 100x200 image gives 0.5, so width wraps and height becomes
     * defaultLogoHeight; a square image leaves the params unchanged.
     */
    private fun configureControllerListener(builder: PipelineDraweeControllerBuilder, view: SimpleDraweeView, aspectRatio: Boolean): PipelineDraweeControllerBuilder {
        return builder.apply {
            if (aspectRatio) {
                controllerListener = object : BaseControllerListener<ImageInfo>() {
                    override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                        super.onFinalImageSet(id, imageInfo, animatable)
                        imageInfo?.let { image ->
                            view.aspectRatio = image.width.toFloat() / image.height
                            val currentAspectRatio = view.aspectRatio
                            if (currentAspectRatio != 1F) {
                                val layoutParams: ViewGroup.LayoutParams = view.layoutParams
                                when {
                                    image.width < image.height -> {
                                        layoutParams.width = LayoutParams.WRAP_CONTENT
                                        layoutParams.height = defaultLogoHeight
                                    }
                                    image.width != image.height -> {
                                        layoutParams.width = defaultLogoWidth
                                        layoutParams.height = LayoutParams.WRAP_CONTENT
                                    }
                                    else -> {
                                        // Ignored
                                    }
                                }
                                // Reassigning the params makes the view pick up the changed width
                                // and height.
                                view.layoutParams = layoutParams
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps a logo type constant to the layout inflated for it; LOGO_TYPE_NONE and unknown values
     * throw.
     */
    private fun getLogoResByType(type: Int): Int = when (type) {
        LOGO_TYPE_TEXT -> R.layout.notification_layout_notification_content_icon_text
        LOGO_TYPE_IMAGE -> R.layout.notification_layout_notification_content_icon_image
        LOGO_TYPE_DOCUMENT -> R.layout.notification_layout_notification_content_icon_file
        LOGO_TYPE_SUPERELLIPSE_IMAGE -> R.layout.notification_layout_notification_content_icon_superellipse_image
        LOGO_TYPE_FRAME -> R.layout.notification_layout_notification_content_icon_frame
        else -> error("Not supported logo type $type")
    }

    /**
     * Возвращает логотип нужного типа. Для логотипа-рамки (тип 5) вложенный логотип создаётся по требованию.
     */
    private inline fun <reified ViewType : View> getLogoView(): ViewType {
        // For a frame logo, the requested view class decides which logo is placed inside the
        // frame. For any other type, the existing logo must already be of the requested class, or
        // the call throws.
        return if (logoType == LOGO_TYPE_FRAME) {
            getOrCreateFrameLogoView(getTargetLogoType(ViewType::class))
        } else {
            logoView as? ViewType
                ?: error("Attempt to set logo in ${ViewType::class.simpleName} while logo type is $logoType")
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <ViewType : View> getOrCreateFrameLogoView(targetLogo: Int): ViewType {
        // Only the frame's first child is checked. It is reused when its class matches the target
        // type; otherwise it is removed, so the newly inflated logo becomes child 0.
        val frameLogoView = logoView as FrameLayout
        if (frameLogoView.childCount > 0) {
            val logoInFrame = frameLogoView.getChildAt(0)
            if (logoInFrame.logoTypeIs(targetLogo)) {
                return (logoInFrame as ViewType)
            } else {
                frameLogoView.removeView(logoInFrame)
            }
        }
        LayoutInflater.from(context).inflate(getLogoResByType(targetLogo), frameLogoView, true)
        val inflatedLogo = frameLogoView.getChildAt(0)
        val layoutParams = inflatedLogo.layoutParams as ViewGroup.MarginLayoutParams
        // Margins from the inflated logo layout are dropped, so only the frame's own margins
        // position the logo.
        layoutParams.setMargins(0, 0, 0, 0)
        inflatedLogo.layoutParams = layoutParams
        return (inflatedLogo as ViewType)
    }

    /**
     * Maps the requested view class to a logo type by exact class equality, so a subclass passed
     * as the type argument is rejected. For SimpleDraweeView, logoContentShape decides: 0 gives
     * the rounded image and 1 the superellipse image.
     */
    private fun <ViewType : View> getTargetLogoType(kc: KClass<ViewType>): Int {
        return when (kc) {
            SimpleDraweeView::class ->
                when (logoContentShape) {
                    0 -> LOGO_TYPE_IMAGE
                    1 -> LOGO_TYPE_SUPERELLIPSE_IMAGE
                    else -> error("Not supported logo content shape $logoContentShape")
                }
            DocumentIconView::class -> LOGO_TYPE_DOCUMENT
            SbisTextView::class -> LOGO_TYPE_TEXT
            else -> error("Not supported logo view ${kc.simpleName}")
        }
    }

    /**
     * Places the child with its start at startLeft plus marginStart and its top at startTop plus
     * topMargin, using its measured size.
     */
    private fun layoutLeftPartView(child: View, layoutParams: ViewGroup.MarginLayoutParams, startTop: Int, startLeft: Int) {
        val top = startTop + layoutParams.topMargin
        val left = startLeft + layoutParams.marginStart
        child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
    }

    /**
     * Places the child flush against startRight minus marginEnd. Example: startRight 300,
     * marginEnd 16 and measured width 40 give left 244 and right 284.
     */
    private fun layoutRightPartView(child: View, layoutParams: ViewGroup.MarginLayoutParams, startTop: Int, startRight: Int) {
        val top = startTop + layoutParams.topMargin
        val right = startRight - layoutParams.marginEnd
        child.layout(right - child.measuredWidth, top, right, top + child.measuredHeight)
    }

    /**
     * Checks whether a view has the class that the given logo type inflates; used to decide
     * whether the frame's current logo can be reused.
     */
    private fun View.logoTypeIs(logoType: Int): Boolean {
        return when (logoType) {
            LOGO_TYPE_TEXT -> this is SbisTextView
            LOGO_TYPE_IMAGE -> this is ShapedDraweeView
            LOGO_TYPE_DOCUMENT -> this is DocumentIconView
            LOGO_TYPE_SUPERELLIPSE_IMAGE -> this is SuperEllipseDraweeView
            LOGO_TYPE_FRAME -> this is FrameLayout
            else -> error("Not supported logo type $logoType")
        }
    }

    /**
     * Creates one Fresco builder per layout on first use and reuses it for every later image or
     * URL.
     */
    private fun requireControllerBuilder(): PipelineDraweeControllerBuilder {
        if (controllerBuilder == null) {
            controllerBuilder = Fresco.newDraweeControllerBuilder()
        }
        return controllerBuilder!!
    }

    /**
     * The logo gets a top offset only while the date is shown above it; with no date, or a GONE
     * date, the margin is 0.
     */
    private fun setLogoViewMargin() {
        logoView?.let { logo ->
            val params = logo.layoutParams as MarginLayoutParams
            params.topMargin = if (dateView?.let { it.visibility != View.GONE } == true) {
                logo.context.getDimenPx(ru.gardetra.sbis.design.R.attr.offset_st)
            } else {
                0
            }
        }
    }

    /**
     * Does nothing when the layout was created without a date; otherwise the logo margin is
     * recomputed to match the new visibility.
     */
    fun setDateVisibility(visibility: Int) {
        dateView?.let {
            it.visibility = visibility
            setLogoViewMargin()
        }
    }

    /**
     * Works for the text logo and for the frame logo, where it creates a text logo inside the
     * frame. A null text hides the logo.
     */
    fun setNotificationLogo(logo: String?) {
        getLogoView<SbisTextView>().apply {
            text = logo
            visibility = if (logo != null) View.VISIBLE else View.GONE
        }
    }

    fun setNotificationLogoColor(color: Int) {
        getLogoView<SbisTextView>().setTextColor(color)
    }

    fun setNotificationLogoDocumentParams(params: DocumentIconParams) {
        getLogoView<DocumentIconView>().documentIconParams = params
    }

    /**
     * A resource id of 0 hides the logo view. cachedUrl is cleared, so a following
     * setNotificationLogoUrl reloads even the URL used before.
     */
    fun setNotificationLogoImage(@DrawableRes imageRes: Int) {
        getLogoView<SimpleDraweeView>().apply {
            val request: ImageRequest = ImageRequestBuilder.newBuilderWithResourceId(imageRes).build()
            controller = requireControllerBuilder()
                .setImageRequest(request)
                .setOldController(controller)
                .setAutoPlayAnimations(true)
                .build()
            visibility = if (imageRes != 0) View.VISIBLE else View.GONE
        }
        cachedUrl = null
    }

    fun setNotificationLogoUrl(url: String?) {
        getLogoView<SimpleDraweeView>().apply {
            // Example: calling twice with the same URL builds the controller only once; the second
            // call just reapplies visibility.
            if (cachedUrl != url) {
                controller = configureControllerListener(
                    requireControllerBuilder()
                        .setUri(url)
                        .setAutoPlayAnimations(true)
                        .setOldController(controller),
                    this,
                    logoDynamicAspectRatio
                ).build()
            }
            // A null URL hides the logo view.
            visibility = if (url != null) View.VISIBLE else View.GONE
        }
        cachedUrl = url
    }

    fun setNotificationTitle(title: CharSequence?) {
        titleView.text = title
    }

    /**
     * The right column is placed first: the date at the top right and the logo under it, with
     * bottom tracking the lower edge of that column. The title starts at the top left, and the
     * content goes under it, or under the lower of title and column when onMeasure chose full
     * width.
     */
    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var top = paddingTop
        val left = paddingLeft
        // Coordinates are relative to this view, so the right edge is the width minus the right
        // padding.
        val right = r - l - paddingRight
        var bottom = top
        dateView?.takeIf { it.visibility != View.GONE }?.let { date ->
            val params = date.layoutParams as MarginLayoutParams
            layoutRightPartView(date, params, top, right)
            bottom = date.bottom + params.bottomMargin
        }
        logoView?.takeIf { it.visibility != View.GONE }?.let { logo ->
            val params = logo.layoutParams as MarginLayoutParams
            layoutRightPartView(logo, params, bottom, right)
            bottom = logo.bottom + params.bottomMargin
        }
        if (titleView.visibility != View.GONE) {
            val params = titleView.layoutParams as MarginLayoutParams
            layoutLeftPartView(titleView, params, top, left)
            top = titleView.bottom + params.bottomMargin
        }
        contentChild?.takeIf { it.visibility != View.GONE }?.let { content ->
            val params = content.layoutParams as MarginLayoutParams
            // Example: a title bottom of 60 and a logo bottom of 90 start the content at 60 when
            // clipped and at 90 when it spans the full width.
            layoutLeftPartView(content, params, if (!clipContentChild) max(top, bottom) else top, left)
        }
    }

    /**
     * The width always equals the size in the width spec. The height is the vertical padding plus
     * the combined height of title, content and right column.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val selfWidth = View.MeasureSpec.getSize(widthMeasureSpec)
        val verticalPaddings = paddingTop + paddingBottom
        var logoHeight = 0
        var contentHeight = 0

        dateView
            ?.takeIf { it.visibility != View.GONE }
            ?.let { date ->
                measureChildWithMargins(date, widthMeasureSpec, 0, heightMeasureSpec, verticalPaddings)
                // logoHeight sums the full heights of the date and the logo, so it ends up as the
                // height of the whole right column.
                logoHeight += date.getFullMeasuredHeight()
            }

        // The logo is measured with the date's height already counted as used.
        logoView
            ?.takeIf { it.visibility != View.GONE }
            ?.let { logo ->
                measureChildWithMargins(logo, widthMeasureSpec, 0, heightMeasureSpec, verticalPaddings + logoHeight)
                logoHeight += logo.getFullMeasuredHeight()
            }

        // The title is measured beside the wider of the date and the logo.
        var maxSideWidth = max(
            dateView?.takeIf { it.visibility != View.GONE }?.getFullMeasuredWidth() ?: 0,
            logoView?.takeIf { it.visibility != View.GONE }?.getFullMeasuredWidth() ?: 0
        )
        // No height is counted as used for the title, because it sits at the top next to the right
        // column.
        measureChildWithMargins(titleView, widthMeasureSpec, maxSideWidth, heightMeasureSpec, 0)
        val titleHeight = titleView.getFullMeasuredHeight()

        contentChild
            ?.takeIf { it.visibility != View.GONE }
            ?.let { content ->
                val usedHeight: Int
                // Длинный заголовок: контент располагается под заголовком и правой частью на всю ширину
                if (titleView.lineCount > 2) {
                    // Read again in onLayout to place the content; lineCount reflects the title as
                    // measured just above.
                    clipContentChild = false
                    usedHeight = max(titleHeight, logoHeight)
                    maxSideWidth = 0
                } else {
                    clipContentChild = true
                    // Short title: only the logo's width is kept free beside the content, and only
                    // the title's height counts as used above it.
                    maxSideWidth = logoView?.takeIf { it.visibility != View.GONE }?.getFullMeasuredWidth() ?: 0
                    usedHeight = titleHeight
                }
                measureChildWithMargins(content, widthMeasureSpec, maxSideWidth, heightMeasureSpec, usedHeight)
                contentHeight = content.getFullMeasuredHeight()
            }

        // Example: title 40, content 30 and right column 60 give max(70, 60) = 70 when clipped and
        // max(40, 60) + 30 = 90 otherwise. Without a visible content child, contentHeight is 0 and
        // both formulas give the same height.
        val finalHeight = if (clipContentChild) {
            max(titleHeight + contentHeight, logoHeight)
        } else {
            max(titleHeight, logoHeight) + contentHeight
        }
        setMeasuredDimension(selfWidth, verticalPaddings + finalHeight)
    }

    /**
     * Used for the date view in the constructor. Children carry MarginLayoutParams because
     * onMeasure, onLayout and onViewAdded cast to that type.
     */
    public override fun generateDefaultLayoutParams(): MarginLayoutParams {
        return MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }

    override fun generateLayoutParams(attrs: AttributeSet?): MarginLayoutParams {
        return MarginLayoutParams(context, attrs)
    }

    public override fun generateLayoutParams(layoutParams: LayoutParams?): MarginLayoutParams {
        return MarginLayoutParams(layoutParams)
    }

    /**
     * Any other params passed to addView are converted through generateLayoutParams, so the casts
     * to MarginLayoutParams hold.
     */
    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams

    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
        // Clearing the field lets a new content child be added after the old one is removed.
        if (child === contentChild) {
            contentChild = null
        }
    }

    override fun onViewAdded(child: View?) {
        // A view added while a content child is present throws, so the layout holds one content
        // child at a time.
        if (contentChild != null) {
            throw IllegalArgumentException("Layout must contains only one content child")
        }

        if (baseInflated) {
            contentChild = child
            // Unless disabled by attribute, the content gets a top offset plus the title's start
            // and end margins, so its sides line up with the title.
            if (!ignoreDefaultContentLayoutParams) {
                with(child?.layoutParams as MarginLayoutParams) {
                    topMargin = context.getDimenPx(ru.gardetra.sbis.design.R.attr.offset_st)
                    val titleLayoutParams = titleView.layoutParams as MarginLayoutParams
                    marginStart = titleLayoutParams.marginStart
                    marginEnd = titleLayoutParams.marginEnd
                }
            }
        }
    }
}
