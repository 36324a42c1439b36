package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep

/**
 * Model
 * Отображаемая кнопка действия по участию в согласовании или ознакомлении
 */
@Keep
data class TaskCardExecutionButton(
    /**
     * Текст кнопки
     */
    var title: String = "",

    /**
     * Набор действий кнопки
     */
    var actions: ArrayList<TaskCardExecutionButtonAction> = ArrayList()
)
