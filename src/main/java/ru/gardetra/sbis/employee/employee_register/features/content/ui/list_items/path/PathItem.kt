package ru.gardetra.sbis.employee.employee_register.features.content.ui.list_items.path

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.ItemOptions
import ru.gardetra.sbis.list.view.item.Options

/**
 * Item хлебных крошек.
 *
 * @param model           данные, которые нужно связать с вью
 * @param viewHolderHelper объект, который берет на себя создание вью и его связку с данными
 * @param options         параметры [Item], влияющие на поведение списка
 * @see PathModel for [Item.model]
 * @see PathViewHolderHelper для [ViewHolderHelper]
 */
@ExcludeFromCoverageGenerated
class PathItem(
    model: PathModel,
    viewHolderHelper: PathViewHolderHelper = PathViewHolderHelper(),
    options: ItemOptions = Options(null, null, 0, false, false, true)
) : Item<PathModel, PathViewHolder>(
    data = model,
    viewHolderHelper = viewHolderHelper,
    comparable = model,
    options = options
)
