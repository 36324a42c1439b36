/*
 * Builds AchievementsViewModel for ViewModelProvider from the open args, the RxBus and two
 * Providers. The interactor and the clipboard manager are pulled from their Providers only when
 * create runs, so a view model retained in its store keeps the instances it got first.
 */
package ru.gardetra.sbis.achievements_impl.feature.detail_fragment.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.domain.AchievementsInteractor
import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.presentation.AchievementsViewModel
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsOpenArgs
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.ClipboardManager

/**
 * Фабрика для создания нужной реализации вью-модели
 */
internal class AchievementsViewModelFactory @Inject constructor(
    private val openArgs: AchievementsOpenArgs,
    private val interactor: Provider<AchievementsInteractor>,
    private val clipboardManager: Provider<ClipboardManager>,
    private val rxBus: RxBus,
) : ViewModelProvider.Factory {

    /**
     * modelClass is not looked at: whatever class is asked for, an AchievementsViewModel comes
     * back, cast unchecked to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return AchievementsViewModel(
            openArgs = openArgs,
            interactor = interactor.get(),
            clipboardManager = clipboardManager.get(),
            rxBus = rxBus
        ) as T
    }
}
