package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumFlags

/**
 * Model
 * Сценарий
 */
@Keep
data class TaskCardExecutionButtonAction(
    /**
     * Заголовок
     */
    var title: String = "",

    /**
     * Набор действий, которые необходимо выполнить после основного сценария
     */
    var resultActions: EnumFlags<TaskCardExecutionButtonResultActionsFlags> = EnumFlags(0L)
)
