package ru.gardetra.sbis.videocall.v2.ui.host.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

/**
 * Аннотация, обозначающая scope зависимостей хост-фрагмента звонка.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CallHostScope
