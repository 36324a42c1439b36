package ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared

import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Вспомогательный класс для инициализации [DocTimelineItemViewHolder]
 *
 * @param Model модель
 * @param viewFactory фабрика для создания вью
 * @param viewHolderType тип холдера
 * @param itemBackground фон элемента
 * @see ViewHolderHelper
 */
internal class DocTimelineItemViewHolderHelper<Model, ItemView>(
    private val viewFactory: DocTimelineItemViewFactory<Model, ItemView>,
    override val viewHolderType: String,
    private val itemBackground: DocTimelineItemBackground
) : ViewHolderHelper<Model, DocTimelineItemViewHolder<Model, ItemView>>
        where ItemView : View, ItemView : DocTimelineItemView<Model> {

    /**
     * One background is fixed per helper and reapplied on each bind, since holders are reused.
     */
    override fun bindToViewHolder(data: Model, viewHolder: DocTimelineItemViewHolder<Model, ItemView>) {
        viewHolder.bind(data, itemBackground)
    }

    /**
     * Every call builds a fresh view through the factory. Helpers with equal viewHolderType
     * strings must produce the same view class.
     */
    override fun createViewHolder(parentView: ViewGroup): DocTimelineItemViewHolder<Model, ItemView> =
        DocTimelineItemViewHolder(viewFactory.invoke(parentView))
}
