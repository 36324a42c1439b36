package ru.gardetra.sbis.design.tags.picker.contract

import android.content.Context
import java.io.Serializable
import ru.gardetra.sbis.design.tags.picker.customization.TagsPickerDefaultSelectionCustomization
import ru.gardetra.sbis.design.tags.picker.customization.TagsPickerSelectionCustomization
import ru.gardetra.sbis.design.tags.picker.data.TagsPickerConfig

/**
 * Базовый интерфейс для фабрики зависимостей для пикера тегов, в фабрике можно переопределить зависимости с более нужным типом,
 * специфичным для источника данных.
 */
interface TagsPickerDependenciesFactory {

    /**
     * Имплементация контроллера для работы с ядром.
     */
    val controllerWrapper: TagsControllerWrapper

    /**
     * Кастомизация выделения выбранных тегов.
     * Переопределив данный метод, можно изменить внешний вид выбранных тегов.
     */
    fun getSelectionCustomization(appContext: Context): TagsPickerSelectionCustomization<TagPickerItem> {
        // This default is used when a factory does not override it. A new instance is returned on
        // every call, so a caller that needs one shared customization must keep the result itself.
        return TagsPickerDefaultSelectionCustomization()
    }

    /**
     * Список предустановленных тегов в пикере.
     */
    fun getPreselectedItems(): List<TagPickerItem> = emptyList()

    /**
     * Интерфейс для провайдера фабрики зависимостей для пикера тегов.
     */
    interface Provider : Serializable {
        /**
         * Функция для получения фабрики зависимостей для пикера тегов.
         *
         * @param appContext текущий контекст приложения.
         * @param config конфиг для фабрики.
         */
        fun getFactory(appContext: Context, config: TagsPickerConfig): TagsPickerDependenciesFactory
    }
}
