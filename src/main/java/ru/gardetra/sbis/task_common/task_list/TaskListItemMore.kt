package ru.gardetra.sbis.task_common.task_list

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

/**
 * Модель описывающая пункт списка задач, "Ещё ...",
 * при нажатии на который происходит загрузка и отображение в списке следующей порции данных.
 */
@Deprecated(
    message = "Переход на CRUD-овый модуль задач",
    level = DeprecationLevel.WARNING
)
class TaskListItemMore() {

    var onClick: () -> Unit = {}

    val count = ObservableInt()

    val isProgressVisible = ObservableBoolean()

    /**
     * @param countValue      - оставшееся количество записей для загрузки.
     * @param progressVisible - виден ли прогресс загрузки.
     * @param onClick         - коллбек, вызываемый по нажатию на пункт.
     */
    constructor(
        countValue: Int,
        progressVisible: Boolean,
        onClick: () -> Unit = {}
    ) : this() {
        isProgressVisible.set(progressVisible)
        count.set(countValue)
        this.onClick = onClick
    }
}
