/*
 * Wraps an attachments model and its view holder helper as one item for the shared list framework.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.attachments

import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.ItemOptions
import ru.gardetra.sbis.list.view.item.Options

/**
 * The default options turn on both the clickable action handler and custom side padding, and the
 * model is passed to the base item twice.
 */
class AttachmentsItem(model: AttachmentsModel,
                      viewHolderHelper: AttachmentsViewHolderHelper,
                      options: ItemOptions = Options(isActionHandlerClickable = true, customSidePadding = true))
    : Item<AttachmentsModel, AttachmentsViewHolder>(model, viewHolderHelper, model, options)
