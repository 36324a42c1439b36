package ru.gardetra.sbis.plugin_struct

import kotlin.reflect.KMutableProperty0
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/**
 * Обязательная фича, если [condition] истинно; иначе зависимость не добавляется.
 */
fun <F : Feature> Dependency.Builder.requireIf(
    condition: Boolean,
    clazz: Class<F>,
    consumer: (FeatureProvider<F>) -> Unit
): Dependency.Builder =
    if (condition) require(clazz, consumer) else this

/**
 * Обязательная фича, поставщик которой записывается в [getter], если [predicate] истинно.
 */
fun <F : Feature> Dependency.Builder.requireIf(
    predicate: Boolean,
    dependencyClass: Class<F>,
    getter: KMutableProperty0<in FeatureProvider<F>>
): Dependency.Builder =
    if (predicate) require(dependencyClass, getter) else this
