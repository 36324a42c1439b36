/*
 * Wraps a participant-list timeline model as a list item and pairs it with the helper that creates
 * and binds its view holder.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.detail.presentation.list.timeline.participant_list

import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.ItemOptions
import ru.gardetra.sbis.list.view.item.Options

/**
 * The default options turn on customBackground and customSidePadding; callers can pass their own
 * options or helper instead.
 */
internal class TimelineParticipantListItem(
    model: TimelineParticipantListModel,
    viewHolderHelper: TimelineParticipantListVHHelper = TimelineParticipantListVHHelper(),
    options: ItemOptions = Options(
        customBackground = true,
        customSidePadding = true
    )
) : Item<TimelineParticipantListModel, TimelineParticipantListViewHolder>(model, viewHolderHelper, options = options)
