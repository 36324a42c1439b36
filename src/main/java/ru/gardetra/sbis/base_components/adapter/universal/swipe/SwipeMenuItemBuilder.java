package ru.gardetra.sbis.base_components.adapter.universal.swipe;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import ru.gardetra.sbis.sabyfonts.SabyIcon;
import ru.gardetra.sbis.swipeablelayout.api.menu.IconWithLabelItem;
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeIcon;
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeItemStyle;
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem;

/**
 * Собирает пункты свайп-меню элемента списка в порядке добавления.
 */
public class SwipeMenuItemBuilder {

    @NonNull
    private final List<SwipeMenuItem> mItems = new ArrayList<>();

    /**
     * Добавить пункт {@code item}.
     */
    @NonNull
    public SwipeMenuItemBuilder addItem(@NonNull SwipeMenuItem item) {
        mItems.add(item);
        return this;
    }

    /**
     * Добавить пункт "прочитано" с подписью {@code label} и действием {@code action}.
     */
    @NonNull
    public SwipeMenuItemBuilder addReadItem(@NonNull String label, @NonNull Runnable action) {
        return addItem(new IconWithLabelItem(new SwipeIcon(SabyIcon.Icon.eye), label, SwipeItemStyle.BLUE, () -> {
            action.run();
            return Unit.INSTANCE;
        }));
    }

    /**
     * Добавить пункт "удалить" с подписью {@code label} и действием {@code action}.
     */
    @NonNull
    public SwipeMenuItemBuilder addRemoveItem(@NonNull String label, @NonNull Runnable action) {
        return addItem(new IconWithLabelItem(new SwipeIcon(SabyIcon.Icon.trash_bucket), label, SwipeItemStyle.RED, () -> {
            action.run();
            return Unit.INSTANCE;
        }));
    }

    /**
     * Собранные пункты.
     */
    @NonNull
    public List<SwipeMenuItem> build() {
        return new ArrayList<>(mItems);
    }
}
