/*
 * Builds the filter panel content for chats: one chip selector over every ChatType, with the type
 * passed to the constructor marked as chosen. itemsStream is the only entry point. Each time it is
 * read, it builds a fresh selector model through createSingleFilterByType and emits it once,
 * wrapped in a one-element list.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme.filter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import ru.gardetra.sbis.communicator.declaration.model.ChatType
import ru.gardetra.sbis.design.filter.decl.SbisFilterDataSource
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterItemModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorDisplayMode
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorItem
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorModel
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorSelectionType
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterStringProvider

/**
 * Key that identifies the chat-type selector. The dialog source uses a different key string, so
 * the two selectors stay distinct.
 */
const val FILTER_BY_CHAT_TYPE_KEY = "FILTER_BY_CHAT_TYPE_KEY"

/**
 * Источник данных фильтра чатов.
 *
 * @param chatType выбранный фильтр по типу чата.
 */
internal class ChatFilterDataSource(
    private val chatType: ChatType
) : SbisFilterDataSource {

    private fun createSingleFilterByType(): SbisFilterSelectorModel<ChatType> {
        val allTypesItem = SbisFilterSelectorItem<ChatType>(
            SbisFilterStringProvider.Res(ChatType.ALL.title.stringRes),
            value = ChatType.ALL
        )
        // The label comes from the same title resource as the matching option, so the chosen item
        // reads the same as its chip.
        val selectedItem = SbisFilterSelectorItem<ChatType>(
            SbisFilterStringProvider.Res(chatType.title.stringRes),
            value = chatType
        )

        // Options follow ChatType.entries declaration order. The selector title is empty text.
        return SbisFilterSelectorModel(
            SbisFilterStringProvider.Value(""),
            FILTER_BY_CHAT_TYPE_KEY,
            ChatType.entries.map { item ->
                SbisFilterSelectorItem(
                    SbisFilterStringProvider.Res(item.title.stringRes),
                    value = item
                )
            },
            SbisFilterSelectorDisplayMode.Chips(),
            SbisFilterSelectorSelectionType.SINGLE,
            listOf(selectedItem),
            listOf(allTypesItem)
        )
    }

    override val itemsStream: Flow<Iterable<SbisFilterItemModel<*>>>
        get() = flowOf(buildList {
            add(createSingleFilterByType())
        })

}
