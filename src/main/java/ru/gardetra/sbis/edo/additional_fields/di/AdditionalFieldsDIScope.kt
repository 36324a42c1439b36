package ru.gardetra.sbis.edo.additional_fields.di

import javax.inject.Scope

/**
 * Скоуп компонента [AdditionalFieldsDIComponent].
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class AdditionalFieldsDIScope
