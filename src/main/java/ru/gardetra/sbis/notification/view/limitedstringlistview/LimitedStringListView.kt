/*
 * Vertical list of strings whose row text views come from a manager's object pool, with an
 * optional trailing "..." row when the manager's counter exceeds the number of strings. setManager
 * hands the manager to the inner Adapter, which stores it, decides whether the postfix row is
 * needed and passes the strings on. The collection then asks the adapter for counts, view types
 * and views. The postfix row is built by the view itself, using the colour and size read from
 * attributes.
 */
package ru.gardetra.sbis.notification.view.limitedstringlistview

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.annotation.IntDef

import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.collection_view.CollectionView
import ru.gardetra.sbis.design.collection_view.VerticalCollectionView
import ru.gardetra.sbis.design.collection_view.adapter.AbstractListViewAdapter
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.notification.R

/**
 * Вью для отображения элементов списка строк, основанное на коллекции.
 * Имеет возможность отображения суффикса в качестве дополнительного элемента списка строк.
 *
 * @param context [Context].
 * @param attrs [AttributeSet].
 * @param defStyleAttr Идентификатор атрибута для темы.
 *
 */
internal class LimitedStringListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : VerticalCollectionView<CollectionView.ViewHolder, LimitedStringListView.Adapter>(context, attrs, defStyleAttr) {

    /** Цвет [TextView], используемый как суффикс списка. */
    @ColorInt
    private var postfixViewTextColor: Int = StyleColor.UNACCENTED.getTextColor(context)

    /** Размер шрифта [TextView], используемый как суффикс списка. */
    @Dimension
    private var postfixViewTextSize: Float = FontSize.M.getScaleOnDimen(context)

    /**
     * Attribute values override the theme defaults assigned to the fields above; without attrs,
     * those defaults stay.
     */
    init {

        if (attrs != null) {
            val a: TypedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.LimitedStringListView
            )
            postfixViewTextColor =
                a.getColor(R.styleable.LimitedStringListView_postfix_text_color, postfixViewTextColor)
            postfixViewTextSize =
                a.getDimension(R.styleable.LimitedStringListView_postfix_text_size, postfixViewTextSize)
            a.recycle()
        }
    }

    /** @SelfDocumented */
    fun setManager(manager: LimitedStringListViewManager?) {
        // A null manager empties the list and drops the postfix row.
        adapter.setData(manager)
    }

    override fun createAdapter(context: Context, attrs: AttributeSet?): Adapter {
        return Adapter()
    }

    override fun addChildInLayout(child: View, index: Int) {
        // Adds the child without requesting a new layout, since the last argument is true.
        addViewInLayout(child, index, child.layoutParams, true)
    }

    /**
     * @suppress
     * Адаптер списка, работает с [TextView] для представления строк в списке.
     * Также имеет возможность отображения суффикса в качестве дополнительного элемента списка.
     */
    inner class Adapter : AbstractListViewAdapter<String, CollectionView.ViewHolder>() {
        /**
         * Kept so row views can be taken from its pool. setData passes strings on only while the
         * manager is non-null.
         */
        private var manager: LimitedStringListViewManager? = null
        private var withPostfix = false

        /**
         * Метод создания [TextView] для представления строки списка.
         * Позволяет использовать управляемый контейнер для [TextView].
         */
        private fun createItemView(): TextView {
            // Each new row view comes from the pool. The non-null assertion relies on setData
            // having stored a manager whenever rows exist.
            return manager!!.takeItemView()
        }

        /**
         * The postfix, when present, counts as one extra row after the strings.
         */
        override fun getItemCount(): Int {
            var count = super.getItemCount()
            if (withPostfix) count++
            return count
        }

        override fun getItemViewType(position: Int): Int {
            // Example: three strings with a counter of 5 give four rows, and only position 3 is
            // the postfix.
            return if (position == super.getItemCount() && withPostfix) CreateViewHolderType.POSTFIX_VIEW
            else CreateViewHolderType.ITEM_VIEW
        }

        override fun onCreateViewHolder(parent: CollectionView<*, *>, viewType: Int): CollectionView.ViewHolder {
            val viewHolder: CollectionView.ViewHolder

            when (viewType) {
                CreateViewHolderType.ITEM_VIEW -> {
                    val itemView = createItemView()
                    viewHolder = object : CollectionView.ViewHolder(itemView) {}
                }

                CreateViewHolderType.POSTFIX_VIEW -> {
                    val postfixView = createPostfixView()
                    viewHolder = object : CollectionView.ViewHolder(postfixView) {}
                }

                else -> throw IllegalStateException("$viewType not supported")
            }
            return viewHolder
        }

        override fun onBindViewHolder(viewHolder: CollectionView.ViewHolder, position: Int) {
            // Only string rows are bound; the postfix text is fixed when the view is created.
            if (viewHolder.viewType == CreateViewHolderType.ITEM_VIEW) {
                val item: String = getItem(position)
                val view = viewHolder.view as TextView
                view.text = item
            }
        }

        /**
         * @SelfDocumented
         */
        fun setData(data: LimitedStringListViewManager?) {
            manager = data
            // A null manager and an empty or null list are handled the same way: no rows and no
            // postfix.
            if (data != null && !data.dataList.isNullOrEmpty()) {
                val items: List<String> = data.dataList!!
                // The postfix appears only when the counter is larger than the number of strings;
                // a counter equal to or below that count shows the strings alone.
                withPostfix = data.counter - items.size > 0
                super.setData(items)
            } else {
                withPostfix = false
                super.setData(null)
            }
        }
    }

    /**
     * Создание [TextView] для представления суффикса списка.
     *
     * @return [TextView].
     */
    private fun createPostfixView(): SbisTextView {
        // A new view is created for each postfix holder rather than taken from the pool.
        val postfixView = SbisTextView(context)
        postfixView.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        postfixView.typeface = TypefaceManager.getRobotoRegularFont(postfixView.context)
        postfixView.includeFontPadding = false
        postfixView.setTextColor(postfixViewTextColor)
        postfixView.setTextSize(TypedValue.COMPLEX_UNIT_PX, postfixViewTextSize)
        postfixView.text = "..."
        return postfixView
    }

    /**
     * Перечисление всех типов создаваемых [ViewHolder`ов].
     */
    @IntDef(CreateViewHolderType.ITEM_VIEW, CreateViewHolderType.POSTFIX_VIEW)
    @Retention(AnnotationRetention.SOURCE)
    private annotation class CreateViewHolderType {
        /**
         * ITEM_VIEW and POSTFIX_VIEW are the only types the adapter produces; onCreateViewHolder
         * throws for any other type.
         */
        companion object {
            /** [ViewHolder] - представление строки из списка.  */
            const val ITEM_VIEW: Int = 0

            /** [ViewHolder] - представление суффикса списка.  */
            const val POSTFIX_VIEW: Int = 1
        }
    }
}
