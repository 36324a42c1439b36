/*
 * Base card view for one attachment that shows a title and a preview image, with optional border
 * and shadow. Construction inflates the subclass layout, sets the card background and rounded
 * clipping, and reads the shadow attribute. Assigning viewModel calls update, which fills the
 * title, sets the preview scale and image, and tells the refresh helper about the attachment id.
 * Calling initAutoRefresh before data arrives ensures refresh notifications follow each later
 * update. Subclasses supply the layout id and the preview, title and clickable views.
 */
package ru.gardetra.sbis.attachments.ui.view.base

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.annotation.Px
import androidx.annotation.StyleRes

import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmOverloads

import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.utils.refresh.VisibleAttachmentRefreshHelper
import ru.gardetra.sbis.attachments.ui.utils.refresh.VisibleAttachmentsInteractor
import ru.gardetra.sbis.attachments.ui.view.AttachmentPreviewViewV2
import ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentClickHandler
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM
import ru.gardetra.sbis.attachments.ui.viewmodel.card.AttachmentCardViewParams
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.common_views.document.LoadImageListener
import ru.gardetra.sbis.design.theme.global_variables.BorderColor
import ru.gardetra.sbis.design.theme.global_variables.BorderThickness
import ru.gardetra.sbis.design.utils.DebounceActionHandler
import ru.gardetra.sbis.saby_image.decl.SabyImageScale

/**
 * Базовый класс для кастомизации вью для отображения в виде карточки.
 *
 * @param VIEW_MODEL тип моделей данных для отображения, должны наследоваться от [AttachmentVM].
 *
 * @param context - контекст.
 * @param attrs - аттрибуты.
 * @param defStyleAttr - атрибут стиля.
 * @param defStyleRes - ссылка на стиль.
 */
abstract class AttachmentCardBaseView<VIEW_MODEL : AttachmentVM> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) : RelativeLayout(
    context,
    attrs,
    defStyleAttr,
    defStyleRes
) {

    /**
     * Параметры отображения вью.
     */
    var params: AttachmentCardViewParams? = null

    /**
     * Read from the theme on each access rather than cached, so it follows the current context.
     */
    @get:Px
    private val borderWidth: Int get() = BorderThickness.S.getDimenPx(context)

    /**
     * Ленивая инициализация бордера.
     */
    private val borderDrawable: Drawable by lazy(LazyThreadSafetyMode.NONE) {
        val bg = GradientDrawable().apply {
            // The stroke is twice the border width, e.g. 2px gives a 4px stroke.
            val paddedBorder = borderWidth * 2
            setStroke(paddedBorder, BorderColor.PALE.getValue(context))
            // The border uses the same radius as the card so its curve follows the clipped
            // outline.
            cornerRadius = this@AttachmentCardBaseView.cornerRadius.toFloat()
        }
        // A negative inset pushes the drawable one border width past each edge, so about one width
        // of the doubled stroke falls inside the view and matches the padding set in
        // setViewParams.
        InsetDrawable(bg, -borderWidth)
    }

    /**
     * Внутренний радиус скругления бордера.
     */
    @get:Px
    val borderInnerCornerRadius: Int
        get() = cornerRadius - borderWidth

    /**
     * Радиус скругления.
     */
    @get:Px
    open val cornerRadius: Int
        get() = resources.getDimensionPixelSize(R.dimen.attachment_card_bg_corner_radius)

    /**
     * Вью предпросмотра вложения.
     */
    abstract val preview: AttachmentPreviewViewV2

    /**
     * Поле с заголовком вложения.
     */
    abstract val titleView: TextView

    /**
     * Вью, реагирующая на нажатие.
     */
    abstract val clickableView: View

    /**
     * Layout resource that inflate attaches to this view as its children.
     */
    @get:LayoutRes
    abstract val layoutId: Int

    /**
     * Stays null until initAutoRefresh is called, and update skips refresh notifications while it
     * is null.
     */
    private var refreshHelper: VisibleAttachmentRefreshHelper? = null

    /**
     * Модель вложения.
     */
    val model: AttachmentModel?
        get() = viewModel?.model

    /**
     * Данные для отображения.
     */
    var viewModel: VIEW_MODEL? = null
        set(value) {
            field = value
            // Assigning null only stores it: the title and preview keep showing the previous data.
            field?.let(::update)
        }

    private val loadPreviewListener = object : LoadImageListener<Unit> {
        override fun onImageSuccessLoad(imageInfo: Unit) {
            super.onImageSuccessLoad(imageInfo)
            // Forwards a successful preview load to the overridable hook, which does nothing by
            // default.
            onPreviewLoadSuccess()
        }
    }

    init {
        // The layout is inflated first so its children exist before preview is used a few lines
        // below.
        inflate()
        setBackgroundResource(R.drawable.attachment_card_bg)
        // Clips children and foreground to the rounded background outline.
        clipToOutline = true
        preview.setLoadListener(loadPreviewListener)
        val styledArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.AttachmentCardBaseView,
            defStyleAttr,
            defStyleRes
        )
        try {
            // The shadow is on by default when the attribute is absent.
            val hasShadow = styledArray.getBoolean(R.styleable.AttachmentCardBaseView_hasShadow, true)
            applyShadow(hasShadow)
        } finally {
            // Recycled in finally so the typed array is released even if reading fails.
            styledArray.recycle()
        }
    }

    /**
     * Колбэк об успешной загрузки предпросмотра.
     */
    open fun onPreviewLoadSuccess() = Unit

    private fun applyShadow(hasShadow: Boolean) {
        // Each state reads its own dimension resource, so turning the shadow off uses the
        // zero-elevation dimension.
        elevation = if (hasShadow) {
            resources.getDimensionPixelSize(R.dimen.attachment_card_list_item_elevation).toFloat()
        } else {
            resources.getDimensionPixelSize(R.dimen.attachment_card_list_item_elevation_zero).toFloat()
        }
    }

    /**
     * Установить вспомогательный класс.
     *
     * @param interactor интерактор видимых вложений.
     */
    fun initAutoRefresh(interactor: VisibleAttachmentsInteractor) {
        // Only the first call takes effect, and the interactors passed in later calls are ignored.
        if (this.refreshHelper != null) return
        this.refreshHelper = VisibleAttachmentRefreshHelper(interactor).apply {
            attachView(this@AttachmentCardBaseView)
        }
    }

    /**
     * Инициализация вью.
     */
    open fun inflate() {
        // Inflates with this view as root, so the layout's views are added as children.
        inflate(context, layoutId, this)
    }

    /**
     * Установить слушатель нажатий для всего тела вью.
     *
     * @param clickHandler обработчик нажатий.
     */
    open fun setClickHandler(clickHandler: AttachmentClickHandler?) {
        when {
            // A null handler removes both listeners, leaving the view with no click reaction.
            clickHandler == null -> {
                clickableView.setOnClickListener(null)
                clickableView.setOnLongClickListener(null)
            }
            else -> {
                clickableView.setOnClickListener {
                    // The click goes through the shared debounce handler, and nothing happens
                    // while no model is set.
                    DebounceActionHandler.INSTANCE.handle { model?.let(clickHandler::onAttachmentClick) }
                }
                clickableView.setOnLongClickListener {
                    DebounceActionHandler.INSTANCE.handle { model?.let(clickHandler::onAttachmentLongClick) }
                    // Returning true consumes the long press, so it is not also delivered as a
                    // normal click.
                    true
                }
            }
        }
    }

    /**
     * Применить параметры отображения: бордер и тень.
     */
    @CallSuper
    open fun setViewParams(viewParams: AttachmentCardViewParams) {
        // Stored even when both flags are null.
        params = viewParams
        when (viewParams.hasBorder) {
            true -> {
                // The border is drawn as a foreground above the content, and padding of one border
                // width keeps children inside it.
                foreground = borderDrawable
                val w = borderWidth
                setPadding(w, w, w, w)
            }
            false -> {
                foreground = null
                setPadding(0, 0, 0, 0)
            }
            // Null leaves the current foreground and padding unchanged.
            null -> Unit
        }
        // A null hasShadow keeps the current elevation.
        viewParams.hasShadow?.let(::applyShadow)
    }

    /**
     * Обновить отображение по данным вложения.
     */
    open fun update(viewModel: VIEW_MODEL) {
        titleView.text = viewModel.title
        updatePreview(viewModel)
        // Reports the new attachment id only when auto refresh was initialised.
        refreshHelper?.onDataChanged(viewModel.model.id)
    }

    /**
     * Обновить картинку-предпросмотр вложения.
     */
    open fun updatePreview(viewModel: VIEW_MODEL) {
        // The scale is set before the image so the new preview is laid out with the matching
        // scale.
        updateScaleType(viewModel)
        preview.setViewModel(viewModel.preview)
    }

    /**
     * Обновить [SabyImageScale].
     */
    open fun updateScaleType(viewModel: VIEW_MODEL) {
        val scale = when (viewModel.model.type) {
            // Images, folders and videos fill the card with cropping; any other type is fitted
            // whole inside it.
            FileUtil.FileType.IMAGE, FileUtil.FileType.FOLDER, FileUtil.FileType.VIDEO -> SabyImageScale.CENTER_CROP
            else -> SabyImageScale.FIT_CENTER
        }
        preview.setScale(scale)
    }
}
