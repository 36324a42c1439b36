/*
 * Dagger scope that ties bindings to one MainFragmentComponent instance.
 */
package ru.gardetra.sbis.base.app.ui.main.main.fragment.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class MainFragmentScope
