/*
 * ViewModelProvider factory that builds the edit control view model from the open args, the
 * interactor and the passage component. It holds Providers and calls get only inside create. So
 * the interactor and passage component are requested only when ViewModelProvider has no stored
 * instance for the key.
 */
package ru.gardetra.sbis.achievements_impl.feature.edit_control_buttons.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.di.AchievementsFragmentScope
import ru.gardetra.sbis.achievements_impl.feature.edit_control_buttons.domain.AchievementsEditControlInteractor
import ru.gardetra.sbis.achievements_impl.feature.edit_control_buttons.presentation.AchievementsEditControlBtnViewModelImpl
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsOpenArgs
import ru.gardetra.sbis.edo_decl.passage.PassageComponent

@AchievementsFragmentScope
class AchievementsEditControlBtnVmFactory @Inject constructor(
    private val openArgs: AchievementsOpenArgs,
    private val interactor: Provider<AchievementsEditControlInteractor>,
    private val passageComponent: Provider<PassageComponent>
): ViewModelProvider.Factory {

    /**
     * modelClass is ignored and an AchievementsEditControlBtnViewModelImpl is always returned. The
     * unchecked cast holds only when callers ask for that class, as the module does.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        AchievementsEditControlBtnViewModelImpl(
            openArgs,
            interactor.get(),
            passageComponent.get()
        ) as T
}
