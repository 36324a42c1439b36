/*
 * Base RecyclerView holder that keeps the bound selected item in a nullable field and leaves
 * drawing it to subclasses. On construction it limits the item view to the given width and puts
 * the multiplication icon on the close_icon TextView. setData stores the item and then calls bind,
 * and recycle clears it.
 */
package ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.base

import android.widget.TextView

import androidx.annotation.CallSuper
import androidx.annotation.Px
import androidx.annotation.VisibleForTesting
import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.design.selection.R
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.model.SelectedItem
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.view.SelectedItemView
import ru.gardetra.sbis.design.utils.extentions.setSabyIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Базовый вью-холдер для отображения выбранных элементов в списке
 *
 * @param maxItemWidth максимально возможная ширина элемента
 * @param view ВЬЮ элемента
 *
 * @param ITEM тип данных для отображения
 */
internal abstract class SelectedItemViewHolder<ITEM : SelectedItem>(
    @Px maxItemWidth: Int,
    view: SelectedItemView
) : RecyclerView.ViewHolder(view) {

    private var data: ITEM? = null

    /**
     * Reading item throws NullPointerException before the first setData, after recycle, or after
     * setData(null), so bind must only read it while data is set.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    internal val item: ITEM
        get() = data!!

    init {
        view.setWidthLimit(maxItemWidth)
        view.findViewById<TextView>(R.id.close_icon)!!.setSabyIcon(SabyIcon.Icon.multiplication)
    }

    /**
     * Overrides must call super so that data is cleared.
     */
    @CallSuper
    open fun recycle() {
        data = null
    }

    fun setData(data: ITEM?) {
        this.data = data
        bind()
    }

    abstract fun bind()
}
