package ru.gardetra.sbis.v_checker.di

import javax.inject.Scope

/** Скоуп фрагментов ВЧ. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class VerFragmentScope
