package ru.gardetra.sbis.videocall.ui.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/** Скоуп для текущей сессии звонка. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class VideoCallScope
