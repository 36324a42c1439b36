/*
 * Header list item that has Unit as data, is drawn by the given helper, is Refreshable, and by
 * default is built with options asking for a refresh on detach.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.detail.presentation.view.header

import ru.gardetra.sbis.crud3.view.Refreshable
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options

internal class RatingDetailHeaderItem(
    headerViewHolderHelper: RatingDetailHeaderHelper,
    options: Options = Options(isNeedRefreshOnDetach = true)
) : Item<Unit, RatingDetailHeaderViewHolder>(
    data = Unit,
    viewHolderHelper = headerViewHolderHelper,
    options = options
), Refreshable
