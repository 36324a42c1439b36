package ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared

import android.view.View
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options

/**
 * Базовая реализация элемента таймлайна
 *
 * @param Model модель
 * @param ItemView тип вью, которое будет связано с элементом таймлайна
 */
internal abstract class DocTimelineItem<Model : Any, ItemView>(
    viewFactory: DocTimelineItemViewFactory<Model, ItemView>,
    model: Model,
    viewHolderType: String,
    itemBackground: DocTimelineItemBackground
) : Item<Model, DocTimelineItemViewHolder<Model, ItemView>>(
    data = model,
    viewHolderHelper = DocTimelineItemViewHolderHelper(
        viewFactory,
        viewHolderType,
        itemBackground
    ),
    options = Options(customBackground = itemBackground.customBackground)
) where ItemView : View, ItemView : DocTimelineItemView<Model> {

    /**
     * These strings become view holder types. Items with equal strings share recycled holders, so
     * they must create the same view class. A new item kind needs its own unique string. The
     * background also decides customBackground in Options, so LIBRARY leaves drawing to the list
     * library.
     */
    companion object {
        /** Состояние: событие */
        const val STATE_FULL = "state_full"

        /** Состояние: элемент согласования/подписания */
        const val STATE_START = "state_start"

        /** Состояние: событие завершения согласования/подписания */
        const val STATE_END = "state_end"

        /** Этап: все согласующие/подписанты */
        const val STAGE_DETAILS = "stage_details"

        /** Этап: все перенаправления в согласовании */
        const val COLLAPSE_REASSIGNMENTS = "collapse_reassignments"

        /** Этап: свернутые этапы согласования/подписания */
        const val COLLAPSE_APPROVALS = "collapse_approvals"

        /** Элемент: этап документа */
        const val EVENT_HEADER = "event_header"

        /** Элемент: контрагент документа */
        const val CONTRACTOR = "contractor"

        /**
         * Элемент: разделитель между диалоговыми сообщениями.
         */
        const val MESSAGES_DIVIDER = "messages_divider"
    }
}
