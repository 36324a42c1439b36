package ru.gardetra.sbis.design.hello_screen.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Аннотация - скоуп для компонент, живущих в рамках открытого Фрагмента.
 * Предполагает, что компонент и его зависимости имеют тот же жизненный цикл, что и родительский Фрагмент
 */
@Scope
@Retention(value = AnnotationRetention.RUNTIME)
internal annotation class HelloScreenFragmentScope
