package ru.gardetra.sbis.certificate_backup.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Annotation class to mark Dagger dependencies scope to instance lifetime.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class FragmentDiScope
