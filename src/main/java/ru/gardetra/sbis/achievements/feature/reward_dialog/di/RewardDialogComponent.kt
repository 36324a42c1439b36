/*
 * Declares the Dagger graph for the reward dialog. A caller builds it through the factory, binding
 * the host fragment, open arguments, result keys and view factory, then reads the view controller
 * from it.
 */
package ru.gardetra.sbis.achievements.feature.reward_dialog.di

import androidx.fragment.app.Fragment
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.achievements.feature.reward_dialog.contract.RewardDialogArgs
import ru.gardetra.sbis.achievements.feature.reward_dialog.ui.RewardDialogView
import ru.gardetra.sbis.achievements.feature.reward_dialog.ui.RewardDialogViewController
import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys

/**
 * Компонент DI для [RewardDialogView]
 */
@RewardDialogScope
@Component(modules = [DiModule::class])
internal interface RewardDialogComponent {
    /**
     * Dependencies scoped with RewardDialogScope, such as the interactor and the store factory,
     * are shared across reads on one component instance.
     */
    val viewController: RewardDialogViewController

    @Component.Factory
    interface Factory {
        /**
         * Each argument becomes a binding in the graph. All four must be passed, because DiModule
         * provides none of them.
         */
        fun create(
            @BindsInstance fragment: Fragment,
            @BindsInstance openArgs: RewardDialogArgs,
            @BindsInstance resultKeys: ResultKeys,
            @BindsInstance viewFactory: RewardDialogView.Factory,
        ): RewardDialogComponent
    }
}
