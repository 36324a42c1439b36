/*
 * Shows attachments as a list of cards in one of two layouts, picked by the isComposite style
 * attribute, which is true when absent: a vertical wrap-height list with a bottom gap between
 * items, or a wrap-width list on AttachmentCardListLayoutManager with a right gap. During
 * construction the view moves its own XML paddings into the inner recyclerView, adjusted by the
 * toContent padding rules. It keeps them in initialPaddings and then zeroes its own padding. The
 * padding setters and setVisibility all end in updateMinimumHeight, which reapplies
 * initialPaddings or clears them for a hidden view. Click handlers and view params are forwarded
 * to the AttachmentCardListAdapter created at the end of init.
 */
package ru.gardetra.sbis.attachments.ui.view.card.list

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.recyclerview.widget.LinearLayoutManager
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.view.base.list.AttachmentListView
import ru.gardetra.sbis.attachments.ui.view.card.list.adapter.AttachmentCardListAdapter
import ru.gardetra.sbis.attachments.ui.view.card.list.adapter.prepareAttachmentItemsForComposite
import ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentActionClickHandler
import ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentClickHandler
import ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentUploadActionClickHandler
import ru.gardetra.sbis.attachments.ui.viewmodel.card.AttachmentCardViewParams
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.offset.BaseOffsetProvider
import ru.gardetra.sbis.design.list_utils.decoration.predicate.position.OffsetPredicate
import ru.gardetra.sbis.design.list_utils.util.enforceSingleScrollDirection
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.utils.extentions.ViewPaddings
import ru.gardetra.sbis.design.utils.extentions.getPaddings
import kotlin.math.max

/**
 * Список вложений в виде карточек.
 *
 * @property clickHandler Обработчик клика по вложению.
 * @property actionClickHandler Обработчик клика по действию вложения.
 * @property uploadActionClickHandler Обработчик действий вложения для статуса загрузки.
 */
class AttachmentCardListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
) : AttachmentListView<AttachmentCardListAdapter>(context, attrs, defStyleAttr) {

    private val minVerticalPadding: Int =
        resources.getDimensionPixelSize(R.dimen.attachment_card_list_view_vertical_padding_min)

    private val minHorizontalPadding: Int =
        resources.getDimensionPixelSize(R.dimen.attachment_card_list_view_horizontal_padding_small)

    /**
     * Read once from the styled attributes in init and fixed afterwards; it picks the layout
     * manager, the direction of the item gap and whether setViewModels regroups items.
     */
    private val isComposite: Boolean

    /**
     * Holds the content paddings the inner list should have while visible; updateMinimumHeight
     * copies them onto recyclerView or sets zero instead.
     */
    private var initialPaddings: ViewPaddings

    init {
        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.AttachmentCardListView,
            defStyleAttr,
            0
        )
        // The finally block recycles the TypedArray even if reading the attribute throws.
        isComposite = try {
            array.getBoolean(R.styleable.AttachmentCardListView_isComposite, true)
        } finally {
            array.recycle()
        }

        if (isComposite) {
            with(recyclerView) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT

                this@AttachmentCardListView.layoutManager = LinearLayoutManager(context)

                addItemDecoration(
                    Decoration().apply {
                        setOffsets(BaseOffsetProvider().apply {
                            bottom = resources
                                .getDimensionPixelSize(R.dimen.attachment_card_list_item_divider_width)
                        })
                        setPredicate(OffsetPredicate(0, 1))
                    }
                )
                enforceSingleScrollDirection()
                isNestedScrollingEnabled = false
            }
        } else {
            with(recyclerView) {
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT

                this@AttachmentCardListView.layoutManager = AttachmentCardListLayoutManager(context)

                addItemDecoration(
                    Decoration().apply {
                        setOffsets(BaseOffsetProvider().apply {
                            right = resources
                                .getDimensionPixelSize(R.dimen.attachment_card_list_item_divider_width)
                        })
                        setPredicate(OffsetPredicate(0, 1))
                    }
                )
            }
        }
        with(recyclerView) {
            fitsSystemWindows = false
            overScrollMode = View.OVER_SCROLL_NEVER
            isHorizontalScrollBarEnabled = false
            isVerticalScrollBarEnabled = false
            // Reads the view's own padding before it is cleared below, so paddings given in XML
            // become the list's content padding.
            setPadding(
                toContentHorizontalPadding(this@AttachmentCardListView.paddingLeft),
                toContentVerticalPadding(this@AttachmentCardListView.paddingTop),
                toContentHorizontalPadding(this@AttachmentCardListView.paddingRight),
                toContentVerticalPadding(this@AttachmentCardListView.paddingBottom)
            )
        }

        // Must run after the setPadding above and before updateMinimumHeight, which copies these
        // values back onto recyclerView.
        initialPaddings = recyclerView.getPaddings()
        setPadding(0, 0, 0, 0)
        // Padding now lives on the inner list, and with clipping off on both views, items scrolled
        // into that padding area are still drawn.
        clipToPadding = false
        recyclerView.clipToPadding = false
        clipChildren = false
        recyclerView.clipChildren = false
        updateMinimumHeight()
        recyclerView.itemAnimator = null

        adapter = AttachmentCardListAdapter()
    }

    /**
     * Является ли вид композитным и показываемым не на планшете.
     */
    private fun isCompactComposite() =
        isComposite && !DeviceConfigurationUtils.isTablet(context)

    /**
     * In compact composite mode the padding is raised to at least minHorizontalPadding; otherwise
     * it passes through unchanged.
     */
    private fun toContentHorizontalPadding(padding: Int) =
        when {
            isCompactComposite() -> max(minHorizontalPadding, padding)
            else -> padding
        }

    /**
     * With minVerticalPadding 8 in compact composite mode, padding 20 gives 12 and padding 4 gives
     * 8; otherwise 20 stays 20 and 4 becomes 8, so the result is never below the minimum.
     */
    private fun toContentVerticalPadding(padding: Int) =
        max(minVerticalPadding, toCustomContentVerticalPadding(padding))

    /**
     * Has no minimum clamp, and the public top and bottom setters use only this step, so in
     * compact composite mode a padding of 4 with minimum 8 becomes 0.
     */
    private fun toCustomContentVerticalPadding(padding: Int) =
        when {
            isCompactComposite() -> max(0, padding - minVerticalPadding)
            else -> padding
        }

    /**
     * A visible view reserves the list paddings plus one item's minimum height; a hidden view
     * drops both its list paddings and its minimum height.
     */
    private fun updateMinimumHeight() {
        if (visibility == View.VISIBLE) {
            recyclerView.setPadding(
                initialPaddings.left,
                initialPaddings.top,
                initialPaddings.right,
                initialPaddings.bottom
            )
            minimumHeight = recyclerView.paddingTop + recyclerView.paddingBottom +
                    resources.getDimensionPixelSize(R.dimen.attachment_card_list_item_min_height)
        } else {
            recyclerView.setPadding(0, 0, 0, 0)
            minimumHeight = 0
        }
    }

    /**
     * Each handler property delegates to the adapter; while adapter is null the getter returns
     * null and the setter does nothing.
     */
    var actionClickHandler: AttachmentActionClickHandler?
        get() = adapter?.actionClickHandler
        set(value) {
            adapter?.actionClickHandler(value)
        }

    var clickHandler: AttachmentClickHandler?
        get() = adapter?.clickHandler
        set(value) {
            adapter?.clickHandler(value)
        }

    var uploadActionClickHandler: AttachmentUploadActionClickHandler?
        get() = adapter?.uploadActionClickHandler
        set(value) {
            adapter?.uploadActionClickHandler(value)
        }

    /**
     * Установить отступ снизу у контентных вложений.
     */
    fun setBottomContentPadding(padding: SbisDimen) {
        // Only the bottom entry changes; updateMinimumHeight applies it now if the view is
        // visible, otherwise it waits in initialPaddings until the view becomes visible.
        initialPaddings = initialPaddings.copy(
            bottom = toCustomContentVerticalPadding(padding.getDimenPx(this.context))
        )
        updateMinimumHeight()
    }

    /**
     * Установить отступы справа и слева у контентных вложений.
     */
    fun setHorizontalContentPadding(padding: SbisDimen) {
        // Both sides get the same converted value, replacing any earlier uneven left and right
        // paddings.
        val horizontalPadding = toContentHorizontalPadding(padding.getDimenPx(this.context))
        initialPaddings = initialPaddings.copy(
            left = horizontalPadding,
            right = horizontalPadding
        )
        updateMinimumHeight()
    }

    /**
     * Установить отступ сверху у контентных вложений.
     */
    fun setTopContentPadding(padding: SbisDimen) {
        initialPaddings = initialPaddings.copy(
            top = toCustomContentVerticalPadding(padding.getDimenPx(this.context))
        )
        updateMinimumHeight()
    }

    override fun setVisibility(visibility: Int) {
        // Compared before super changes the field, so updateMinimumHeight runs only on a real
        // change of visibility.
        val isVisibilityDifferent = this.visibility != visibility
        super.setVisibility(visibility)
        if (isVisibilityDifferent) {
            updateMinimumHeight()
        }
    }
    /**
     * Установить viewParams.
     *
     * @param viewParams параметры отображения вложения.
     */
    fun setViewParams(viewParams: AttachmentCardViewParams?) {
        adapter?.viewParams(viewParams)
    }

    override fun setViewModels(viewModels: List<UniversalBindingItem>?) {
        // In composite mode a non-null list first goes through prepareAttachmentItemsForComposite;
        // null and non-composite lists reach the base class as given.
        if (viewModels != null && isComposite) {
            super.setViewModels(viewModels.prepareAttachmentItemsForComposite())
        } else {
            super.setViewModels(viewModels)
        }
    }
}
