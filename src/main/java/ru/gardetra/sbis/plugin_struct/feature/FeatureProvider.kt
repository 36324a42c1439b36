package ru.gardetra.sbis.plugin_struct.feature

/**
 * Поставщик реализации [Feature]. Каждый вызов [get] обращается к фабрике плагина-владельца.
 */
fun interface FeatureProvider<F : Feature> {

    /**
     * @return реализация функционала.
     */
    fun get(): F
}
