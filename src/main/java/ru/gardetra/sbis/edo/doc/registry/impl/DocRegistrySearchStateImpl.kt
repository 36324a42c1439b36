package ru.gardetra.sbis.edo.doc.registry.impl

import kotlinx.coroutines.flow.MutableStateFlow

sealed interface DocRegistrySearchStateImpl {

    /**
     * Состояние, в котором поиск отключен и недоступен.
     */
    data object Unavailable : DocRegistrySearchStateImpl

    /**
     * Состояние, в котором доступен поиск по строке [searchQuery].
     */
    class Panel(searchQuery: String) : DocRegistrySearchStateImpl {

        val searchQuery: MutableStateFlow<String> = MutableStateFlow(searchQuery)

        /**
         * Every Panel equals every other Panel, whatever its searchQuery, because the query lives
         * in a mutable flow; hashCode uses only the class to match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            return true
        }

        override fun hashCode(): Int = javaClass.hashCode()
    }
}
