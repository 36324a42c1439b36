/*
 * Shows a vertical list of products that a ProductListViewManager supplies. The inner adapter
 * turns the manager's dataList into one text-with-postfix row per product. When the manager's
 * counter is larger than the list size, the adapter adds one trailing row with the formatted
 * difference. Row views come from the manager's pool, while the trailing row is built here.
 * setManager must be called before rows are created, because createItemView needs the stored
 * manager.
 */
package ru.gardetra.sbis.notification_ui.view.productlistview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.collection_view.CollectionView
import ru.gardetra.sbis.design.collection_view.VerticalCollectionView
import ru.gardetra.sbis.design.collection_view.adapter.AbstractListViewAdapter
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.text_span.TextViewWithPostfix
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.FormatUtils
import ru.gardetra.sbis.notification_ui.R

/** Тип элемента списка, обозначающего непомещающиеся с ограничения список элементы. */
private const val VIEW_TYPE_DIFF = 1

/**
 * Тип отрисовываемого элемента списка.
 */
private const val VIEW_TYPE_ITEM = 0

/** View для отображения списка продуктов. */
class ProductListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    VerticalCollectionView<CollectionView.ViewHolder, ProductListView.Adapter>(context, attrs, defStyleAttr) {

    /**
     * Returns null when diff is zero or negative. For example, counter 7 with 5 items gives 2,
     * which is formatted, while counter 5 with 5 items gives null and no extra row.
     */
    private fun formatDiff(diff: Int): String? =
        if (diff > 0) {
            context.resources.getString(R.string.notification_text_list_single_line_counter_prefix, FormatUtils.formatCount(diff))
        } else null

    init {
        // Dividers are drawn only between rows, not before the first or after the last.
        showDividers = SHOW_DIVIDER_MIDDLE
        setDividerDrawable(ContextCompat.getDrawable(context, R.drawable.notification_ui_document_list_view_item_divider))
    }

    override fun addChildInLayout(view: View, position: Int) {
        // The true flag adds the child without requesting a new layout pass.
        addViewInLayout(view, position, view.layoutParams, true)
    }

    override fun createAdapter(context: Context, attrs: AttributeSet?): Adapter = Adapter()

    fun setManager(manager: ProductListViewManager?) {
        adapter.setData(manager)
    }

    class ViewHolder(view: View) : CollectionView.ViewHolder(view)

    /**
     * This is an inner class so it can use the outer view's context and formatDiff.
     */
    inner class Adapter : AbstractListViewAdapter<ProductData, CollectionView.ViewHolder>() {

        private var manager: ProductListViewManager? = null
        /**
         * A non-null value means the list ends with exactly one extra counter row.
         */
        private var diff: String? = null

        fun setData(newManager: ProductListViewManager?) {
            manager = newManager
            // A null manager or an empty dataList clears the counter row, even if the counter is
            // positive.
            if (newManager?.dataList?.isNotEmpty() == true) {
                check(manager != null)
                val data = checkNotNull(manager?.dataList)
                // The hidden count is the manager's counter minus the number of items given.
                diff = formatDiff(checkNotNull(manager?.counter) - data.size)
                super.setData(data)
            } else {
                diff = null
                super.setData(null)
            }
        }

        override fun onCreateViewHolder(parent: CollectionView, viewType: Int): CollectionView.ViewHolder =
            when (viewType) {
                VIEW_TYPE_ITEM -> ViewHolder(createItemView())
                VIEW_TYPE_DIFF -> ViewHolder(createDiffView())
                else -> error("$viewType not supported")
            }

        override fun onBindViewHolder(holder: CollectionView.ViewHolder, position: Int) {
            val viewType = holder.viewType
            when (viewType) {
                VIEW_TYPE_ITEM -> {
                    val (name, counter) = getItem(position) as ProductData
                    (holder.view as TextViewWithPostfix).setTextWithPostfix(name, counter)
                }
                VIEW_TYPE_DIFF -> {
                    (holder.view as SbisTextView).text = diff
                }
            }
        }

        /**
         * For example, 3 items with a non-null diff give 4 rows.
         */
        override fun getItemCount(): Int = super.getItemCount() + if (diff != null) 1 else 0

        /**
         * With 3 items, position 3 is the counter row only when diff is set; every other position
         * is a product row.
         */
        override fun getItemViewType(position: Int): Int =
            if (position == super.getItemCount() && diff != null) VIEW_TYPE_DIFF else VIEW_TYPE_ITEM

        /**
         * Throws when no manager is set, so row creation relies on setData having stored one
         * first.
         */
        private fun createItemView(): TextViewWithPostfix = checkNotNull(manager).takeProductItemView()

        private fun createDiffView() =
            SbisTextView(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                typeface = TypefaceManager.getRobotoRegularFont(context)
                includeFontPadding = false
                // The counter row uses the read-only color and size M, which sets it apart from
                // the product rows built by ProductItemViewFactory.
                setTextColor(TextColor.READ_ONLY.getValue(context))
                setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSize.M.getScaleOnDimenPx(context).toFloat())
            }
    }
}
