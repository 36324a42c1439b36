package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep

/**
 * Every property has a default, so an instance can be built with no arguments.
 */
@Keep
data class DedicatedExecuteButton(

    /**
     * <p>Тип операции.</p>
     */
    var operationType: ExecuteButtonOperationType = ExecuteButtonOperationType.DEFAULT,

    /**
     * <p>Отображаемое название кнопки.</p>
     */
    var title: String = "",

    /**
     * <p>Коллекция действий, выполнить одно из которых может пользователь.</p>
     */
    var actions: ArrayList<ActionButtonInfo> = arrayListOf()
){}
