/*
 * Shows a vertical list of product rows, with an optional last line that counts positions not
 * shown in the list. A manager passed to setManager supplies the rows and the total count. The
 * adapter keeps that manager and builds the last line's text from the gap between the count and
 * the list size. Product row views are taken from the manager's pool, while the counter view is
 * built directly.
 */
package ru.gardetra.sbis.notification.view.productlistview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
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
import ru.gardetra.sbis.notification.R

/**
 * Кастомное представление для важного документа с листом товаров, доступное
 * для подключения через xml
 */
class ProductListView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : VerticalCollectionView<CollectionView.ViewHolder, ProductListView.Adapter>(
    context,
    attributeSet,
    defStyleAttr
) {
    /**
     * Dividers are drawn only between neighbouring children, never before the first or after the
     * last.
     */
    init {
        showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        dividerDrawable =
            ContextCompat.getDrawable(context, R.drawable.notification_dociment_list_view_item_divider)
    }

    /**
     * Оформить строку с количеством дополнительных позиций
     * @param diff количество дополнительных позиций
     */
    private fun formatDiff(diff: Int): String? =
        if (diff > 0)
            /**
             * Only a positive difference produces text. Zero or a negative value returns null,
             * which hides the counter row. For example, a diff of 3 fills the counter-prefix
             * string with the formatted count 3.
             */
            context.resources.getString(
                R.string.notification_text_list_single_line_counter_prefix,
                FormatUtils.formatCount(diff),
            ) else
            null

    /**
     * Adds the child with the layout params it already carries, and the true flag stops this from
     * requesting a new layout pass.
     */
    override fun addChildInLayout(child: View, position: Int) {
        addViewInLayout(child, position, child.layoutParams, true)
    }

    /**
     * Установить менеджер представления
     * @param manager менеджер
     */
    fun setManager(manager: ProductListViewManager?) {
        adapter.setData(manager)
    }

    override fun createAdapter(context: Context, attrs: AttributeSet?): Adapter = Adapter()

    /**
     * Вьюхолдер, производный от [CollectionView.ViewHolder]
     */
    class ViewHolder internal constructor(view: View) : CollectionView.ViewHolder(view)

    /**
     * Класс адаптера [ProductListView]
     */
    public inner class Adapter : AbstractListViewAdapter<ProductData, CollectionView.ViewHolder>() {
        /**
         * Обработанный менеджер
         */
        private var manager: ProductListViewManager? = null

        /**
         * Строка с количеством дополнительных позиций
         */
        private var diff: String? = null

        /**
         * Фабрика для создания вью для дополнительных позиций
         */
        private fun createDiffView(): SbisTextView =
            SbisTextView(this@ProductListView.context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // The counter row uses the regular Roboto face, the read-only text colour and size
                // M, which is larger than the XS size of the product rows.
                typeface = TypefaceManager.getRobotoRegularFont(context)
                includeFontPadding = false
                setTextColor(TextColor.READ_ONLY.getValue(context))
                setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSize.M.getScaleOnDimenPx(context).toFloat())
            }

        /**
         * Получить view, соответствующий одному товару, из пула
         */
        private fun createItemView(): TextViewWithPostfix = manager!!.takeProductItemView()

        // One extra position is added for the counter row when diff is set, so 3 products plus a
        // counter give 4.
        override fun getItemCount() = super.getItemCount() + if (diff != null) 1 else 0

        // The counter row sits just past the data items: with 3 products, position 3 is type 1 and
        // positions 0 to 2 are type 0.
        override fun getItemViewType(position: Int) =
            if (position == super.getItemCount() && diff != null)
                1
            else
                0

        override fun onBindViewHolder(holder: CollectionView.ViewHolder, position: Int) {
            when (holder.viewType) {
                0 -> {
                    val productData = getItem(position)
                    (holder.view as TextViewWithPostfix).setTextWithPostfix(productData.name, productData.counter)
                }
                1 -> {
                    (holder.view as SbisTextView).text = diff
                }
            }
        }

        override fun onCreateViewHolder(parent: CollectionView, viewType: Int): CollectionView.ViewHolder {
            return when (viewType) {
                // Product rows come from the manager's pool, so a manager must be set before views
                // are created, because createItemView dereferences it with !!.
                0 -> ViewHolder(createItemView())
                1 -> ViewHolder(createDiffView())
                else -> throw IllegalStateException("$viewType not supported")
            }
        }

        /**
         * Заполнить данными
         * @param manager менеджер с данными
         */
        fun setData(manager: ProductListViewManager?) {
            // The manager is kept even when its list is empty or null, so the pool stays reachable
            // for item views.
            this@Adapter.manager = manager
            val dataList = manager?.dataList
            if (dataList != null && dataList.isNotEmpty()) {
                // Counter 10 with 4 listed items gives a diff of 6, while a counter equal to the
                // list size gives null and no extra row.
                diff = formatDiff(manager!!.counter - dataList.size)
                super.setData(dataList)
            } else {
                // A missing or empty list clears both the counter text and the data.
                diff = null
                super.setData(null)
            }
        }
    }
}
