/*
 * Runtime-retained scope that ties this module's provider results to a single component instance.
 */
package ru.gardetra.sbis.achievements.feature.selector.impl.pivtype.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
@MustBeDocumented
annotation class PivTypeSelectorScope
