/*
 * Builds and holds the per-section objects: a Dagger component is created from the plugin's app
 * component, the section holder and the open arguments, and it supplies the SectionViewModel, next
 * to a fresh AchievementsSectionAdapterImpl. The holder has to be a Fragment, because the cast
 * while the viewModel is created fails otherwise. The holder also acts as a LifecycleOwner by
 * forwarding to the section holder's lifecycle.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.achievements_impl.AchievementsPlugin
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.di.AchievementsSectionScope
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.di.DaggerAchievementsSectionComponent
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSectionHolder
import ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section.AchievementsSectionOpenArgs

/**
 * Holder для создания SectionController.
 *
 * @param args аргументы открытия секции.
 * @param sectionHolder холдер, в рамках которого создается секция.
 */
@AchievementsSectionScope
internal class AchievementsControllerHolder(
    args: AchievementsSectionOpenArgs,
    private val sectionHolder: ListSectionHolder
) : LifecycleOwner {

    /**
     * ViewModel работающая с логикой Достижений.
     */
    val viewModel: SectionViewModel = DaggerAchievementsSectionComponent.factory()
        .create(
            appComponent = AchievementsPlugin.getComponent(),
            fragment = sectionHolder as Fragment,
            args = args
        )
        .getViewModel()

    /** Адаптер секции ячеек отображения. */
    val adapter = AchievementsSectionAdapterImpl()

    /**
     * Returns the section holder's lifecycle, so anything that observes this holder starts and
     * stops together with the hosting screen.
     */
    override val lifecycle: Lifecycle
        get() = sectionHolder.lifecycle
}
