package ru.gardetra.sbis.disk.diskmain.ui.description

import android.view.View
import ru.gardetra.sbis.crud3.view.Refreshable
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options

/**
 * Item для RecyclerView с описанием текущей папки.
 *
 * @param viewProvider предоставляет view для [DiskDescriptionView]
 */
internal class DiskDescriptionItem(
    viewProvider: () -> View
) : Item<Unit, DiskDescriptionViewHolder>(
    data = Unit,
    viewHolderHelper = DiskDescriptionViewHolderHelper(viewProvider = viewProvider),
    options = Options(isMovable = false)
), Refreshable
