package ru.gardetra.sbis.document.decl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Перечисление типов заглушек для списка задач.
 */
@Parcelize
enum class TasksStubType : Parcelable {
    /**
     * Заглушка отсутствия задач.
     */
    NO_TASKS,

    /**
     * Заглушка когда нет результатов поиска.
     */
    NO_SEARCH_RESULT,

    /**
     * Заглушка когда нет результатов фильтрации.
     */
    NO_FILTER_RESULT,

    /**
     * Заглушка когда нет задач в папке.
     */
    NO_TASKS_IN_FOLDER,

    /**
     * Заглушка когда нет задач сотрудника.
     */
    NO_TASKS_OF_EMPLOYEE,

    /**
     * Заглушка когда документ не найден.
     */
    DOCUMENT_NOT_FOUND,

    /**
     * Заглушка когда недостаточно прав на чтение.
     */
    NO_RIGHTS_TO_READ,

    /**
     * Заглушка отсутствия сети.
     */
    NO_NETWORK
}
