/*
 * Creates the section view model from injected dependencies when ViewModelProvider asks for one.
 * The interactor, attachments viewer and entity arrive as Providers and are resolved only inside
 * create, so they stay unbuilt until a view model is needed. This matters because the interactor's
 * key provider leads back to SectionViewModel, which is itself built through this factory.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider

import ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.entity.AchievementsSectionEntity
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.interactor.AchievementsSectionInteractor
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.ui.AchievementsSectionViewModel
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.ui.attachments.AttachmentsViewerDelegate
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.ui.stub.AchievementsSectionStubFactory
import ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section.AchievementsSectionOpenArgs
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.NetworkUtils

/** Фабрика для ViewModel. */
internal class AchievementsSectionViewModelFactory @Inject constructor(
    private val interactor: Provider<AchievementsSectionInteractor>,
    private val viewer: Provider<AttachmentsViewerDelegate>,
    private val networkUtils: NetworkUtils,
    private val openArgs: AchievementsSectionOpenArgs,
    private val entity: Provider<AchievementsSectionEntity>,
    private val stubFactory: AchievementsSectionStubFactory,
    private val bus: RxBus
) : ViewModelProvider.Factory {

    /**
     * modelClass is not consulted: the result is always an AchievementsSectionViewModel, cast
     * unchecked to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = AchievementsSectionViewModel(
        openArgs,
        entity.get(),
        interactor.get(),
        networkUtils,
        viewer.get(),
        stubFactory,
        bus
    ) as T
}
