/*
 * A wrapping FlexboxLayout that builds one data-bound item view per passage view model, and every
 * item shares the same click handler. Each call to setItems clears the layout first, so it
 * replaces the previous items instead of adding to them.
 */
package ru.gardetra.sbis.edo.passage.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.edo.passage.R
import ru.gardetra.sbis.edo.passage.databinding.EdopasCollapsedPassageItemBinding
import ru.gardetra.sbis.edo.passage.presentation.vm.PassageItemVm
import ru.gardetra.sbis.edo.passage.presentation.vm.click_handler.PassageItemClickHandler

/**
 * Компонент, который отображает исполнителей в свернутом списке этапов.
 */
class CollapsedPassagesLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FlexboxLayout(context, attrs, defStyleAttr) {
    
    init {
        // Wrapping moves items onto new rows instead of squeezing them into one row.
        flexWrap = FlexWrap.WRAP
    }

    /**
     * Добавляет исполнителей в свернутый список.
     */
    fun setItems(items: List<PassageItemVm>, clickHandler: PassageItemClickHandler) {
        removeAllViews()

        val inflater = LayoutInflater.from(getContext())
        // One S-offset pixel value serves as both the bottom and end margin, so the gaps between
        // rows and between columns are equal.
        val itemRightMargin: Int = Offset.S.getDimenPx(getContext())

        // An empty list leaves the layout with no children.
        items.forEach { item ->
            val itemBinding: EdopasCollapsedPassageItemBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.edopas_collapsed_passage_item,
                this, false
            )
            itemBinding.viewModel = item
            itemBinding.clickHandler = clickHandler
            // Bindings are applied now, so the item is measured with its bound content when it is
            // added.
            itemBinding.executePendingBindings()
            val root = itemBinding.root
            val layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            // Items keep their own width, and an item that does not fit moves to the next row.
            layoutParams.flexShrink = 0f
            layoutParams.bottomMargin = itemRightMargin

            // Вычисления для верстки flex-боксов.
            layoutParams.marginEnd = itemRightMargin

            // These params replace the ones from inflation.
            addView(root, layoutParams)
        }
    }
}
