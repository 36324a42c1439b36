package ru.gardetra.sbis.base_components.adapter.universal.swipe;

/**
 * Модель элемента списка со свайп-меню.
 */
public interface UniversalSwipeableVM {

    /**
     * Можно ли удалить элемент смахиванием.
     */
    boolean canRemove();
}
