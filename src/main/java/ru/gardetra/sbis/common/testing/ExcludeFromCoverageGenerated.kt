package ru.gardetra.sbis.common.testing

/**
 * Маркировщик ignore coverage DTO, функций и полей, которые генерируются автоматически.
 * Стоит обозначать DTO целиком, если они сгенерированы с помощью плагина
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER)
annotation class ExcludeFromCoverageGenerated
