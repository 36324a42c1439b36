/*
 * Builds one attachment row for table display. The nesting is this FrameLayout, then a swipeable
 * layout, then a checkable container, then a ConstraintLayout that lays out preview, title, signs
 * and attributes in a horizontal row. Every child view is created lazily, but nothing is attached
 * until inflate() runs, so inflate() must be called once before the row is shown. Setters work on
 * the lazy views directly, so they can run before or after inflate(). Click, long-click, clickable
 * and enabled settings on the root are copied to the checkable container, and subclasses supply
 * only the title text size.
 */
package ru.gardetra.sbis.attachments.ui.v2.item.table

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewViewModel
import ru.gardetra.sbis.attachments.ui.v2.item.AttachmentItemView
import ru.gardetra.sbis.attachments.ui.v2.state.AttachmentCheckState
import ru.gardetra.sbis.attachments.ui.view.AttachmentCheckableContainer
import ru.gardetra.sbis.attachments.ui.view.AttachmentPreviewViewV2
import ru.gardetra.sbis.attachments.ui.view.card2.mathParent
import ru.gardetra.sbis.attachments.ui.view.card2.toParent
import ru.gardetra.sbis.attachments.ui.view.card2.wrapContent
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.R as DesignR
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.theme.res.SbisDrawable
import ru.gardetra.sbis.design.utils.extentions.preventDoubleClickListener
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout
import ru.gardetra.sbis.swipeablelayout.api.SwipeItemDismissType
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem
import ru.gardetra.sbis.swipeablelayout.viewpool.SwipeMenuViewPool

/**
 * Базовое отображение вложения для режима отображения [VisualizationType.TABLE].
 *
 * @property swipeMenuViewPool пул для View-элементов, отображаемых в меню выбора опций свайпа.
 */
abstract class AttachmentTableItemView @JvmOverloads constructor(
    context: Context,
    internal val swipeMenuViewPool: SwipeMenuViewPool? = null
) : FrameLayout(context), AttachmentItemView {

    /**
     * Размер превью вложения.
     */
    private val previewSize by lazy {
        // Used for both width and height in inflate(), so the preview is always a square of this
        // size.
        resources.getDimensionPixelSize(R.dimen.attachmentsui_row_list_item_preview_size)
    }

    /**
     * Основной контейнер элемента с поддержкой свайпов.
     */
    private val swipeableLayout by lazy {
        SwipeableLayout(context).apply {
            id = R.id.attachmentsui_table_item_swipe_layout_id
            setItemDismissType(SwipeItemDismissType.LOCKED)
            // The pool is passed as it stands, including null when the constructor default is
            // used.
            setMenuItemViewPool(swipeMenuViewPool)
        }
    }

    /**
     * Контейнер с поддержкой выбора элемента.
     */
    private val checkableContainer by lazy {
        AttachmentCheckableContainer(context).apply {
            id = R.id.attachmentsui_table_item_checkable_container_id
            setBackgroundResource(DesignR.drawable.selectable_item_bg_white)
            foreground = SbisDrawable.Res(R.drawable.attachments_list_item_fg).getOrNull(context)
        }
    }

    /**
     * Отображение контента - используется для затенения вложения, для которого не применимы некоторые операции.
     */
    val unaccentedEffectView: View
        get() = contentContainer

    /**
     * Отображение превью вложения.
     */
    private val previewView by lazy {
        AttachmentPreviewViewV2(context).apply {
            id = R.id.attachmentsui_table_item_preview_id
            setRadius(SbisDimen.Dp(4))
        }
    }

    /**
     * Отображение заголовка вложения.
     */
    private val titleView by lazy {
        SbisTextView(context).apply {
            id = R.id.attachmentsui_table_item_title_id
            maxLines = 1
            // A single line with an end ellipsis keeps long names to one row, so the row height
            // does not grow with the title length.
            setSingleLine(true)
            ellipsize = TextUtils.TruncateAt.END
            includeFontPadding = false

            gravity = Gravity.CENTER_VERTICAL
            setTextColor(TextColor.DEFAULT.getValue(context))
            // Because this is inside a lazy block, the abstract size is first read when the title
            // is first accessed, after construction, rather than during the FrameLayout
            // constructor.
            textSize = getTitleTextSize()
        }
    }

    /**
     * Отображение кнопки подписания вложения.
     */
    private val signsView by lazy {
        SbisTextView(context).apply {
            id = R.id.attachmentsui_table_item_signs_id
            gravity = Gravity.CENTER_VERTICAL
            // Signs and attributes share the same small size, which sets them apart from the
            // subclass-defined title.
            textSize = FontSize.S.getScaleOnDimen(context)
        }
    }

    /**
     * Отображение прочих атрибутов вложения.
     */
    private val attributesView by lazy {
        SbisTextView(context).apply {
            id = R.id.attachmentsui_table_item_attributes_id
            gravity = Gravity.CENTER_VERTICAL
            textSize = FontSize.S.getScaleOnDimen(context)
        }
    }

    /**
     * Размер текста заголовка вложения.
     */
    abstract fun getTitleTextSize(): Float

    /**
     * Контейнер контента с поддержкой отступов.
     */
    private val contentContainer by lazy {
        ConstraintLayout(context).apply {
            id = R.id.attachmentsui_table_item_content_layout_id
            // Turning off clipping lets children draw into the padding that inflate() sets on this
            // container.
            clipToPadding = false
        }
    }

    init {
        // Fixed ids are set on the root and every child; the constraints built in inflate() refer
        // to the children by these ids.
        id = R.id.attachmentsui_table_item_root_id
    }

    override val android: View
        get() = this

    /**
     * Построение иерархии вью элемента.
     */
    fun inflate() {
        val horizontalSideOffset = Offset.M.getDimenPx(context)
        val verticalSideOffset = Offset.XS.getDimenPx(context)

        // Preview, title and signs form a chain, each linked to its neighbours in both directions,
        // while attributes are pinned only to the parent end. A packed chain with zero bias pushes
        // the group to the start, so a short title sits right after the preview and the signs
        // follow it, not spread across the row.
        previewView.layoutParams = ConstraintLayout.LayoutParams(previewSize, previewSize).apply {
            startToStart = toParent
            endToStart = titleView.id
            topToTop = toParent
            bottomToBottom = toParent
            horizontalBias = 0f
            horizontalChainStyle = ConstraintLayout.LayoutParams.CHAIN_PACKED
        }

        // Width 0 with MATCH_CONSTRAINT_WRAP means the title wraps its text but never grows past
        // the space between preview and signs. A long name therefore shrinks and ellipsizes
        // instead of pushing signs off screen.
        titleView.layoutParams = ConstraintLayout.LayoutParams(0, wrapContent).apply {
            startToEnd = previewView.id
            endToStart = signsView.id
            topToTop = toParent
            bottomToBottom = toParent
            matchConstraintDefaultWidth = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_WRAP
            marginStart = horizontalSideOffset
        }

        // Margins on both sides keep the signs apart from both the title and the attributes.
        signsView.layoutParams = ConstraintLayout.LayoutParams(wrapContent, wrapContent).apply {
            startToEnd = titleView.id
            endToStart = attributesView.id
            topToTop = toParent
            bottomToBottom = toParent
            marginStart = horizontalSideOffset
            marginEnd = horizontalSideOffset
        }

        // With only an end link and no start link, attributes stay at the right edge whatever
        // width the chain takes.
        attributesView.layoutParams = ConstraintLayout.LayoutParams(wrapContent, wrapContent).apply {
            endToEnd = toParent
            topToTop = toParent
            bottomToBottom = toParent
        }

        // The container gets horizontal padding M and vertical padding XS, so children sit inside
        // this inset and not at the row edge.
        contentContainer.updatePadding(
            left = horizontalSideOffset,
            top = verticalSideOffset,
            right = horizontalSideOffset,
            bottom = verticalSideOffset
        )

        // The 44dp minimum keeps every row at least this tall even when the content is shorter,
        // for example when the text views are hidden.
        contentContainer.minimumHeight = SbisDimen.Dp(44).getDimenPx(contentContainer.context)
        contentContainer.layoutParams = LinearLayout.LayoutParams(mathParent, wrapContent)
        contentContainer.addView(previewView)
        contentContainer.addView(titleView)
        contentContainer.addView(signsView)
        contentContainer.addView(attributesView)

        // LayoutParams here resolves to FrameLayout.LayoutParams, inherited from the FrameLayout
        // superclass, and both wrappers fill the width.
        checkableContainer.layoutParams = LayoutParams(mathParent, wrapContent)
        swipeableLayout.layoutParams = LayoutParams(mathParent, wrapContent)

        // Order matters: the content is wrapped by the checkable container, which is wrapped by
        // the swipeable layout. A swipe therefore moves the whole checkable area, including its
        // background and foreground.
        checkableContainer.addView(contentContainer)
        swipeableLayout.addView(checkableContainer)
        addView(swipeableLayout)
    }

    /**
     * Установка атрибутов вложения.
     * При [visible] = false атрибуты скрываются.
     */
    fun setAttributes(attributes: CharSequence, visible: Boolean) {
        attributesView.text = attributes
        // Hiding sets GONE rather than INVISIBLE. ConstraintLayout then collapses the view, and
        // the signs, linked to its start, end where it would have been, at the parent end.
        attributesView.isVisible = visible
    }

    /**
     * Установка состояния выбора вложения.
     */
    override fun setCheckItemState(state: AttachmentCheckState) {
        // Check state lives only in the container; the root keeps none of it.
        checkableContainer.setCheckItemState(state)
    }

    /**
     * Установка флага, отображается ли элемент списка как кликабельный или нет.
     */
    override fun setClickable(clickable: Boolean) {
        // The value is copied to the container so that it matches what is set on the root.
        super.setClickable(clickable)
        checkableContainer.isClickable = clickable
    }

    /**
     * Установка флага, является ли элемент списка включенным или отключенным.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        checkableContainer.isEnabled = enabled
    }

    /**
     * Установка флага, является ли элемент списка доступным для длительного нажатия (может реагировать на длительное
     * нажатие).
     */
    override fun setLongClickable(longClickable: Boolean) {
        super.setLongClickable(longClickable)
        checkableContainer.isLongClickable = longClickable
    }

    /**
     * Установка обработчика кликов по вложению.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        // The same listener goes on both views. When the container is tapped, the View argument
        // passed to the listener is the container, not this root.
        super.setOnClickListener(l)
        checkableContainer.setOnClickListener(l)
    }

    /**
     * Установка обработчика долгого нажатия по вложению.
     */
    override fun setOnLongClickListener(l: OnLongClickListener?) {
        super.setOnLongClickListener(l)
        checkableContainer.setOnLongClickListener(l)
    }

    /**
     * Устанавливает возможность режима перетаскивания при сдвиге элемента списка макета со скрытым меню.
     */
    override fun setSwipeDragLocked(locked: Boolean) {
        // Swipe settings go straight to the swipeable layout, and nothing is stored here.
        swipeableLayout.setDragLocked(locked)
    }

    /**
     * Устанавливает пункты свайп-меню.
     */
    override fun setSwipeMenuItems(items: List<SwipeMenuItem>) {
        swipeableLayout.setMenu(items)
    }

    /**
     * Установка заголовка вложения.
     */
    fun setTitle(title: CharSequence) {
        titleView.text = title
    }

    /**
     * Установка вью превью.
     */
    fun setPreview(viewModel: AttachmentPreviewViewModel) {
        previewView.setViewModel(viewModel)
    }

    /**
     * Установка информации о подписях файла.
     * При [visible] = false информация о подписях скрывается.
     */
    fun setSigns(signs: CharSequence, visible: Boolean) {
        signsView.text = signs
        // As with attributes, hiding sets GONE, so the packed chain closes the gap between title
        // and attributes.
        signsView.isVisible = visible
    }

    /**
     * Установка нажатия на кнопку подписания вложения.
     */
    fun setSignsClickListener(listener: () -> Unit) {
        // The caller's lambda is wrapped and runs from inside the click handler. The view holder
        // calls this on every bind, so the listener captures the view model that was bound last.
        signsView.preventDoubleClickListener {
            listener()
        }
    }
}
