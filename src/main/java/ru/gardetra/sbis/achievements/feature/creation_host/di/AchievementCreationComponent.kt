/*
 * Declares a standalone Dagger component for one creation screen, with no parent component. Its
 * graph comes from DiModule, from @Inject constructors, and from four instances bound in Factory.
 * Only the view controller is exposed.
 */
package ru.gardetra.sbis.achievements.feature.creation_host.di

import dagger.BindsInstance
import dagger.Component

import java.util.UUID

import javax.inject.Named

import ru.gardetra.sbis.achievements.feature.creation_host.AchievementCreationHost
import ru.gardetra.sbis.achievements.feature.creation_host.ui.AchievementCreationViewController
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs

@Component(
    modules = [DiModule::class]
)
@AchievementCreationScope
internal interface AchievementCreationComponent {

    val viewController: AchievementCreationViewController

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance fragment: AchievementCreationHost,
            @BindsInstance @Named("RECIPIENT_KEY") recipientUUID: UUID,
            @BindsInstance @Named("BASE_DOC_KEY") baseDocUUID: UUID?,
            @BindsInstance fragmentOpenArgs: FragmentOpenArgs
        ): AchievementCreationComponent
    }

}
