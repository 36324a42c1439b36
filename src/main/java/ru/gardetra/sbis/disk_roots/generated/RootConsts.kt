package ru.gardetra.sbis.disk_roots.generated

import androidx.annotation.Keep

/**
 * Внутренние папки корневых разделов с фиксированным идентификатором (ID)
 */
@Keep
data class RootConsts(
    /*
     Пустое свойство-заглушка
     */
    val dummy: Unit? = null
)
{
    /**
     * The data class around these ids carries only the dummy property because a Kotlin data class
     * needs at least one constructor property.
     */
    public companion object{
        /**
         * These are const vals, so their strings are inlined into callers at compile time.
         * Changing a value takes effect in a caller only after that caller is rebuilt.
         */
        public const val COMMONDOCS: String = "commondocs"

        /**
         * Рабочее пространство папки "Моя переписка".
         */
        public const val MESSAGES: String = "messages"

        /**
         * Рабочее пространство папки "Избранное".
         */
        public const val FAVORITES: String = "favorites"

        public const val CALLBACKGROUNDS: String = "callbackgrounds"

        public const val SIGNEDMEDOCS: String = "signedmedocs"

        public const val SHAREDMEDOCS: String = "sharedmedocs"

        /**
         * Рабочее пространство папки "Скриншоты".
         */
        public const val SCREENSHOTS: String = "screenshots"

        /**
         * Рабочее пространство папки "Видео конференций".
         */
        public const val VIDEOCALLS: String = "videocalls"

        public const val MYDOCS: String = "mydocs"

        /**
         * Рабочее пространство папки "Недавние".
         */
        public const val RECENT: String = "recent"

        /**
         * Рабочее пространство папки "Корзина".
         */
        public const val MYTRASH: String = "mytrash"

        public const val COMMONTRASH: String = "commontrash"

        /**
         * Рабочее пространство папки "Регламент".
         */
        public const val KNOWLEDGEBASE: String = "knowledgebase"

        /**
         * Рабочее пространство папки "Корзина" в разделе регламент.
         */
        public const val KNOWLEDGEBASETRASH: String =
            "knowledgebasetrash"

        /**
         * Рабочее пространство папки "Недавние" в разделе регламент.
         */
        public const val KNOWLEDGEBASERECENT: String =
            "knowledgebaserecent"

        /**
         * Рабочее пространство папки "Избранное" в разделе регламент.
         */
        public const val KNOWLEDGEBASEFAVORITES: String =
            "knowledgebasefavorites"
    }
}
