/*
 * Dagger component for the achievements detail screen, scoped to AchievementsFragmentScope and
 * drawing on AchievementsComponent for bindings its module does not provide. The factory puts the
 * fragment, its open args and a section key into the graph. Inject then fills the fragment's
 * fields from these bindings.
 */
package ru.gardetra.sbis.achievements_impl.feature.detail_fragment.di

import dagger.BindsInstance
import dagger.Component
import javax.inject.Named
import ru.gardetra.sbis.achievements_impl.contract.AchievementsDependency
import ru.gardetra.sbis.achievements_impl.di.AchievementsComponent
import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.presentation.AchievementsFragment
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsOpenArgs
import ru.gardetra.sbis.common.rx.RxBus

@AchievementsFragmentScope
@Component(modules = [AchievementsFragmentModule::class], dependencies = [AchievementsComponent::class])
internal interface AchievementsFragmentComponent {

    @Component.Factory
    interface Factory {

        fun create(
            component: AchievementsComponent,
            @BindsInstance fragment: AchievementsFragment,
            @BindsInstance openArgs: AchievementsOpenArgs,
            @BindsInstance @Named("UNIQUE_SECTION_KEY") sectionKey: String,
        ): AchievementsFragmentComponent
    }

    fun inject(fragment: AchievementsFragment)

    val dependency: AchievementsDependency

    val rxBus: RxBus
}
