package ru.gardetra.sbis.design.design_menu.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.design_menu.view.item.RenderMenuModel

/**
 *  Базовый ViewHolder для экрана меню.
 *
 * @param view          - вью вьюхолдера, заданный в дочернем классе.
 * @param clickListener - лисенер нажатий, получающий позицию пункта в адаптере.
 */
internal abstract class BaseViewHolder<VIEW : View, MODEL : RenderMenuModel>(
    view: VIEW,
    clickListener: ((Int) -> Unit)? = null,
) : RecyclerView.ViewHolder(view) {

    val holderView: VIEW get() = itemView as VIEW

    init {
        if (clickListener != null) {
            // The position is read at click time, so it follows later moves. It is
            // RecyclerView.NO_POSITION (-1) if the holder is no longer bound.
            itemView.setOnClickListener { clickListener.invoke(bindingAdapterPosition) }
        }
    }

    /**
     * Метод для обработки связывания [VIEW] и [MODEL].
     */
    abstract fun bind(item: MODEL)
}
