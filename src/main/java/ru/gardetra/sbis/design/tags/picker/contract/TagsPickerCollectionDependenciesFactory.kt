package ru.gardetra.sbis.design.tags.picker.contract

import android.content.Context
import java.io.Serializable
import ru.gardetra.sbis.design.tags.picker.data.TagsPickerConfig

/**
 * Интерфейс для фабрики зависимостей для пикера тегов, использующего коллекцию ядра.
 */
interface TagsPickerCollectionDependenciesFactory : TagsPickerDependenciesFactory {
    /**
     * Функция для создания фабрики настройки списка.
     */
    fun getTagsPickerListComponentFactory(
        appContext: Context
    ): TagsPickerListComponentFactory<*, *, *, *>

    /**
     * Интерфейс для провайдера фабрики зависимостей для пикера тегов.
     */
    interface Provider : Serializable {
        /**
         * Функция для получения фабрики зависимостей для пикера тегов, использующего коллекцию.
         *
         * @param appContext текущий контекст приложения.
         * @param config конфиг для фабрики.
         */
        fun getFactory(
            appContext: Context,
            config: TagsPickerConfig.CollectionSource
        ): TagsPickerCollectionDependenciesFactory
    }
}
