/*
 * Dagger component for the achievements reward dialog, scoped to AchievementsDialogScope. Its
 * Factory takes the parent AchievementsComponent as a dependency and binds the fragment and the
 * OpenRewardDialogEvent that opened the dialog, so module providers can inject both; inject then
 * fills the fragment's fields.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_dialog.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.achievements_impl.di.AchievementsComponent
import ru.gardetra.sbis.achievements_impl.feature.achievements_dialog.AchievementsDialogFragment
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.command.OpenRewardDialogEvent

@AchievementsDialogScope
@Component(
    modules = [AchievementsDialogModule::class],
    dependencies = [AchievementsComponent::class]
)
internal interface AchievementsDialogComponent {


    fun inject(fragment: AchievementsDialogFragment)

    @Component.Factory
    interface Factory {
        fun create(
            component: AchievementsComponent,
            @BindsInstance fragment: AchievementsDialogFragment,
            @BindsInstance achievementRewardDialogArgs: OpenRewardDialogEvent
        ): AchievementsDialogComponent
    }

}
