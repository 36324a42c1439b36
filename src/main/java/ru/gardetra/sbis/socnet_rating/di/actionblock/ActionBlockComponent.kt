/*
 * Declares the Dagger component for one action block. It combines the app-wide rating graph with
 * inputs specific to that block and builds the block's presenter from them.
 */
package ru.gardetra.sbis.socnet_rating.di.actionblock

import dagger.BindsInstance
import dagger.Component

import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.socnet_rating.di.common.SocnetRatingSingletonComponent
import ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockContract
import ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockSettings

@ActionBlockScope
@Component(
    dependencies = [SocnetRatingSingletonComponent::class],
    modules = [ActionBlockModule::class]
)
interface ActionBlockComponent {

    @Component.Factory
    interface Factory {

        /**
         * The module is passed in already built because its constructor carries per-block values.
         * The context and settings become instances that the graph can inject.
         */
        fun create(
            singletonComponent: SocnetRatingSingletonComponent,
            module: ActionBlockModule,
            @BindsInstance context: SbisThemedContext,
            @BindsInstance settings: ActionBlockSettings
        ): ActionBlockComponent
    }

    fun getPresenter(): ActionBlockContract.Presenter
}
