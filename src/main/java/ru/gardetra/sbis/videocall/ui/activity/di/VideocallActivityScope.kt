package ru.gardetra.sbis.videocall.ui.activity.di

import javax.inject.Scope

/**
 * [Scope] для компонента окна вызова, общего для всех фрагментов вызова.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class VideocallActivityScope
