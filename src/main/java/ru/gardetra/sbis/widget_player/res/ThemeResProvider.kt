package ru.gardetra.sbis.widget_player.res

import android.content.Context

/**
 * Поставщик значения ресурса с учетом темы контекста.
 *
 * @param T тип возвращаемого значения ресурса
 */
interface ThemeResProvider<T> : (Context) -> T {

    companion object {

        /**
         * Кеширующий [ThemeResProvider].
         * Если тема контекста не поменялась, то повторно отдается значение, полученное при первом обращении.
         *
         * Сравнение темы производится по [android.content.res.Resources.Theme.hashCode].
         *
         * @param creator построитель ресурса с учетом темы
         */
        inline fun <T> cached(crossinline creator: (context: Context) -> T): ThemeResProvider<T> {
            // Each call of cached gets its own value and hash, so every provider keeps a separate
            // single-entry cache.
            var value: T? = null
            var oldThemeHashCode: Int? = null
            return object : ThemeResProvider<T> {

                override fun invoke(context: Context): T {
                    val hashCode = context.theme.hashCode()
                    // A null value never counts as cached, so a creator returning null runs on
                    // every call.
                    val cacheResult = value?.takeIf { oldThemeHashCode == hashCode }
                    if (cacheResult != null) return cacheResult

                    // Value and hash are replaced together, so only the last theme is remembered
                    // and switching back recomputes.
                    val newResult = creator(context)
                    value = newResult
                    oldThemeHashCode = hashCode
                    return newResult
                }
            }
        }
    }
}
