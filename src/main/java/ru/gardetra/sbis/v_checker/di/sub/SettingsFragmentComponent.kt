package ru.gardetra.sbis.v_checker.di.sub

import dagger.Subcomponent
import ru.gardetra.sbis.v_checker.di.VerFragmentScope
import ru.gardetra.sbis.v_checker.ui.settings.VersionSettingsFragment

/** Сабкомпонент для экрана дебаг-настроек. */
@Subcomponent
@VerFragmentScope
internal interface SettingsFragmentComponent {

    /** @SelfDocumented */
    fun inject(fragment: VersionSettingsFragment)
}
