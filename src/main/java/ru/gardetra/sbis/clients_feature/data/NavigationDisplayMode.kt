package ru.gardetra.sbis.clients_feature.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Доступные для отображения на контроллере навигации поиска/тулбара режимы.
 */
interface NavigationDisplayMode : Parcelable {

    /**
     *  Режим отображения на контроллере навигации поиска/тулбара с поиском.
     */
    @Parcelize
    data class Search(
        override val hasBackButton: Boolean = true,
        override val hasCurrentFolder: Boolean = false
    ) : NavigationDisplayMode

    /**
     *  Режим отображения на контроллере навигации поиска/тулбара с тулбаром.
     */
    @Parcelize
    data class Toolbar @JvmOverloads constructor(override val hasCurrentFolder: Boolean = false) :
        NavigationDisplayMode {
        /**
         * Fixed to true and not a constructor parameter, so it is left out of equals, hashCode and
         * the parcel.
         */
        override val hasBackButton: Boolean
            get() = true
    }

    /**
     * These constants are data class instances, so each compares equal to any newly built instance
     * with the same flags.
     */
    companion object {

        /**
         * Используйте [NavigationDisplayMode.Search]
         */
        @Deprecated(
            "Используйте " +
                    "Search(hasBackButton = false, hasCurrentFolder = true)",
            ReplaceWith("NavigationDisplayMode.Search(hasBackButton = false, hasCurrentFolder = true)")
        )
        /**
         * A Search with no back button but with the current-folder breadcrumb.
         */
        val NONE: NavigationDisplayMode = Search(hasBackButton = false, hasCurrentFolder = true)

        /**
         * Используйте [NavigationDisplayMode.Search]
         */
        @Deprecated(
            "Используйте " +
                    "Search()",
            ReplaceWith("NavigationDisplayMode.Search()")
        )
        /**
         * Search defaults: back button shown, no current-folder breadcrumb.
         */
        val SEARCH_TOOLBAR: NavigationDisplayMode = Search()

        /**
         * Используйте [NavigationDisplayMode.Search]
         */
        @Deprecated(
            "Используйте " +
                    "Search(hasCurrentFolder = true)",
            ReplaceWith("NavigationDisplayMode.Search(hasCurrentFolder = true)")
        )
        val SEARCH_TOOLBAR_WITH_CURRENT_FOLDER: NavigationDisplayMode = Search(hasCurrentFolder = true)

        /**
         * Используйте [NavigationDisplayMode.Toolbar]
         */
        @Deprecated(
            "Используйте " +
                    "Toolbar()",
            ReplaceWith("NavigationDisplayMode.Toolbar()")
        )
        /**
         * Equals Toolbar(false). Its back button cannot be turned off.
         */
        val TOOLBAR: NavigationDisplayMode = Toolbar()
    }

    /**
     * Признак показа кнопки назад на тулбаре.
     */
    val hasBackButton: Boolean

    /**
     * Признак показа хлебной крошки "Текущая папка".
     */
    val hasCurrentFolder: Boolean
}
