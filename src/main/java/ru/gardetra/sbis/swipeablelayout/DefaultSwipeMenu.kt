package ru.gardetra.sbis.swipeablelayout

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.swipeable_layout.BR
import ru.gardetra.sbis.swipeablelayout.util.SwipeMenuItemBindingDelegate
import ru.gardetra.sbis.swipeablelayout.util.SwipeMenuItemDataBindingDelegate

/**
 * Модель свайп-меню по умолчанию.
 *
 * @property items элементы меню.
 * @property itemBindingId идентификатор биндинга, переменной с моделью.
 * @property itemBindingDelegate вспомогательный интерфейс для обеспечения привязки данных к макету.
 *
 * @constructor создаёт модель свайп-меню по умолчанию.
 */
@Deprecated(message = "Будет удалено по https://docs.example/opendoc.html?guid=44db4631-3eac-4032-b251-321cbfcfe7ad&client=3",
    replaceWith = ReplaceWith("List<ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem>"))
/**
 * Both layout flags are computed once from the constructor list. Any remove option sets
 * hasIconOnlyItem, and any labelled item enables right padding. An empty list leaves both false.
 * The default delegate reuses itemBindingId, so passing only a new id changes it too.
 */
class DefaultSwipeMenu @JvmOverloads constructor(
    items: List<DefaultMenuItem> = emptyList(),
    itemBindingId: Int = BR.viewModel,
    itemBindingDelegate: SwipeMenuItemBindingDelegate<in DefaultMenuItem> =
        SwipeMenuItemDataBindingDelegate(itemBindingId)
) : SwipeMenu<DefaultMenuItem>(
    items,
    DEFAULT_SWIPE_MENU_ITEM_LAYOUT,
    itemBindingId,
    hasIconOnlyItem = items.any { it.isRemoveOption },
    enablePaddingAtItemRight = items.any { it.hasLabel },
    R.color.item_menu_background,
    itemBindingDelegate = itemBindingDelegate,
    fadedEdgesColorRes = R.color.default_swipe_menu_smooth_edge_color,
    dividerColor = DEFAULT_SWIPE_MENU_DIVIDER_COLOR
)
