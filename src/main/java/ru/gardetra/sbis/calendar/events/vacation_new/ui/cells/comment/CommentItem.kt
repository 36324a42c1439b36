/*
 * Wraps a comment model and its view holder helper as one list item.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.comment

import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.ItemOptions
import ru.gardetra.sbis.list.view.item.Options

/**
 * The class is open for subclassing, and unlike the attachments item its default options set only
 * the clickable action handler flag.
 */
internal open class CommentItem(model: CommentModel,
                       viewHolderHelper: CommentViewHolderHelper,
                       options: ItemOptions = Options(isActionHandlerClickable = true))
    : Item<CommentModel, CommentViewHolder>(model, viewHolderHelper, model, options)
