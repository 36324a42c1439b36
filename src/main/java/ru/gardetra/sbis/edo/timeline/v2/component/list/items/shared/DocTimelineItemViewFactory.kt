package ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared

import android.view.View
import android.view.ViewGroup

/**
 * Фабрика для создания вью для [DocTimelineItem]
 *
 * @param ItemView тип вью, которое будет связано с элементом таймлайна
 * @property invoke создать вью [ItemView]
 */
internal fun interface DocTimelineItemViewFactory<Model, ItemView> :
    (ViewGroup) -> ItemView where ItemView : View, ItemView : DocTimelineItemView<Model>
