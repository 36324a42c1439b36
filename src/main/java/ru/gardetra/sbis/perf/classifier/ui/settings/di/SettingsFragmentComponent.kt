/*
 * Scoped by PerfClassScope with PerfClassModule installed, this Dagger subcomponent fills the
 * @Inject fields of PerfClassSettingsFragment, including its controller factory.
 */
package ru.gardetra.sbis.perf.classifier.ui.settings.di

import dagger.Subcomponent

import ru.gardetra.sbis.perf.classifier.di.PerfClassScope
import ru.gardetra.sbis.perf.classifier.ui.settings.PerfClassSettingsFragment

/**
 * Компонент окна настроек классификатора производительности.
 *
 */
@PerfClassScope
@Subcomponent(modules = [PerfClassModule::class])
interface SettingsFragmentComponent {

    fun inject(fragment: PerfClassSettingsFragment)
}
