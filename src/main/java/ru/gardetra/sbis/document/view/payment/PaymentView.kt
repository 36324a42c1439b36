/*
 * A vertical LinearLayout that shows a tappable header row (title plus an expand/collapse icon
 * glyph) above two item containers, only one of which is visible at a time. Assigning items runs
 * updateItems, which asks each container's Binder to create or rebind one view per item. The
 * expanded container keeps child positions equal to item positions. The collapsed one keeps an
 * item-to-child map, so it can drop views of items its binder calls the same. Tapping the header
 * flips isExpanded, and updateState then swaps the glyph and the containers' visibility. The
 * class's own add and remove overrides are empty, so children enter only through addViewInLayout
 * during init.
 */
package ru.gardetra.sbis.document.view.payment

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.LEFT
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.RIGHT
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import kotlin.math.min
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.document.R as DocumentR

/**
 * Контрол для отображения платежных документов.
 * Состоит из заголовка и отдельных [Binder]-ов для свёрнутого и развёрнутого состояния.
 */
class PaymentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Выбранное состояние (true для развёрнутого, false для свёрнутого).
     */
    var isExpanded
        get() = isExpandedState
        set(value) {
            // Every assignment, even of an unchanged value, refreshes the expander glyph and
            // container visibility through updateState.
            isExpandedState = value
            updateState(value)
        }
    private var isExpandedState = false

    /**
     * Элементы для отображения.
     */
    var items: List<Any> = listOf()
        set(value) {
            // The previous list is kept so updateItems can hand each binder the old item at the
            // same position and know which trailing views to remove; assigning the same list
            // instance still rebinds every item.
            val oldItems = field
            field = value
            updateItems(oldItems, value)
        }

    /**
     * Текст, отображаемый в заголовке.
     */
    var headerText: CharSequence?
        get() = headerTextView.text
        set(value) {
            headerTextView.text = value
        }

    /**
     * Биндер для свёрнутого состояния (в нём дубли элементов отбрасываются).
     */
    var collapsedBinder: Binder
        get() = collapsedItems.binder
        set(value) {
            // Replacing a binder does not rebuild views already in the container; it takes effect
            // on the next items assignment or window attach.
            collapsedItems.binder = value
        }

    /**
     * Биндер для развёрнутого состояния (показываются все элементы).
     */
    var expandedBinder: Binder
        get() = expandedItems.binder
        set(value) {
            expandedItems.binder = value
        }

    private val headerTextView: TextView
    /**
     * Renders a glyph from an icon font, so its text comes from one of the two string resources
     * below, chosen in updateState.
     */
    private val headerExpanderTextView: TextView
    /**
     * Child 1 of this view; its child positions follow item positions.
     */
    private val expandedItems: ContainerBinderRelation
    /**
     * Child 2 of this view; it keeps its own item-to-child map because dropped duplicates leave
     * gaps.
     */
    private val collapsedItems: ContainerBinderRelation

    /**
     * Expander glyph while expanded; the next one is used while collapsed, which is also the
     * initial state.
     */
    @StringRes
    private val expandedTextId = R.string.design_mobile_icon_arrow_small_up

    @StringRes
    private val collapsedTextId = R.string.design_mobile_icon_arrow


    /**
     * Класс, определяющий логику создания элементов для отображения в контейнере.
     */
    interface Binder {

        /**
         * Проверяет, одинаковые ли два переданных элемента.
         * Используется для отбрасывания дублей в данных для свёрнутого состояния.
         * По умолчанию элементы всегда будут проверяться отдельно.
         */
        fun areItemsTheSame(item: Any, otherItem: Any): Boolean = false

        /**
         * Замена вьюшки для элемента по остальным параметрам.
         *
         * @param item новый элемент
         * @param view текущая вьюшка (null, если вьюшка в этой позиции ещё не создана)
         * @param previousItem предыдущий элемент (используется для сравнения с новыми и переиспользования вьюшек)
         */
        fun reassignView(
            context: Context,
            item: Any,
            view: View?,
            previousItem: Any?
        ): View? = view
    }

    /**
     * Pairs one item container with its Binder and hides how an item index becomes a child
     * position. The base hooks treat the two as equal and keep no map, which Expanded relies on,
     * while Collapsed overrides them. The private constructor limits subclasses to the two nested
     * ones.
     */
    abstract class ContainerBinderRelation private constructor(
        val container: ViewGroup,
        var binder: Binder = object : Binder {}
    ) {

        fun areItemsTheSame(item: Any, otherItem: Any) =
            binder.areItemsTheSame(item, otherItem)

        // Identity mapping: item n sits at child n.
        open fun getViewIndex(index: Int) = index

        open fun removeViewIndex(index: Int): Int? = index

        // Only Collapsed returns real content; updateItems strikes matched entries from this copy
        // without touching the live map.
        open fun copyViewItemIndexesMap(): MutableMap<Int, Int> = mutableMapOf()

        // No-op by default, since positions need no record when they equal item indexes.
        open fun putViewIndex(index: Int, viewIndex: Int) {}

        var containerVisibility
            get() = container.visibility
            set(value) {
                container.visibility = value
            }

        // The binder decides the outcome. A null result changes nothing. A result with no existing
        // child is inserted at the looked-up position and recorded. A different view replaces the
        // old child at the same position, so the map stays valid. Returning the same view means
        // the binder updated it in place.
        fun createOrUpdateItemView(index: Int, oldItem: Any?, item: Any) {
            val viewIndex = getViewIndex(index)
            // getChildAt gives null for a position at or beyond childCount, which is how a missing
            // view is detected.
            val view = container.getChildAt(viewIndex)
            val reassignedView = binder.reassignView(container.context, item, view, oldItem)
            if (reassignedView != null) {
                if (view == null) {
                    val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                    container.addView(reassignedView, viewIndex, params)
                    putViewIndex(index, viewIndex)
                } else if (view != reassignedView) {
                    container.removeView(view)
                    val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                    container.addView(reassignedView, viewIndex, params)
                }
            }
        }

        // The mapping is dropped first, so Collapsed shifts later positions whether or not a child
        // exists at the reported position.
        fun removeItemView(index: Int) {
            val viewIndex = removeViewIndex(index)
            if (viewIndex != null) {
                // Guards against a position with no view, for example when the binder returned
                // null for that item.
                container.getChildAt(viewIndex)?.let {
                    container.removeViewAt(viewIndex)
                }
            }
        }

        class Expanded(container: ViewGroup) : ContainerBinderRelation(container)

        // Items without a view, because they were dropped as duplicates or the binder returned
        // null, have no entry, so child positions can lag behind item indexes.
        class Collapsed(container: ViewGroup) : ContainerBinderRelation(container) {
            private val itemViewIndexMap = mutableMapOf<Int, Int>()

            override fun copyViewItemIndexesMap() = itemViewIndexMap.toMutableMap()

            /**
             * Unmapped items fall back to childCount, so a newly created view is appended after
             * all existing ones.
             */
            override fun getViewIndex(index: Int) =
                itemViewIndexMap[index] ?: container.childCount

            override fun putViewIndex(index: Int, viewIndex: Int) {
                itemViewIndexMap[index] = viewIndex
            }

            /**
             * Removes the entry and closes the gap. With {0:0, 1:1, 2:2}, removing item 1 returns
             * 1 and leaves {0:0, 2:1}, which matches the children after one removal.
             */
            override fun removeViewIndex(index: Int): Int? =
                itemViewIndexMap.remove(index)?.also { removed ->
                    for (entry in itemViewIndexMap.entries) {
                        if (entry.value > removed) entry.setValue(entry.value - 1)
                    }
                }
        }
    }

    init {
        // Assigns the fixed id only when none came from attributes.
        if (id == View.NO_ID) {
            id = DocumentR.id.document_payment_view
        }
        // Собственный setOrientation ничего не делает, поэтому вызывается реализация родителя
        super.setOrientation(VERTICAL)
        // Children are added in a fixed order: header row at 0, expanded container at 1, collapsed
        // container at 2. addViewInLayout is used because this class's addView overloads do
        // nothing.
        with(resources) {
            with(ConstraintLayout(context, null, defStyleAttr)) layout@{
                gravity = Gravity.CENTER_VERTICAL
                getDimensionPixelSize(DocumentR.dimen.document_payment_field_horizontal_padding).let {
                    setPadding(it, 0, it, 0)
                }
                val defaultColor = ContextCompat.getColor(context, R.color.text_color_accent_1)
                // Both header views share the title size and accent colour; only the font differs.
                getDimension(R.dimen.size_title2_scaleOn).let { size ->

                    headerTextView = TextView(context).also {
                        it.id = DocumentR.id.document_payment_view_header
                        it.typeface = ResourcesCompat.getFont(context, R.font.roboto_regular)
                        it.setTextColor(defaultColor)
                        it.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
                        it.ellipsize = TextUtils.TruncateAt.END
                        it.isSingleLine = true
                        it.setLines(1)
                        it.maxLines = 1
                    }

                    headerExpanderTextView = TextView(context).also {
                        it.id = DocumentR.id.document_payment_view_expander
                        it.typeface = ResourcesCompat.getFont(context, R.font.sbis_mobile_icons)
                        it.setTextColor(defaultColor)
                        it.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
                        it.ellipsize = null
                        it.isSingleLine = true
                        it.setLines(1)
                        it.maxLines = 1
                    }

                    // constrainedWidth makes wrap_content obey the constraints, so a long title
                    // shrinks and ellipsizes instead of overlapping the expander.
                    addView(headerTextView, 0, ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        constrainedWidth = true
                    })

                    addView(headerExpanderTextView, 1, ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        constrainedWidth = true
                    })

                    // clone copies the two views just added. Header and expander are linked to
                    // each other on facing sides, which forms a horizontal chain. Packed style
                    // with zero bias keeps the pair at the left, with the expander right after the
                    // title.
                    with(ConstraintSet()) {
                        clone(this@layout)
                        val headerId = headerTextView.id
                        val expanderId = headerExpanderTextView.id
                        connect(headerId, LEFT, PARENT_ID, LEFT)
                        connect(headerId, RIGHT, expanderId, LEFT)
                        connect(headerId, TOP, PARENT_ID, TOP)
                        connect(headerId, BOTTOM, PARENT_ID, BOTTOM)
                        setHorizontalBias(headerId, 0.0f)
                        setHorizontalChainStyle(headerId, ConstraintSet.CHAIN_PACKED)
                        connect(expanderId, LEFT, headerId, RIGHT)
                        connect(expanderId, RIGHT, PARENT_ID, RIGHT)
                        connect(expanderId, TOP, PARENT_ID, TOP)
                        connect(expanderId, BOTTOM, PARENT_ID, BOTTOM)
                        setHorizontalBias(expanderId, 0.0f)
                        applyTo(this@layout)
                    }
                }
                // The whole header row is the click target, and toggling goes through the
                // isExpanded setter so glyph and visibility follow.
                setOnClickListener { isExpanded = !isExpanded }
                this@PaymentView.addViewInLayout(this, 0, LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ))
            }
            // Both item containers use the same padding.
            val itemsVerticalPadding =
                getDimensionPixelSize(DocumentR.dimen.document_payment_view_items_vertical_padding)
            val itemsHorizontalPadding =
                getDimensionPixelSize(DocumentR.dimen.document_payment_view_items_horizontal_padding)
            expandedItems =
                ContainerBinderRelation.Expanded(LinearLayout(context, null, defStyleAttr).apply {
                    orientation = LinearLayout.VERTICAL
                    setPadding(
                        itemsHorizontalPadding,
                        itemsVerticalPadding,
                        itemsHorizontalPadding,
                        itemsVerticalPadding
                    )
                }.also {
                    // Both containers request MATCH_PARENT height, but one is always GONE, so only
                    // the visible one takes space.
                    addViewInLayout(
                        it,
                        1,
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT
                        )
                    )
                })

            collapsedItems =
                ContainerBinderRelation.Collapsed(LinearLayout(context, null, defStyleAttr).apply {
                    orientation = LinearLayout.VERTICAL
                    setPadding(
                        itemsHorizontalPadding,
                        itemsVerticalPadding,
                        itemsHorizontalPadding,
                        itemsVerticalPadding
                    )
                }.also {
                    addViewInLayout(
                        it,
                        2,
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT
                        )
                    )
                })
            // Applies the initial collapsed state: collapsed container visible, expanded one gone,
            // collapsed glyph shown.
            updateState(isExpanded)
        }
    }

    /**
     * Each new item's views are rebound in both containers against the old item at the same index.
     * Duplicates are then cleared from the collapsed container, and views for indexes past the new
     * list's end are removed. Duplicates are only checked against the old list. On the first
     * assignment from an empty list the map copy is empty, so every item gets a collapsed view.
     */
    private fun updateItems(oldItems: List<Any>, newItems: List<Any>) {
        val newItemCount = newItems.size
        val oldItemCount = oldItems.size
        // The snapshot is taken once. Views created during this pass are not in it, and matched
        // entries are struck from it, so each old index is claimed at most once.
        val collapsedItemIndexes = collapsedItems.copyViewItemIndexesMap()
        newItems.forEachIndexed { index, item ->
            val oldItem = oldItems.getOrNull(index)
            // Создать или обновить expanded items.
            expandedItems.createOrUpdateItemView(index, oldItem, item)

            // Убрать дубли в collapsed items.
            if (collapsedItemIndexes.isNotEmpty()) {
                // The scan stops at the first old index the binder calls the same, even if that
                // index was already claimed. If the match still had a collapsed view and sits
                // elsewhere, that view is removed. Example: old [A, B], new [B, B], with equal
                // items matching. At index 0 the scan hits old index 1, removes its collapsed view
                // and map entry, then rebinds child 0 from A to B. With the default Binder nothing
                // is removed here.
                val oldNewMinItemCount = min(oldItemCount, newItemCount)
                // С 0 до oldNewMinItemCount, чтобы найти первый одинаковый элемент
                for (oldItemIndex in 0 until oldNewMinItemCount) {
                    val firstItemOldItem = oldItems[oldItemIndex]
                    if (collapsedItems.areItemsTheSame(firstItemOldItem, item)) {
                        val removeViewOldItemIndex =
                            collapsedItemIndexes.remove(oldItemIndex)
                        if (removeViewOldItemIndex != null && oldItemIndex != index) {
                            // Удаляем дубль
                            collapsedItems.removeItemView(oldItemIndex)
                        }
                        break
                    }
                }

            }
            // Создать или обновить collapsed items.
            collapsedItems.createOrUpdateItemView(index, oldItem, item)
        }
        // Removal runs from the last index down. In the expanded container, where position equals
        // index, removing one child then never shifts a child still to be removed. Example: old
        // size 5 and new size 3 remove index 4, then 3.
        if (oldItemCount > newItemCount) {
            // Удалить устаревшие элементы
            for (oldItemIndex in oldItemCount - 1 downTo newItemCount) {
                val oldItem = oldItems[oldItemIndex]
                expandedItems.removeItemView(oldItemIndex)
                collapsedItems.removeItemView(oldItemIndex)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Every item is rebound with itself as the previous item, so binders can refresh views on
        // attach and the collapsed duplicate pass runs against the current list.
        updateItems(items, items)
    }

    /**
     * setText returns Unit, which is non-null, so the elvis branch runs only when takeIf yields
     * null, that is, when collapsed.
     */
    private fun updateState(expanded: Boolean) {
        // Установка состояния
        expandedTextId.takeIf { expanded }?.let(headerExpanderTextView::setText)
            ?: collapsedTextId.let(headerExpanderTextView::setText)
        // Exactly one container is visible, and GONE takes the other out of layout.
        expandedItems.containerVisibility = if (expanded) View.VISIBLE else View.GONE
        collapsedItems.containerVisibility = if (expanded) View.GONE else View.VISIBLE
    }

    /**
     * This and every add or remove override below are empty. Any child passed to PaymentView from
     * outside is ignored, and its three own children cannot be removed; content belongs in
     * headerText and items.
     */
    @Deprecated("Ненужный функционал", ReplaceWith("headerText", "items"))
    override fun removeAllViews() {
    }

    @Deprecated("Ненужный функционал", ReplaceWith("headerText", "items"))
    override fun removeAllViewsInLayout() {
    }

    @Deprecated("Ненужный функционал", ReplaceWith("headerText", "items"))
    override fun removeView(view: View?) {
    }

    @Deprecated("Ненужный функционал", ReplaceWith("headerText", "items"))
    override fun removeViewAt(index: Int) {
    }

    @Deprecated("Ненужный функционал", ReplaceWith("headerText", "items"))
    override fun removeViewInLayout(view: View?) {
    }

    @Deprecated("Ненужный функционал", ReplaceWith("headerText", "items"))
    override fun removeViews(start: Int, count: Int) {
    }

    @Deprecated("Ненужный функционал", ReplaceWith("headerText", "items"))
    override fun removeViewsInLayout(start: Int, count: Int) {
    }

    @Deprecated("Ненужный функционал", ReplaceWith("headerText", "items"))
    override fun addView(view: View?, index: Int) {
    }

    @Deprecated("Ненужный функционал", ReplaceWith("headerText", "items"))
    override fun addView(view: View?, width: Int, height: Int) {
    }

    @Deprecated("Ненужный функционал", ReplaceWith("headerText", "items"))
    override fun addView(view: View?, params: ViewGroup.LayoutParams?) {
    }

    @Deprecated("Ненужный функционал", ReplaceWith("headerText", "items"))
    override fun addView(view: View?, index: Int, params: ViewGroup.LayoutParams?) {
    }

    @Deprecated(
        "Ненужный функционал",
        ReplaceWith("None")
    )
    /**
     * Empty, so orientation stays VERTICAL, as set through super in init.
     */
    override fun setOrientation(orientation: Int) {
    }
}
