/*
 * Renderer commands for the badge list: when Model.items differs from the value rendered before,
 * the new list goes to the adapter's submitList.
 */
package ru.gardetra.sbis.motivation_screens.features.actual_badges.presentation.view

import com.arkivanov.mvikotlin.core.utils.DiffBuilder
import ru.gardetra.sbis.motivation_screens.features.actual_badges.presentation.list.ActualBadgeListAdapter

internal fun ActualBadgeListAdapter.diffCommands(): DiffBuilder<ActualBadgeListView.Model>.() -> Unit = {
    diff(get = ActualBadgeListView.Model::items, set = ::submitList)
}
