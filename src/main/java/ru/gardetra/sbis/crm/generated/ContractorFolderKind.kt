package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Вид папки (фильтра).
 *
 */
@Keep
@Suppress("LocalVariableName", "PackageName", "UnusedImport", "UNUSED_PARAMETER")
data class ContractorFolderKind(val dummy: Unit? = null) {
    /**
     * Kinds are plain Int constants, so any Int type-checks where a kind is expected. Values run
     * from 0 to 10, then jump to 23 for BLACK_LIST. Values 11 to 22 are not defined here.
     */
    companion object {
        /**
         * Фильтр (папка) - любой (системная) фильтр.
         */
        const val SYSTEM = 0
        /**
         * Фильтр (папка) - избранное.
         */
        const val FAVORITES = 1
        /**
         * Фильтр (папка) - филиалы.
         */
        const val BRANCHES = 2
        /**
         * Фильтр (папка) - мои.
         */
        const val OURS = 3
        /**
         * Фильтр (папка) - CRM.
         */
        const val CRM = 4
        /**
         * Фильтр (папка) - Физические лица.
         */
        const val PRIVATE_INDIVIDUAL = 5
        /**
         * Фильтр (папка) - Сервис.
         */
        const val HELP_DESK = 6
        /**
         * Фильтр (папка) - Поставщики.
         */
        const val SUPPLIERS = 7
        /**
         * Фильтр (папка) - Подборки.
         */
        const val SELECTIONS = 8
        /**
         * Фильтр (папка) - Подборки для рассылок.
         */
        const val SELECTION_MAILINGS = 9
        /**
         * Фильтр (папка) - Подборки для обзвона.
         */
        const val SELECTION_ACTIVITIES = 10
        /**
         * Фильтр (папка) - черный список.
         */
        const val BLACK_LIST = 23
    }
}
