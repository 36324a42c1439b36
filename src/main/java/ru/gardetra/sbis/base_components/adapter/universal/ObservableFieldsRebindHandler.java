package ru.gardetra.sbis.base_components.adapter.universal;

import androidx.annotation.NonNull;

/**
 * Переносит значения наблюдаемых полей новой модели в уже привязанную старую, чтобы обновить
 * представление без повторной привязки.
 *
 * @param <T> тип элемента
 */
public interface ObservableFieldsRebindHandler<T> {

    /**
     * Перенести изменения из {@code newItem} в {@code oldItem}.
     */
    void rebind(@NonNull T oldItem, @NonNull T newItem);
}
