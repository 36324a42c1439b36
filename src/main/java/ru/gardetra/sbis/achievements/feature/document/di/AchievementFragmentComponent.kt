/*
 * Declares the fragment-level Dagger component for the achievement document screen. It takes
 * upstream bindings from AchievementsComponent and providers from DiModule and EdoConfigDiModule.
 * The fragment, open arguments, result keys and screen arguments come in as runtime instances
 * through the factory. The component then hands out the view controller and the document
 * configurator.
 */
package ru.gardetra.sbis.achievements.feature.document.di

import dagger.BindsInstance
import dagger.Component

import ru.gardetra.sbis.achievements.di.AchievementsComponent
import ru.gardetra.sbis.achievements.feature.document.contract.open_args.DocumentOpenArgs
import ru.gardetra.sbis.achievements.feature.document.edo_config.DocumentConfigurator
import ru.gardetra.sbis.achievements.feature.document.ui.AchievementViewController
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys

/**
 * Every provider marked with this scope yields one shared instance for the lifetime of a single
 * component object.
 */
@AchievementFragmentScope
@Component(
    dependencies = [AchievementsComponent::class],
    modules = [DiModule::class, EdoConfigDiModule::class]
)
internal interface AchievementFragmentComponent {

    /**
     * Контроллер представления документа достижения.
     */
    val viewController: AchievementViewController

    /**
     * Comes from DiModule.provideDocumentComponent, which chooses between view-mode and
     * create-mode providers from the open arguments.
     */
    val documentConfigurator: DocumentConfigurator

    @Component.Factory
    interface Factory {

        /**
         * Создать из зависимостей и аргументов.
         */
        fun create(
            moduleComponent: AchievementsComponent,
            @BindsInstance fragment: BaseFragment,
            @BindsInstance openArgs: DocumentOpenArgs,
            @BindsInstance resultKeys: ResultKeys,
            @BindsInstance screenArgs: FragmentOpenArgs
        ): AchievementFragmentComponent
    }
}
