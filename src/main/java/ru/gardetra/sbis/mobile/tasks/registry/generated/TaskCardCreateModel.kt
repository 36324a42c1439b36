package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep

/**
 *  Модель создания новой карточки задачи
 *
 */
@Keep
data class TaskCardCreateModel(
    /**
     * Регламент задачи. Обязательный
     */
    var regulation: java.util.UUID,
    /**
     * Список исполнителей задачи
     */
    var executors: HashSet<java.util.UUID> = hashSetOf(),
    /**
     * Контрагент
     */
    var contractor: java.util.UUID? = null,
    /**
     * Описание задачи
     */
    var taskDescription: String = ""
)
