package ru.gardetra.sbis.pushnotification.controller.base.strategy;

import androidx.annotation.NonNull;

import ru.gardetra.sbis.common.util.collections.Predicate;
import ru.gardetra.sbis.pushnotification.model.PushData;

/**
 * Сценарий обновления показанных push-уведомлений новыми данными.
 *
 * @param <DATA> тип модели данных
 */
public interface PushUpdateStrategy<DATA extends PushData> {

    /**
     * Условие, по которому показанные данные заменяются данными [updateData].
     */
    @NonNull
    Predicate<DATA> getUpdateMatcher(@NonNull DATA updateData);
}
