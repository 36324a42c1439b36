/*
 * Shows or hides the tags line from a (tags, hide flag) pair and adjusts the list's top padding to
 * match.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui

import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.design.tags.view.data.TagData
import ru.gardetra.sbis.design.theme.global_variables.Offset

internal class TagsVisibilityCollector(
    private val fragment: ConversationFragment,
) : FlowCollector<Pair<List<TagData>?, Boolean>> {

    override suspend fun emit(value: Pair<List<TagData>?, Boolean>) {
        fragment.tagsLineView?.apply {
            // The line is visible only with a non-empty list and a false flag; (null, false) or
            // (tags, true) gives GONE and the default padding.
            val visible = !(value.first.isNullOrEmpty() || value.second)
            visibility = if (visible) View.VISIBLE else View.GONE

            fragment.setListViewTopPadding(
                if (visible) Offset.X2S.getDimenPx(context) else fragment.defaultRecyclerTopPadding
            )
        }
    }
}
