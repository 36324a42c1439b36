/*
 * Feeds each emitted tag list to the fragment's tags line and passes null as an empty list.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.design.tags.view.data.TagData

internal class TagsLineCollector(
    private val fragment: ConversationFragment,
) : FlowCollector<List<TagData>?> {

    override suspend fun emit(value: List<TagData>?) {
        fragment.tagsLineView?.setData(value ?: emptyList())
    }
}
