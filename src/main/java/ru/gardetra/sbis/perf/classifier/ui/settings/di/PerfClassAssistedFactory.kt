/*
 * Dagger generates the implementation of this factory. It builds a PerfClassController from the
 * fragment and viewFactory, passed as assisted arguments, while the controller's other
 * dependencies come from the graph.
 */
package ru.gardetra.sbis.perf.classifier.ui.settings.di

import android.view.View

import dagger.assisted.AssistedFactory

import ru.gardetra.sbis.perf.classifier.ui.settings.PerfClassSettingsFragment
import ru.gardetra.sbis.perf.classifier.ui.settings.ui.PerfClassController
import ru.gardetra.sbis.perf.classifier.ui.settings.ui.PerfClassView

/**
 * Фабрика для создания контроллера окна настроек классификатора производительности.
 */
@AssistedFactory
interface PerfClassAssistedFactory {

    fun inject(
        fragment: PerfClassSettingsFragment,
        viewFactory: (View) -> PerfClassView,
    ): PerfClassController
}
