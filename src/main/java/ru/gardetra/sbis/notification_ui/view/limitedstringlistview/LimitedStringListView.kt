/*
 * Shows a vertical list of strings supplied by a LimitedStringListViewManager, with a trailing
 * "..." row when the manager's counter exceeds the number of strings it holds. setManager passes
 * the manager to the inner Adapter. The Adapter reports one extra item for the postfix, takes item
 * TextViews from the manager's pool and builds the postfix view itself, styled with the colour and
 * size read in init. Item rows are bound to their string, while the postfix row keeps its fixed
 * text.
 */
package ru.gardetra.sbis.notification_ui.view.limitedstringlistview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.collection_view.CollectionView
import ru.gardetra.sbis.design.collection_view.CollectionView.ViewHolder
import ru.gardetra.sbis.design.collection_view.VerticalCollectionView
import ru.gardetra.sbis.design.collection_view.adapter.AbstractListViewAdapter
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.notification_ui.R

/**
 * Тип обычной вьюхи.
 */
private const val VIEW_TYPE_ITEM = 0

/**
 * Тип вьюхи постфикса.
 */
private const val VIEW_TYPE_POSTFIX = 1

/**
 * View отображения списка строк, с возможностью указать количество элементов, которое отображается от общего
 * числа полученных строк.
 *
 * @property postfixViewTextColor цвет текста постфикса.
 * @property postfixViewTextSize размер текста опстфикса.
 */
internal class LimitedStringListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : VerticalCollectionView<ViewHolder, LimitedStringListView.Adapter>(context, attrs, defStyleAttr) {

    /**
     * Адаптер вью для [LimitedStringListView].
     */
    inner class Adapter : AbstractListViewAdapter<String, ViewHolder>() {
        /**
         * Source of the data and of pooled item views. It is set by setData and must be non-null
         * whenever an item holder is created, because createItemView dereferences it with !!.
         */
        private var manager: LimitedStringListViewManager? = null
        private var withPostfix = false

        private fun createItemView(): TextView {
            return manager!!.takeItemView()
        }

        override fun getItemCount(): Int {
            // Example: three strings with a postfix give four items; positions 0 to 2 are strings
            // and position 3 is the postfix.
            return super.getItemCount() + if (withPostfix) 1 else 0
        }

        override fun getItemViewType(position: Int): Int {
            return if (position == super.getItemCount() && withPostfix) VIEW_TYPE_POSTFIX
            else VIEW_TYPE_ITEM
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Postfix holders are not bound, because their "..." text is set once when they are
            // created.
            if (holder.viewType == VIEW_TYPE_ITEM) {
                val item = getItem(position)
                (holder.view as TextView).text = item
            }
        }

        override fun onCreateViewHolder(parent: CollectionView, viewType: Int): ViewHolder {
            return when (viewType) {
                VIEW_TYPE_ITEM -> object : ViewHolder(createItemView()) {}
                VIEW_TYPE_POSTFIX -> object : ViewHolder(createPostfixView()) {}
                else -> throw IllegalStateException("$viewType not supported")
            }
        }

        fun setData(newManager: LimitedStringListViewManager?) {
            manager = newManager
            val list = newManager?.let {
                val manager = it
                if (manager.dataList.isNullOrEmpty()) {
                    null
                } else {
                    // The postfix is shown only when the counter is larger than the number of
                    // strings held. For example, counter 5 with 3 strings gives 5 - 3 = 2 > 0,
                    // while an equal or smaller counter shows none.
                    withPostfix = manager.counter - manager.dataList!!.size > 0
                    manager.dataList
                }
            }
            // A null manager, or a null or empty list, clears the postfix flag, so an empty list
            // never shows a lone "..." row.
            if (list == null) {
                withPostfix = false
            }
            super.setData(list)
        }
    }

    @ColorInt
    private val postfixViewTextColor: Int

    @Dimension
    private val postfixViewTextSize: Float

    /**
     * The defaults are the unaccented style colour and font size M; XML attributes override them
     * when present.
     */
    init {
        var postfixColor = StyleColor.UNACCENTED.getTextColor(context)
        var textSize = FontSize.M.getScaleOnDimen(context)
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.LimitedStringListView)
            postfixColor = a.getColor(R.styleable.LimitedStringListView_postfix_text_color, postfixColor)
            textSize = a.getDimension(R.styleable.LimitedStringListView_postfix_text_size, textSize)
            a.recycle()
        }
        postfixViewTextColor = postfixColor
        postfixViewTextSize = textSize
    }

    private fun createPostfixView(): SbisTextView {
        val view = SbisTextView(context)
        view.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        view.typeface = TypefaceManager.getRobotoRegularFont(view.context)
        view.includeFontPadding = false
        view.setTextColor(postfixViewTextColor)
        // The size is applied in pixels, matching the value read with getDimension.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, postfixViewTextSize)
        view.text = "..."
        return view
    }

    override fun addChildInLayout(child: View, index: Int) {
        // Adds the child during layout without requesting another layout pass, and keeps the
        // child's own layout params.
        addViewInLayout(child, index, child.layoutParams, true)
    }

    /**
     * Установить менеджер.
     *
     * @param manager менеджер.
     */
    fun setManager(manager: LimitedStringListViewManager?) {
        adapter.setData(manager)
    }

    override fun createAdapter(context: Context, attrs: AttributeSet?) = Adapter()
}
