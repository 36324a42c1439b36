package ru.gardetra.sbis.plugin_struct

import kotlin.reflect.KMutableProperty0
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

/**
 * Зависимости плагина: какие фичи ему нужны и куда передать их поставщиков.
 */
class Dependency private constructor(
    internal val entries: List<Entry>
) {

    /**
     * Одна зависимость плагина.
     *
     * @property featureClass тип фичи.
     * @property isRequired обязательна ли фича.
     * @property isMultiple нужны ли все поставщики фичи, а не единственный.
     */
    internal class Entry(
        val featureClass: Class<out Feature>,
        val isRequired: Boolean,
        val isMultiple: Boolean,
        private val consumer: (Any?) -> Unit
    ) {

        /**
         * Передаёт плагину найденного поставщика (или набор поставщиков, или null).
         */
        fun inject(resolved: Any?) = consumer(resolved)
    }

    /**
     * Построитель [Dependency].
     */
    @Suppress("UNCHECKED_CAST")
    class Builder {

        private val entries = mutableListOf<Entry>()

        /**
         * Обязательная фича: [consumer] получит её единственного поставщика.
         */
        fun <F : Feature> require(featureClass: Class<F>, consumer: (FeatureProvider<F>) -> Unit): Builder =
            add(featureClass, isRequired = true, isMultiple = false) { consumer(it as FeatureProvider<F>) }

        /**
         * Обязательная фича, поставщик которой записывается в [property].
         */
        fun <F : Feature> require(featureClass: Class<F>, property: KMutableProperty0<in FeatureProvider<F>>): Builder =
            require(featureClass) { property.set(it) }

        /**
         * Обязательная фича типа [F].
         */
        inline fun <reified F : Feature> require(noinline consumer: (FeatureProvider<F>) -> Unit): Builder =
            require(F::class.java, consumer)

        /**
         * Необязательная фича: [consumer] получит её поставщика или null.
         */
        fun <F : Feature> optional(featureClass: Class<F>, consumer: (FeatureProvider<F>?) -> Unit): Builder =
            add(featureClass, isRequired = false, isMultiple = false) { consumer(it as FeatureProvider<F>?) }

        /**
         * Необязательная фича, поставщик которой (или null) записывается в [property].
         */
        fun <F : Feature> optional(featureClass: Class<F>, property: KMutableProperty0<in FeatureProvider<F>?>): Builder =
            optional(featureClass) { property.set(it) }

        /**
         * Необязательная фича типа [F].
         */
        inline fun <reified F : Feature> optional(noinline consumer: (FeatureProvider<F>?) -> Unit): Builder =
            optional(F::class.java, consumer)

        /**
         * Обязательная фича, [consumer] получит всех её поставщиков.
         */
        fun <F : Feature> requireSet(featureClass: Class<F>, consumer: (Set<FeatureProvider<F>>) -> Unit): Builder =
            add(featureClass, isRequired = true, isMultiple = true) { consumer(it as Set<FeatureProvider<F>>) }

        /**
         * Необязательная фича, [consumer] получит всех её поставщиков или null, если их нет.
         */
        fun <F : Feature> optionalSet(featureClass: Class<F>, consumer: (Set<FeatureProvider<F>>?) -> Unit): Builder =
            add(featureClass, isRequired = false, isMultiple = true) { consumer(it as Set<FeatureProvider<F>>?) }

        /**
         * @return описание зависимостей.
         */
        fun build(): Dependency = Dependency(entries.toList())

        private fun add(
            featureClass: Class<out Feature>,
            isRequired: Boolean,
            isMultiple: Boolean,
            consumer: (Any?) -> Unit
        ): Builder = apply {
            entries.add(Entry(featureClass, isRequired, isMultiple, consumer))
        }
    }

    companion object {

        /**
         * Пустые зависимости: плагину не нужны чужие фичи.
         */
        val EMPTY: Dependency = Builder().build()
    }
}
