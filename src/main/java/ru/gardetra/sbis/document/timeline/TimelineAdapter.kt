/*
 * Registers the timeline's list item classes with a ViewModelAdapter so that each class gets its
 * own layout and DiffUtil-style identity and content checks. The public extension calls the
 * private cell helper once per class, and the helper wraps the two comparisons in an ItemChecker
 * and stores it with the layout and binding id in the adapter's cellMap.
 */
package ru.gardetra.sbis.document.timeline

import ru.gardetra.sbis.base_components.adapter.vmadapter.CellInfo
import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter
import ru.gardetra.sbis.document.BR
import ru.gardetra.sbis.document.R
import ru.gardetra.sbis.document.timeline.data.CollageTimelineSubHeaderItem
import ru.gardetra.sbis.document.timeline.data.GroupTimelineSubHeaderItem
import ru.gardetra.sbis.document.timeline.data.MessageSeparatorDecoration
import ru.gardetra.sbis.document.timeline.data.TimelineHeaderItem
import ru.gardetra.sbis.document.timeline.data.TimelineMessageItem
import ru.gardetra.sbis.document.timeline.data.TimelinePhaseBottomItem
import ru.gardetra.sbis.document.timeline.data.TimelinePhaseTopItem
import ru.gardetra.sbis.document.timeline.data.TimelineSubHeaderItem

/**
 * Добавление элементов в адаптер.
 */
fun ViewModelAdapter.addTimelineCells() {
    cell<TimelineHeaderItem>(
        R.layout.document_item_timeline_header,
        TimelineHeaderItem.Companion::areItemsTheSame
    )
    // The collage and group subheaders share TimelineSubHeaderItem's identity check but get
    // different layouts, because each class is its own cellMap key.
    cell<CollageTimelineSubHeaderItem>(
        R.layout.document_item_timeline_collage_subheader,
        TimelineSubHeaderItem.Companion::areItemsTheSame
    )
    cell<GroupTimelineSubHeaderItem>(
        R.layout.document_item_timeline_group_subheader,
        TimelineSubHeaderItem.Companion::areItemsTheSame
    )
    cell<TimelineMessageItem.Simple.Outgoing>(
        R.layout.document_item_timeline_message_outgoing,
        TimelineMessageItem.Companion::areItemsTheSame
    )
    cell<TimelineMessageItem.Simple.Incoming>(
        R.layout.document_item_timeline_message_incoming,
        TimelineMessageItem.Companion::areItemsTheSame
    )
    cell<TimelineMessageItem.Broadcast.FromMe>(
        R.layout.document_item_timeline_message_broadcast_from_me,
        TimelineMessageItem.Companion::areItemsTheSame
    )
    cell<TimelineMessageItem.Broadcast.FromOthers>(
        R.layout.document_item_timeline_message_broadcast_from_others,
        TimelineMessageItem.Companion::areItemsTheSame
    )
    // The phase and separator items pass areItemsTheSame as a ready function value, not as a
    // method reference.
    cell<TimelinePhaseTopItem>(
        R.layout.document_item_timeline_phase_top,
        TimelinePhaseTopItem.areItemsTheSame
    )
    cell<TimelinePhaseBottomItem>(
        R.layout.document_item_timeline_phase_bottom,
        TimelinePhaseBottomItem.areItemsTheSame
    )
    cell<MessageSeparatorDecoration>(
        R.layout.document_item_timeline_message_separator,
        MessageSeparatorDecoration.areItemsTheSame
    )
}

/**
 * Регистрирует ячейку для элементов типа [T] в режиме сравнения через DiffUtils.
 * По умолчанию содержимое элементов сравнивается через equals.
 */
private inline fun <reified T : Any> ViewModelAdapter.cell(
    layoutId: Int,
    noinline areItemsTheSame: (T, T) -> Boolean,
    bindingId: Int = BR.viewModel,
    noinline areContentsTheSame: (T, T) -> Boolean = { first, second -> first == second }
) {
    // Only diff-based modes are accepted, because the checker built below implements
    // ItemChecker.ForDiffUtils alone.
    check(mode != ViewModelAdapter.Mode.VIEW_MODEL_MERGE) { "Can't create cell for $mode" }
    // Because T is reified, the casts are checked, so an item of another class fails with
    // ClassCastException instead of reaching the lambdas.
    val checker: ItemChecker = object : ItemChecker.ForDiffUtils {
        override fun areItemsTheSame(first: Any, second: Any): Boolean =
            areItemsTheSame(first as T, second as T)

        // Without a custom lambda, content equality falls back to equals, so data classes redraw
        // only when a property changes.
        override fun areContentsTheSame(first: Any, second: Any): Boolean =
            areContentsTheSame(first as T, second as T)
    }
    if (mode == ViewModelAdapter.Mode.VIEW_MODEL_MERGE && checker !is ItemChecker.ForViewModelMerge) {
        throw IllegalStateException("Can't create cell for $mode")
    }
    // The key is the exact Java class of T, and registering the same class again overwrites its
    // earlier layout and checker.
    cellMap[T::class.java] = CellInfo(layoutId, bindingId, checker)
}
