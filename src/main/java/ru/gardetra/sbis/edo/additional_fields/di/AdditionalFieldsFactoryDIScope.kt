package ru.gardetra.sbis.edo.additional_fields.di

import javax.inject.Scope

/**
 * Скоуп компонента [AdditionalFieldsFactoryDIComponent].
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class AdditionalFieldsFactoryDIScope
