package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep

/**
 * Модель обновлений карточки задачи.
 *
 */
@Keep
data class TaskCardDataRefreshModel(
    /**
     * Признак обновления конкретных полей (здесь каждый бит отвечает за состояние конкретного поля карточки задачи)
     */
    var hasBeenUpdated: ru.gardetra.sbis.CXX.EnumFlags<ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCardUpdatedFieldsFlags> = ru.gardetra.sbis.CXX.EnumFlags(0L),
    /**
     * Признак удаления карточки задачи
     */
    var hasBeenDeleted: Boolean = false
)
