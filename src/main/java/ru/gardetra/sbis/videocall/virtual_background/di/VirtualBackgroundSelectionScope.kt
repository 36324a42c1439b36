package ru.gardetra.sbis.videocall.virtual_background.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Скоуп для экрана выбора виртуального фона
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class VirtualBackgroundSelectionScope
