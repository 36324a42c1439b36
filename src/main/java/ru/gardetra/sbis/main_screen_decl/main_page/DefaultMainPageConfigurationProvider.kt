package ru.gardetra.sbis.main_screen_decl.main_page

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * API для поставщика настроек экрана дашборда по умолчанию.
 */
interface DefaultMainPageConfigurationProvider : Feature {

    /**
     * Поведение классической главной страницы, когда элемент навигации [NavxId.MAIN_PAGE] является
     * активным в момент запуска.
     */
    val defaultBehavior: MainPageBehavior

    /**
     * Фабрика элементов контекстного меню, которое является частью navigation header главного экрана.
     */
    val defaultMenuItemFactory: MainPageHeaderMenuItemFactory

    /**
     * Конфигурация навигации на главном экране, используемая по умолчанию.
     *
     * @param delegate дополнительная конфигурация отдельных элементов верхней строки навигации, которая используется
     * для переопределения отдельных актуальных значений.
     */
    fun getDefaultTopNavigationConfig(delegate: MainPageTopNavigationConfigDelegate?): MainPageTopNavigationConfig

}
