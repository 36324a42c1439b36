/*
 * Binds a feature class to the provider that supplies its instances.
 */
package ru.gardetra.sbis.plugin_struct.feature

/**
 * Обертка для [Feature].
 */
data class FeatureWrapper<F: Feature>(
    val type: Class<F>,
    val provider: FeatureProvider<out F>
) {
    /**
     * Builds the provider from a plain factory lambda.
     */
    constructor(clazz: Class<F>, factory: () -> F) : this(clazz, FeatureProvider(factory))
}
