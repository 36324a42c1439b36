package ru.gardetra.sbis.design_selection.ui.content.top_view

import ru.gardetra.sbis.crud3.view.FirstItemHiddenWhenEmpty
import ru.gardetra.sbis.crud3.view.Refreshable
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options

/** Модель элемента с областью для фильтров/сортировки/иных отдельных настроек выборки. */
internal class SelectionTopItem(
    viewHolderHelper: SelectionTopViewHolderHelper,
) : Item<Unit, SelectionTopViewHolder>(
    data = Unit,
    viewHolderHelper = viewHolderHelper,
    options = Options(),
), Refreshable, FirstItemHiddenWhenEmpty
