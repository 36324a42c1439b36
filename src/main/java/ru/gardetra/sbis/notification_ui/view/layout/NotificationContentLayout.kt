package ru.gardetra.sbis.notification_ui.view.layout

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Animatable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.IntegerRes
import androidx.annotation.LayoutRes
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequestBuilder
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParams
import ru.gardetra.sbis.common_views.document.icon.DocumentIconView
import ru.gardetra.sbis.common_views.notification.NotificationDateView
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.ImageSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.utils.getDimenPx
import ru.gardetra.sbis.design.utils.extentions.getFullMeasuredHeight
import ru.gardetra.sbis.design.utils.extentions.getFullMeasuredWidth
import ru.gardetra.sbis.fresco_view.ShapedDraweeView
import ru.gardetra.sbis.fresco_view.SuperEllipseDraweeView
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import kotlin.math.max
import kotlin.reflect.KClass
import ru.gardetra.sbis.design.R as DesignR

/**
 * Тип логотипа, отсутствие логотипа.
 */
private const val LOGO_TYPE_NONE: Int = 0

/**
 * Тип логотипа, текст.
 */
private const val LOGO_TYPE_TEXT: Int = 1

/**
 * Тип логотипа, изображение.
 */
private const val LOGO_TYPE_IMAGE: Int = 2

/**
 * Тип логотипа, документ.
 */
private const val LOGO_TYPE_DOCUMENT: Int = 3

/**
 * Тип логотипа, надэллипс с изображением.
 */
private const val LOGO_TYPE_SUPERELLIPSE_IMAGE: Int = 4

/**
 * Тип логотипа, фрейм.
 */
private const val LOGO_TYPE_FRAME: Int = 5

/**
 * Форма логотипа, скругление.
 */
private const val LOGO_SHAPE_ROUNDED: Int = 0

/**
 * Форма логотипа, надэллипс.
 */
private const val LOGO_SHAPE_SUPERELLIPSE: Int = 1

/**
 * Кастомный layout с предопределенной вёрсткой для контента нотификации: заголовок слева,
 * необязательные дата и логотип справа.
 *
 * В данный layout можно добавить ещё один дочерний элемент, в котором отображается основное
 * содержимое нотификации. Добавление второго такого элемента приведет к [IllegalStateException].
 *
 * В зависимости от значения параметра [logoType], для него будет выбрана соответствующая вёрстка:
 * - [LOGO_TYPE_TEXT] - один элемент с типом [SbisTextView]
 * - [LOGO_TYPE_IMAGE] - один элемент с типом [ShapedDraweeView]
 * - [LOGO_TYPE_DOCUMENT_ICON] - один элемент с типом [DocumentIconView]
 * - [LOGO_TYPE_SUPERELLIPSE] - один элемент с типом [SuperEllipseDraweeView]
 * - [LOGO_TYPE_ICON_FRAME] - один элемент с типом [FrameLayout]
 * - [LOGO_TYPE_NOT_SET] - в данном случае для данного элемента не зарезервировано место в вёрстке
 *
 * Методы [setNotificationLogo], [setNotificationLogoColor], [setNotificationLogoIcon] и [setLogoBackgroundColor]
 * работают с [LOGO_TYPE_TEXT], [setNotificationLogoDocumentParams] - с [LOGO_TYPE_DOCUMENT_ICON],
 * [setNotificationLogoImage] и [setNotificationLogoUrl] - с [LOGO_TYPE_IMAGE] и [LOGO_TYPE_SUPERELLIPSE].
 * Попытка вставки логотипа не соответствующего типа приведет к [IllegalStateException].
 * Контейнер под логотип всегда располагается с правой стороны.
 *
 * Методы установки логотипа скрывают его, если значение не задано.
 *
 * Для [LOGO_TYPE_ICON_FRAME] дочерний view обёртки создается с помощью [LayoutInflater] при вызове метода,
 * которому нужен другой тип логотипа, иначе используется уже созданный.
 * [setNotificationLogoSize] устанавливает ширину и высоту контейнера под логотип,
 * а для [LOGO_TYPE_ICON_FRAME] - также и его дочернего view.
 *
 * Для изображения при logoContentShape = 0 используется [ShapedDraweeView], при 1 - [SuperEllipseDraweeView].
 */
class NotificationContentLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Располагать ли дочерний элемент, переданный в [onViewAdded], сразу под заголовком
     * (с шириной без учёта логотипа), а не под заголовком и правой частью
     */
    private var clipContentChild: Boolean = true

    /**
     * Элемент с отображением даты
     */
    var dateView: NotificationDateView? = null
        private set

    /**
     * The single extra child added after construction, shown under the title.
     */
    private var contentChild: View? = null

    private var controllerBuilder: PipelineDraweeControllerBuilder? = null

    /**
     * The last URL passed to setNotificationLogoUrl, used to skip rebuilding the controller for
     * the same URL.
     */
    private var cachedUrl: String? = null

    private var logoType = LOGO_TYPE_NOT_SET

    /**
     * 0 selects a plain image and 1 a superellipse. It is only consulted for the frame logo type.
     */
    private var logoContentShape = 0

    private var logoDynamicAspectRatio: Boolean = false

    /**
     * When true, the content child keeps its own margins instead of copying the title's.
     */
    private var ignoreDefaultContentLayoutParams: Boolean = false

    /** Ширина логотипа из его параметров разметки */
    internal var defaultLogoWidth = LayoutParams.WRAP_CONTENT

    /** Высота логотипа из его параметров разметки */
    internal var defaultLogoHeight = LayoutParams.WRAP_CONTENT

    /**
     * For the frame logo type, this is the FrameLayout wrapper, not the view that shows the logo.
     */
    private var logoView: View? = null

    private val titleView: SbisTextView

    /**
     * Set once the date, logo and title have been added, so later children count as content.
     */
    private var baseInflated = false

    init {
        var displayDate = false
        var notificationTitle: String? = null
        var notificationLogoText: String? = null
        var notificationLogoColorValue = IconColor.LABEL.getValue(context)
        // Int.MIN_VALUE marks the attribute as absent, so the max lines from the title layout are
        // kept.
        var titleMaxLines = Int.MIN_VALUE

        attrs?.let {
            context.obtainStyledAttributes(
                attrs,
                R.styleable.NotificationContentLayout
            ).run {
                displayDate = getBoolean(R.styleable.NotificationContentLayout_displayDate, false)
                logoType = getInt(R.styleable.NotificationContentLayout_logoType, logoType)
                logoContentShape =
                    getInt(R.styleable.NotificationContentLayout_logoContentShape, logoContentShape)
                logoDynamicAspectRatio = getBoolean(
                    R.styleable.NotificationContentLayout_logoDynamicAspectRatio,
                    logoDynamicAspectRatio
                )
                // Dynamic aspect ratio is only allowed for the image logo type. Any other
                // combination throws while the layout is being inflated.
                if (logoDynamicAspectRatio && logoType != LOGO_TYPE_IMAGE) {
                    error("Logo dynamic aspect ratio work only with logoType: $LOGO_TYPE_IMAGE")
                }
                notificationTitle =
                    getString(R.styleable.NotificationContentLayout_notificationTitle)
                notificationLogoText =
                    getString(R.styleable.NotificationContentLayout_notificationLogo)
                notificationLogoColorValue = getColor(
                    R.styleable.NotificationContentLayout_notificationLogoColor,
                    notificationLogoColorValue
                )
                ignoreDefaultContentLayoutParams =
                    getBoolean(
                        R.styleable.NotificationContentLayout_ignoreDefaultContentLayoutParams,
                        ignoreDefaultContentLayoutParams
                    )
                titleMaxLines = getInteger(
                    R.styleable.NotificationContentLayout_notificationTitleMaxLines,
                    Int.MIN_VALUE
                )
                recycle()
            }
        }

        // The date is created before the logo so that setLogoViewMargin can already see it when
        // placing the logo.
        if (displayDate) {
            val view = NotificationDateView(context)
            view.layoutParams = generateDefaultLayoutParams().apply {
                marginEnd = Offset.M.getDimenPx(context)
            }
            dateView = view
            addView(dateView)
        }

        if (logoType != LOGO_TYPE_NOT_SET) {
            logoView = LayoutInflater.from(context).inflate(getLogoResByType(logoType), this, false)
            setLogoViewMargin()
            addView(logoView)
            // Only the text logo takes its text and colour from XML. With no notificationLogo
            // attribute, the text is null and the logo starts GONE.
            if (logoType == LOGO_TYPE_TEXT) {
                setNotificationLogo(notificationLogoText)
                setNotificationLogoColor(notificationLogoColorValue)
            }
        }

        titleView = LayoutInflater.from(context).inflate(
            R.layout.notification_ui_layout_notification_content_title,
            this,
            false
        ) as SbisTextView
        if (titleMaxLines != Int.MIN_VALUE) {
            titleView.maxLines = titleMaxLines
        }
        // The title end margin is only added when a logo exists, leaving a gap before the right
        // column.
        if (logoView != null) {
            (titleView.layoutParams as MarginLayoutParams).apply {
                marginEnd = context.getDimenPx(DesignR.attr.offset_st)
            }
        }
        addView(titleView)

        setNotificationTitle(notificationTitle)
        baseInflated = true

        // The logo's layout size is captured as the default that dynamic aspect ratio and
        // setNotificationLogoSize rely on.
        updateDefaultLogoParams()
    }

    private fun configureControllerListener(
        controllerBuilder: PipelineDraweeControllerBuilder,
        draweeView: SimpleDraweeView,
        logoDynamicAspectRatio: Boolean
    ): PipelineDraweeControllerBuilder {
        return controllerBuilder.apply {
            if (logoDynamicAspectRatio) {
                // The listener is only attached when dynamic aspect ratio is on. The builder is
                // shared, so the listener stays on it for later builds.
                setControllerListener(object : BaseControllerListener<ImageInfo?>() {
                    override fun onFinalImageSet(
                        id: String?,
                        imageInfo: ImageInfo?,
                        animatable: Animatable?
                    ) {
                        super.onFinalImageSet(id, imageInfo, animatable)
                        imageInfo?.let {
                            // Example: a 200x100 image gives an aspect ratio of 2. The width stays
                            // at defaultLogoWidth and the height wraps. A portrait image keeps
                            // defaultLogoHeight and wraps the width. A square image leaves the
                            // layout params unchanged.
                            draweeView.aspectRatio = imageInfo.width.toFloat() / imageInfo.height
                            if (draweeView.aspectRatio != 1f) {
                                draweeView.layoutParams = draweeView.layoutParams.apply {
                                    when {
                                        imageInfo.width.toFloat() < imageInfo.height -> {
                                            width = ViewGroup.LayoutParams.WRAP_CONTENT
                                            height = defaultLogoHeight
                                        }
                                        imageInfo.width.toFloat() == imageInfo.height.toFloat() -> Unit
                                        else -> {
                                            width = defaultLogoWidth
                                            height = ViewGroup.LayoutParams.WRAP_CONTENT
                                        }
                                    }
                                }
                            }
                        }
                    }
                })
            }
        }
    }

    @LayoutRes
    private fun getLogoResByType(logoType: Int): Int {
        return when (logoType) {
            LOGO_TYPE_TEXT -> R.layout.notification_ui_layout_notification_content_icon_text
            LOGO_TYPE_IMAGE -> R.layout.notification_ui_layout_notification_content_icon_image
            LOGO_TYPE_DOCUMENT_ICON -> R.layout.notification_ui_layout_notification_content_icon_file
            LOGO_TYPE_SUPERELLIPSE -> R.layout.notification_ui_layout_notification_content_icon_superellipse_image
            LOGO_TYPE_ICON_FRAME -> R.layout.notification_ui_layout_notification_content_icon_frame
            else -> error("Not supported logo type $logoType")
        }
    }

    @Suppress("UNCHECKED_CAST")
    private inline fun <reified ViewType : View> getLogoView(): ViewType {
        return when {
            // For the frame logo type, the requested view class decides which child layout the
            // frame holds.
            logoType == LOGO_TYPE_ICON_FRAME -> {
                val targetLogoType = getTargetLogoType(ViewType::class)
                getOrCreateFrameLogoView(targetLogoType)
            }
            else -> logoView as? ViewType
                ?: error("Attempt to set logo in ${ViewType::class.simpleName} while logo type is $logoType")
        }
    }

    @Suppress("UNCHECKED_CAST")
    private inline fun <reified ViewType : View> getOrCreateFrameLogoView(logoType: Int): ViewType {
        (logoView as FrameLayout).run {
            if (childCount > 0) {
                val child = getChildAt(0)
                // Only the first child of the frame is checked. If it is not the requested type,
                // it is replaced by a freshly inflated one.
                return if (logoTypeIs(child, logoType)) {
                    child as ViewType
                } else {
                    removeView(child)
                    // inflate with attachToRoot returns the frame, not the new view. The old child
                    // was removed first, so the new view is at index 0.
                    LayoutInflater.from(context).inflate(getLogoResByType(logoType), this, true)
                    getChildAt(0).run {
                        // Margins from the inflated layout are cleared so the child fills the
                        // frame without extra offsets.
                        layoutParams = (layoutParams as MarginLayoutParams).apply { setMargins(0, 0, 0, 0) }
                        this as ViewType
                    }
                }
            } else {
                LayoutInflater.from(context).inflate(getLogoResByType(logoType), this, true)
                return getChildAt(0).run {
                    layoutParams = (layoutParams as MarginLayoutParams).apply { setMargins(0, 0, 0, 0) }
                    this as ViewType
                }
            }
        }
    }

    private fun <ViewType : View> getTargetLogoType(childClass: KClass<ViewType>): Int {
        // Classes are compared exactly. Only SbisTextView, SimpleDraweeView and DocumentIconView
        // are accepted as requested types.
        return when (childClass) {
            SbisTextView::class -> LOGO_TYPE_TEXT
            // logoContentShape 0 selects a plain image and 1 a superellipse. Any other value
            // throws.
            SimpleDraweeView::class -> when (logoContentShape) {
                0 -> LOGO_TYPE_IMAGE
                1 -> LOGO_TYPE_SUPERELLIPSE
                else -> error("Not supported logo content shape $logoContentShape")
            }
            DocumentIconView::class -> LOGO_TYPE_DOCUMENT_ICON
            else -> error("Not supported logo view ${childClass.simpleName}")
        }
    }

    private fun layoutLeftPartView(
        child: View,
        layoutParams: MarginLayoutParams,
        t: Int,
        l: Int
    ) {
        val top = t + layoutParams.topMargin
        val left = l + layoutParams.marginStart
        child.layout(left, top, left + child.measuredWidth, top + child.measuredHeight)
    }

    private fun layoutRightPartView(
        child: View,
        layoutParams: MarginLayoutParams,
        t: Int,
        r: Int
    ) {
        val top = t + layoutParams.topMargin
        // Example: with right 300, marginEnd 12 and a measured width of 40, the child spans 248 to
        // 288.
        val right = r - layoutParams.marginEnd
        child.layout(right - child.measuredWidth, top, right, top + child.measuredHeight)
    }

    private fun logoTypeIs(view: View?, logoType: Int): Boolean {
        return when (logoType) {
            LOGO_TYPE_TEXT -> view is SbisTextView
            LOGO_TYPE_DOCUMENT_ICON -> view is DocumentIconView
            LOGO_TYPE_IMAGE -> view is ShapedDraweeView
            LOGO_TYPE_SUPERELLIPSE -> view is SuperEllipseDraweeView
            LOGO_TYPE_ICON_FRAME -> view is FrameLayout
            else -> error("Not supported logo type $logoType")
        }
    }

    private fun requireControllerBuilder(): PipelineDraweeControllerBuilder {
        // A single builder is created lazily and reused. Each call reconfigures it before build,
        // and setOldController lets the view reuse its existing controller.
        if (controllerBuilder == null) {
            controllerBuilder = Fresco.newDraweeControllerBuilder()
        }
        return controllerBuilder!!
    }

    private fun setLogoViewMargin() {
        logoView?.let {
            (it.layoutParams as MarginLayoutParams).apply {
                this.topMargin =
                    dateView?.run {
                        if (visibility != GONE) {
                            it.context.getDimenPx(DesignR.attr.offset_st)
                        } else {
                            0
                        }
                    } ?: 0
            }
        }
    }

    private fun updateDefaultLogoParams() {
        logoView?.run {
            defaultLogoWidth = layoutParams.width
            defaultLogoHeight = layoutParams.height
        }
    }

    private fun updateSize(view: View, size: Int) {
        view.layoutParams = view.layoutParams.also {
            it.width = size
            it.height = size
        }
    }

    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var top = paddingTop
        var left = paddingLeft
        // Children are placed in this view's own coordinates, so the right edge is the width minus
        // right padding.
        val right = r - l - paddingRight
        // The right column stacks the date, then the logo, from the top. rightPartTop tracks the
        // bottom of the last placed right view plus its bottom margin.
        var rightPartTop = top

        dateView?.run {
            if (visibility == GONE) return@run

            val layoutParams = layoutParams as MarginLayoutParams
            layoutRightPartView(this, layoutParams, rightPartTop, right)
            rightPartTop = bottom + layoutParams.bottomMargin
        }

        logoView?.run {
            if (visibility == GONE) return@run

            val layoutParams = layoutParams as MarginLayoutParams
            layoutRightPartView(this, layoutParams, rightPartTop, right)
            rightPartTop = bottom + layoutParams.bottomMargin
        }

        titleView.run {
            if (visibility == GONE) return@run

            val layoutParams = layoutParams as MarginLayoutParams
            layoutLeftPartView(this, layoutParams, top, left)
            top = bottom + layoutParams.bottomMargin
        }

        contentChild?.run {
            if (visibility == GONE) return@run

            val layoutParams = layoutParams as MarginLayoutParams
            // clipContentChild is set in onMeasure, so layout follows the last measure pass.
            val contentViewTop = if (clipContentChild) {
                top
            } else {
                // When not clipped, the content starts below whichever is lower, the title or the
                // right column, matching the unclipped height in onMeasure.
                max(top, rightPartTop)
            }
            layoutLeftPartView(this, layoutParams, contentViewTop, left)
        }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Правая часть (дата и логотип) измеряется отдельно от левой (заголовок и контент)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val verticalPadding = paddingTop + paddingBottom
        var rightPartHeight = 0
        dateView?.run {
            if (visibility == GONE) return@run
            // The vertical padding is passed as height already used, so the date fits inside the
            // padded area.
            measureChildWithMargins(this, widthMeasureSpec, 0, heightMeasureSpec, verticalPadding)
            rightPartHeight = getFullMeasuredHeight(this)
        }
        logoView?.run {
            if (visibility == GONE) return@run
            // The logo is measured with the date height already counted as used, because it is
            // stacked under the date.
            measureChildWithMargins(this, widthMeasureSpec, 0, heightMeasureSpec, verticalPadding + rightPartHeight)
            rightPartHeight += getFullMeasuredHeight(this)
        }
        val dateWidth = when {
            dateView != null && dateView!!.visibility != GONE -> getFullMeasuredWidth(dateView!!)
            else -> 0
        }
        val logoWidth = when {
            logoView != null && logoView!!.visibility != GONE -> getFullMeasuredWidth(logoView!!)
            else -> 0
        }
        // The right column is as wide as the wider of date and logo, and the title is narrowed by
        // that width.
        val titleWidthUsed = max(dateWidth, logoWidth)

        titleView.run {
            measureChildWithMargins(this, widthMeasureSpec, titleWidthUsed, heightMeasureSpec, 0)
        }
        val titleHeight = getFullMeasuredHeight(titleView)
        var contentHeight = 0

        contentChild?.run {
            if (visibility == GONE) return@run
            val horizontalUsage: Int
            val verticalUsage: Int

            // A title of three or more lines pushes the content below both the title and the right
            // column, across the full width. Otherwise the content sits under the title only,
            // narrowed by the logo width.
            clipContentChild = if (titleView.lineCount > 2) {
                verticalUsage = max(titleHeight, rightPartHeight)
                horizontalUsage = 0
                false
            } else {
                horizontalUsage = logoWidth
                verticalUsage = titleHeight
                true
            }
            measureChildWithMargins(
                this,
                widthMeasureSpec,
                horizontalUsage,
                heightMeasureSpec,
                verticalUsage
            )
            contentHeight = getFullMeasuredHeight(this)
        }

        // Example: title 40, right column 56, content 30. In the clipped case the height is max(40
        // + 30, 56) = 70. In the unclipped case it is max(40, 56) + 30 = 86. When the content is
        // GONE, contentHeight is 0 and both formulas give the same result.
        val height = if (clipContentChild) {
            max(titleHeight + contentHeight, rightPartHeight)
        } else {
            max(titleHeight, rightPartHeight) + contentHeight
        }
        setMeasuredDimension(width, verticalPadding + height)
    }

    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
        if (child === contentChild) contentChild = null
    }

    /**
     * Every addView passes through here, including the date, logo and title added during
     * construction. A second content child after construction throws.
     */
    override fun onViewAdded(child: View?) {
        if (contentChild != null) error("Layout must contains only one content child")
        // The built-in date, logo and title are added before baseInflated is set, so they are
        // never taken as the content child.
        if (!baseInflated) return
        contentChild = child

        if (ignoreDefaultContentLayoutParams) return
        (child?.layoutParams as MarginLayoutParams).apply {
            // The content gets a top offset below the title and copies the title's start and end
            // margins, so its edges line up with the title text.
            topMargin = context.getDimenPx(DesignR.attr.offset_st)
            (titleView.layoutParams as MarginLayoutParams).let { titleLayoutParams ->
                marginStart = titleLayoutParams.marginStart
                marginEnd = titleLayoutParams.marginEnd
            }
        }
    }

    /**
     * Управлять видимостью даты [NotificationDateView]
     *
     * Если [dateView] был создан, то ему будет установлена видимость, а отступ логотипа пересчитан,
     * в противном случае ничего не произойдет
     * @param newVisibility принимает те же значения, что и [View.setVisibility]
     */
    @Suppress("unused")
    fun setDateVisibility(newVisibility: Int) {
        dateView?.run {
            visibility = newVisibility
            // The logo margin is recomputed because it depends on whether the date is GONE.
            setLogoViewMargin()
        }
    }

    /**
     * Установить фоновый цвет логотипа
     *
     * Если логотип не текстовый, то внутри будет выброшено [IllegalStateException]
     *
     * @param color значение цвета или null, чтобы ничего не менять
     */
    fun setLogoBackgroundColor(@ColorInt color: Int?) {
        // A null colour leaves the current background unchanged.
        if (color == null) return
        getLogoView<SbisTextView>().setBackgroundColor(color)
    }

    /**
     * Установить значение логотипа
     *
     * @param logo переданное значение. Если равно null, то логотип будет скрыт
     */
    fun setNotificationLogo(logo: String?) {
        getLogoView<SbisTextView>().apply {
            text = logo
            visibility = if (logo == null) View.GONE else View.VISIBLE
        }
    }

    /**
     * Установить цвет внутреннего содержимого логотипа
     *
     * Если логотип не текстовый, то внутри будет выброшено [IllegalStateException]
     *
     * @param color значение цвета
     */
    @Suppress("unused")
    fun setNotificationLogoColor(@ColorInt color: Int) {
        getLogoView<SbisTextView>().setTextColor(color)
    }

    /** Установка параметров `DocumentIconView` */
    @Suppress("unused")
    fun setNotificationLogoDocumentParams(iconParams: DocumentIconParams) {
        getLogoView<DocumentIconView>().setDocumentIconParams(iconParams)
    }

    /**
     * Установить логотип в виде иконки шрифта
     *
     * @param logo параметры вставляемого логотипа, в случае если
     * данный параметр равен null, у [SbisTextView] будет установлена видимость View.GONE
     */
    @Suppress("unused")
    fun setNotificationLogoIcon(logo: SabyFontIcon?) {
        getLogoView<SbisTextView>().apply {
            // A null icon keeps the previous icon on the view but hides it.
            if (logo != null) setSabyIcon(logo)
            visibility = if (logo == null) View.GONE else View.VISIBLE
        }
    }

    /**
     * Установить изображение, используя внутренние ресурсы приложения в виде логотипа
     *
     * @param drawableRes id нужного ресурса для отображения. Если значение будет равно 0,
     * логотип будет скрыт. [cachedUrl] сбрасывается в null
     */
    @Suppress("unused")
    fun setNotificationLogoImage(@DrawableRes drawableRes: Int) {
        getLogoView<SimpleDraweeView>().apply {
            controller = requireControllerBuilder().apply {
                setImageRequest(ImageRequestBuilder.newBuilderWithResourceId(drawableRes).build())
                setOldController(controller)
                setAutoPlayAnimations(true)
            }.build()
            // Resources.ID_NULL is 0, so passing 0 hides the logo.
            visibility = if (drawableRes == Resources.ID_NULL) View.GONE else View.VISIBLE
        }
        // The cached URL is reset so a later setNotificationLogoUrl with the previous URL loads
        // again instead of being skipped.
        cachedUrl = null
    }

    /**
     * Установить размер логотипа
     *
     * @param imageSize значение из [ImageSize]
     */
    fun setNotificationLogoSize(imageSize: ImageSize) {
        val logoSize = imageSize.getDimenPx(context)
        logoView?.let {
            updateSize(it, logoSize)
        }
        // For the frame logo type, the current inner child is resized too. If the frame has no
        // child yet, only the frame is sized.
        if (logoType == LOGO_TYPE_ICON_FRAME) {
            with(logoView as? FrameLayout) {
                this?.getChildAt(0)?.let {
                    updateSize(it, logoSize)
                }
            }
        }
        // The defaults are refreshed so later aspect ratio changes start from the new size.
        updateDefaultLogoParams()
    }

    /**
     * Установить изображение по ссылке
     *
     * @param url ссылка на нужное изображение. Если значение будет равно null, логотип будет скрыт,
     * с проставлением null в [cachedUrl]
     */
    fun setNotificationLogoUrl(url: String?) {
        getLogoView<SimpleDraweeView>().apply {
            // The controller is only rebuilt when the URL differs from the last one given.
            // Visibility is still updated on every call.
            if (cachedUrl != url) {
                controller = configureControllerListener(
                    requireControllerBuilder().apply {
                        setUri(url)
                        setAutoPlayAnimations(true)
                        setOldController(controller)
                    },
                    this,
                    logoDynamicAspectRatio
                ).build()
            }

            visibility = if (url == null) View.GONE else View.VISIBLE
        }
        cachedUrl = url
    }

    /**
     * Установить текст заголовка
     *
     * @param title переданное значение
     */
    fun setNotificationTitle(title: CharSequence?) {
        titleView.text = title
    }

    /**
     * Установить поведение текста заголовка
     *
     * @param maxLinesRes ресурс целого числа, которое устанавливает лимит строк в заголовке,
     * если равняется 1, то заголовок отобразится без переноса
     */
    fun setTitleMaxLinesRes(@IntegerRes maxLinesRes: Int) {
        val linesCount = context.resources.getInteger(maxLinesRes)
        titleView.setSingleLine(linesCount == 1)
        // The line limit is written after setSingleLine, so it is the last value applied.
        titleView.maxLines = linesCount
    }

    /**
     * All built-in and added children get MarginLayoutParams, which the casts in measure and
     * layout depend on.
     */
    public override fun generateDefaultLayoutParams(): MarginLayoutParams =
        MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(attrs: AttributeSet?): MarginLayoutParams =
        MarginLayoutParams(context, attrs)

    public override fun generateLayoutParams(p: LayoutParams?): MarginLayoutParams =
        MarginLayoutParams(p)

    /**
     * logoType is read from XML with getInt, so these values have to match the integers the
     * attribute declares.
     */
    companion object {
        /** Логотип в виде текста или иконки шрифта */
        private const val LOGO_TYPE_TEXT = 1

        /** Логотип в виде изображения в форме суперэллипса */
        private const val LOGO_TYPE_SUPERELLIPSE = 4

        /** Логотип в виде изображения */
        private const val LOGO_TYPE_IMAGE = 2

        /** Логотип в виде иконки документа */
        private const val LOGO_TYPE_DOCUMENT_ICON = 3

        /** Логотип с изменяющимся типом в зависимости от используемого метода */
        private const val LOGO_TYPE_ICON_FRAME = 5

        /** Не устанавливать лого */
        private const val LOGO_TYPE_NOT_SET = 0
    }
}
