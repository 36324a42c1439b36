package ru.gardetra.sbis.videocall.v2.ui.activity.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

/**
 * Аннотация, обозначающая scope зависимостей активити вызова.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CallActivityScope
