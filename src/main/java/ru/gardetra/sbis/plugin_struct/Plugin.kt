package ru.gardetra.sbis.plugin_struct

import android.app.Application
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureRegistry
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Плагин приложения: публикует фичи [api], объявляет нужные ему фичи [dependency]
 * и настраивается через [customizationOptions] до регистрации.
 *
 * @param C тип параметров настройки плагина.
 */
interface Plugin<C> {

    /**
     * Фичи, которые плагин предоставляет другим плагинам.
     */
    val api: Set<FeatureWrapper<out Feature>>

    /**
     * Фичи, которые плагин получает от других плагинов.
     */
    val dependency: Dependency

    /**
     * Параметры настройки плагина.
     */
    val customizationOptions: C

    /**
     * Передаёт плагину приложение и тематизированный контекст. Вызывается реестром фич до разрешения зависимостей.
     */
    fun FeatureRegistry.setApplication(application: Application, themedContext: SbisThemedContext) {}

    /**
     * Инициализация плагина, когда все его зависимости уже переданы.
     */
    fun initialize() {}

    /**
     * Действия после инициализации всех плагинов.
     */
    fun doAfterInitialize() {}
}
