/*
 * Dagger scope that ties scoped bindings to one EgovDiComponent instance.
 */
package ru.gardetra.sbis.crypto_operation.features.confirmation.egov.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class EgovDiScope
