package ru.gardetra.sbis.employee.employees_registry.data.model.base

/** Перечисление типов событий и ключей их параметров. */
enum class EventType(
    private val component1key: String,
    private val component2key: String?
) {

    /**
     * Событие обновления данных.
     * Первый и второй параметры события берутся по ключам "changed_folders" и "folder_sync_completed".
     */
    UPDATE(
        component1key = "changed_folders",
        component2key = "folder_sync_completed"
    ),

    /**
     * Событие ошибки при получении данных.
     * Первый параметр - тип ошибки, второй параметр - описание ошибки.
     */
    ERROR(
        component1key = "error_type",
        component2key = "error_message"
    ),
    /**
     * Событие сброса кеша.
     * Единственный параметр - информационное сообщение, [component1].
     */
    RESET_CACHE(
        component1key = "info",
        component2key = null
    );

    /** Первый параметр события */
    fun component1(map: HashMap<String, String>) = map[component1key]

    /** Второй параметр события */
    fun component2(map: HashMap<String, String>) = component2key?.let { map[it] }

    /**
     * Root folder keys interpolate the negative filter keys, so they read "root_-1" for legal
     * entities and "root_-2" for my company. Code matching these strings depends on the filter key
     * values staying as they are.
     */
    companion object {
        /** Ключ события. */
        const val KEY = "event_type"

        /** Ключ тега ошибки сети. */
        const val ERROR_NETWORK = "network"

        /** Ключ записи с юр.лицами. */
        const val LEGAL_ENTITIES_FILTER_KEY = -1

        /** Ключ записи с моей компанией. */
        const val MY_COMPANY_FILTER_KEY = -2

        /** Ключ корневой папки в структуре юр.лиц. */
        const val UPDATE_LEGAL_ENTITIES_ROOT_FOLDER_KEY = "root_$LEGAL_ENTITIES_FILTER_KEY"

        /** Ключ корневой папки в структуре моей компании. */
        const val UPDATE_MY_COMPANY_ROOT_FOLDER_KEY = "root_$MY_COMPANY_FILTER_KEY"
    }
}
