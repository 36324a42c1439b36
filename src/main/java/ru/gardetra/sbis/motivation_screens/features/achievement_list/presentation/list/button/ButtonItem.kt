/*
 * Wraps a ButtonModel as a list item, which ButtonViewHolderHelper turns into a ButtonViewHolder
 * and binds.
 */
package ru.gardetra.sbis.motivation_screens.features.achievement_list.presentation.list.button

import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.ItemOptions
import ru.gardetra.sbis.list.view.item.Options

/**
 * The same model is passed to Item twice. Options are a fixed default unless the caller supplies
 * its own.
 */
internal class ButtonItem(model: ButtonModel,
                          viewHolderHelper: ButtonViewHolderHelper,
                          options: ItemOptions = Options(null, null, 0, false, false, true, true)
) : Item<ButtonModel, ButtonViewHolder>(model, viewHolderHelper, model, options)
