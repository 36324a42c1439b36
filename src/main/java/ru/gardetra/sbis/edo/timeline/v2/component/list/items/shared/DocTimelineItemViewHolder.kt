package ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Холдер для [DocTimelineItem]
 *
 * @param Model модель
 * @param ItemView тип вью, которое будет связано с элементом таймлайна
 * @param view вью, которое будет связано с элементом
 * @see DocTimelineItemView
 * @see DocTimelineItemViewFactory
 * @see RecyclerView.ViewHolder
 */
internal class DocTimelineItemViewHolder<Model, ItemView>(
    private val view: ItemView
) : RecyclerView.ViewHolder(view) where ItemView : View, ItemView : DocTimelineItemView<Model> {

    /**
     * Связать вью с моделью
     *
     * @param data модель
     * @param itemBackground фон элемента
     */
    fun bind(data: Model, itemBackground: DocTimelineItemBackground) {
        // The background is set before the model is bound. A background the view sets in its own
        // bind wins.
        view.applyItemBackground(itemBackground)
        view.bind(data)
    }
}
