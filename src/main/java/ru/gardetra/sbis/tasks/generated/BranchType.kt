package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep

/**
 * Тип ветки задачи
 */
@Keep
enum class BranchType {
    /**
     * Ветка Выполнить
     */
    MYTASKS,

    /**
     * Ветка Я создал
     */
    FROMME,

    /**
     * Ветка Контролировать
     */
    ONCTRL,

    /**
     * Ветка Не распределены
     */
    UNALLOCATED,

    /**
     * Ветка выполненных
     */
    EXECUTED,

    /**
     * Ветка подзадач
     */
    SUBTASKS,

    /**
     * Ветка документов-оснований
     */
    BASEDOCS,

    /**
     * Ветка диалога
     */
    DIALOG,

    /**
     * Без ветки
     */
    NOBRANCH
}
