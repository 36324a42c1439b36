package ru.gardetra.sbis.base_components.adapter.universal.swipe;

import androidx.annotation.NonNull;

/**
 * Обработчик удаления элемента списка смахиванием или пунктом свайп-меню.
 */
public interface ItemSwipeHandler {

    /**
     * Элемент с идентификатором {@code itemTypeId} удалён из списка.
     */
    void onItemRemoved(@NonNull String itemTypeId);
}
