package ru.gardetra.sbis.design.tags.picker.contract

import android.content.Context
import java.io.Serializable
import ru.gardetra.sbis.design.tags.picker.data.TagsPickerConfig

/**
 * Фабрика зависимостей для пикера тегов с кастомным источником.
 */
interface TagsPickerCustomSourceDependenciesFactory : TagsPickerDependenciesFactory {
    /**
     * Функция для получения провайдера кастомного источника.
     */
    fun getTagsPickerCustomSourceProvider(appContext: Context): TagsPickerCustomSource.Provider<*>

    /**
     * Интерфейс для провайдера фабрики зависимостей для пикера тегов.
     */
    interface Provider : Serializable {
        /**
         * Функция для получения фабрики зависимостей для пикера тегов с кастомным источником.
         *
         * @param appContext текущий контекст приложения.
         * @param config конфиг для фабрики.
         */
        fun getFactory(
            appContext: Context,
            config: TagsPickerConfig.CustomSource
        ): TagsPickerCustomSourceDependenciesFactory
    }
}
