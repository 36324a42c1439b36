/*
 * Lets the auto-scroller recognise the same item across list updates by its class and item id.
 * Anything that is not a UniversalBindingItem, including null, never matches.
 */
package ru.gardetra.sbis.base_components.adapter.universal;

import androidx.annotation.Nullable;

import ru.gardetra.sbis.base_components.autoscroll.BaseAutoScroller;

/**
 * Сопоставляет элементы {@link UniversalBindingItem} по их идентификатору {@link UniversalBindingItem#getItemTypeId()}.
 */
public class UniversalItemMatcher implements BaseAutoScroller.Matcher {

    @Override
    public boolean areItemsTheSame(@Nullable Object item1, @Nullable Object item2) {
        // The class is compared first, so items of two different classes that both have id "a"
        // still do not match.
        return item1 instanceof UniversalBindingItem && item2 instanceof UniversalBindingItem
                && item1.getClass() == item2.getClass()
                && ((UniversalBindingItem) item1).getItemTypeId().equals(((UniversalBindingItem) item2).getItemTypeId());
    }
}
