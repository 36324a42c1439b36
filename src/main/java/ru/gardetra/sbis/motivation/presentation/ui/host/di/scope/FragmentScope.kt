package ru.gardetra.sbis.motivation.presentation.ui.host.di.scope

import javax.inject.Scope

/**
 * Аннотация скоупа для времени жизни фрагмента раздела мотивации.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentScope
