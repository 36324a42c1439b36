/*
 * Builds the Dagger graph for the achievement section on top of the parent AchievementsComponent,
 * using the hosting fragment and init mode bound at creation, and exposes the assembled section as
 * its only entry point.
 */
package ru.gardetra.sbis.achievements.feature.news_section.di

import androidx.fragment.app.Fragment

import dagger.BindsInstance
import dagger.Component

import ru.gardetra.sbis.achievements.di.AchievementsComponent
import ru.gardetra.sbis.achievements.feature.news_section.AchievementSection
import ru.gardetra.sbis.cadres_docs_decl.achievements.achievement_section.AchievementSectionInitMode

/**
 * @see Module
 */
@Component(
    modules = [Module::class],
    dependencies = [AchievementsComponent::class]
)
@AchievementSectionScope
internal interface AchievementSectionComponent {

    val section: AchievementSection

    @Component.Factory
    interface Factory {
        /**
         * Bindings that Module uses but does not provide, such as SbisThemedContext and
         * AchievementsDependency, must come from provision methods of the parent component.
         */
        fun create(
            component: AchievementsComponent,
            @BindsInstance fragment: Fragment,
            @BindsInstance initMode: AchievementSectionInitMode
        ): AchievementSectionComponent
    }
}
