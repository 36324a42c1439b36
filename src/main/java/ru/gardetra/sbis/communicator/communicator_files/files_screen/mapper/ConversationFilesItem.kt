package ru.gardetra.sbis.communicator.communicator_files.files_screen.mapper

import ru.gardetra.sbis.communicator.communicator_files.files_screen.data.CommunicatorFileData
import ru.gardetra.sbis.communicator.communicator_files.files_screen.ui.ConversationFileOriginDecoration
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.ItemOptions
import ru.gardetra.sbis.list.view.item.Options

/**
 * List item for collection of documents.
 *
 * @constructor Creates an [Item].
 *
 * @param data [CommunicatorFileData] with files content as data.
 * @param viewHolderHelper [ConversationFilesHolderHelper] as the holder for list item.
 * @param options [ItemOptions] as options to process events.
 * @param itemDecoration decoration of the list item.
 */
class ConversationFilesItem(
    data: CommunicatorFileData,
    viewHolderHelper: ConversationFilesHolderHelper,
    options: ItemOptions = Options(isDraggable = true),
    itemDecoration: ConversationFileOriginDecoration
) : Item<CommunicatorFileData, ConversationFilesHolder>(
    data = data,
    viewHolderHelper = viewHolderHelper,
    options = options,
    itemDecoration = itemDecoration
)
