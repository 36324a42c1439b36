package ru.gardetra.sbis.mvp.multiselection.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.UUID;

/**
 * Элемент списка с множественным выбором.
 */
public interface MultiSelectionItem {

    /** Идентификатор элемента. */
    @Nullable
    UUID getUUID();

    /** Отмечен ли элемент. */
    boolean isChecked();

    /** Совпадает ли содержимое элемента с {@code other} (без учёта отметки). */
    boolean hasTheSameContent(@NonNull MultiSelectionItem other);

    /** Данные изменения элемента при замене на {@code newItem}, {@code null} - перерисовать целиком. */
    @Nullable
    Object getChangePayload(@NonNull MultiSelectionItem newItem);
}
