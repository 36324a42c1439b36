package ru.gardetra.sbis.base_components.adapter.universal.swipe;

import java.util.ArrayList;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;

/**
 * Список элементов адаптера {@link UniversalTwoWayPaginationSwipeableAdapter}, из которого элементы
 * убираются смахиванием.
 */
public class UniversalDismissibleItemList extends ArrayList<UniversalBindingItem> {
}
