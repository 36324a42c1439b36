/*
 * Builds the Dagger graph for the achievement list screen. The factory takes the parent
 * MotivationComponent, whose exposed bindings become usable here, along with the screen's opening
 * values bound as instances. inject then fills the fragment's injected members from that graph and
 * from the scoped providers of AchievementListModule.
 */
package ru.gardetra.sbis.motivation_screens.features.achievement_list.di

import dagger.BindsInstance
import dagger.Component
import java.util.UUID
import ru.gardetra.sbis.motivation_decl.features.achievements.AchievementsResult
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys
import ru.gardetra.sbis.motivation_screens.di.MotivationComponent
import ru.gardetra.sbis.motivation_screens.features.achievement_list.AchievementListFragment
import ru.gardetra.sbis.motivation_screens.features.achievement_list.data.AchievementListOpenFilter
import ru.gardetra.sbis.motivation_screens.features.achievement_list.data.AchievementListToolbarData

/**
 * Instance bindings here carry no qualifiers, so Dagger keys them only by type. personId is the
 * only Long and needHideNavigation the only Boolean this graph can hold, and adding a second
 * unqualified Long or Boolean binding would clash with them.
 */
@AchievementListScope
@Component(
    dependencies = [MotivationComponent::class],
    modules = [AchievementListModule::class]
)
internal interface AchievementListComponent {

    /**
     * Inject dependencies to [fragment].
     */
    fun inject(fragment: AchievementListFragment)

    /**
     * Factory for AchievementListComponent.
     */
    @Component.Factory
    interface Factory {

        /**
         * Create [AchievementListComponent]
         */
        fun create(
            motivationComponent: MotivationComponent,
            @BindsInstance fragment: AchievementListFragment,
            @BindsInstance personUuid: UUID,
            @BindsInstance personId: Long,
            @BindsInstance initialFilter: AchievementListOpenFilter,
            @BindsInstance toolbarData: AchievementListToolbarData,
            @BindsInstance resultKeys: ResultKeys,
            @BindsInstance resultFactory: AchievementsResult.Factory,
            @BindsInstance needHideNavigation:Boolean,
            @BindsInstance openArgs: FragmentOpenArgs
        ): AchievementListComponent
    }
}
