/*
 * Dagger component for the fast-access section. It takes the singleton knowledge component as a
 * dependency, builds its graph from the fast-access module and extends ViewModelComponent for the
 * fast-access view model.
 */
package ru.gardetra.sbis.knowledge.baselist.fastaccess.di

import androidx.lifecycle.ViewModelStoreOwner

import dagger.BindsInstance
import dagger.Component

import ru.gardetra.sbis.knowledge.baselist.fastaccess.KnowledgeBaseFastAccessSectionDelegate
import ru.gardetra.sbis.knowledge.baselist.fastaccess.KnowledgeBaseFastAccessViewModel
import ru.gardetra.sbis.knowledge.di.KnowledgeSingletonComponent
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.socnet_common.util.ViewModelComponent
import ru.gardetra.sbis.wiki.generated.FastAccessMode

@KnowledgeBaseFastAccessScope
@Component(
    dependencies = [KnowledgeSingletonComponent::class],
    modules = [KnowledgeBaseFastAccessModule::class]
)
internal interface KnowledgeBaseFastAccessComponent :
        ViewModelComponent<KnowledgeBaseFastAccessViewModel> {

    /**
     * Fills the delegate's injected members from this graph; it can only be called once the
     * factory has created the component.
     */
    fun inject(delegate: KnowledgeBaseFastAccessSectionDelegate)

    @Component.Factory
    interface Factory {

        // The owner, mode and themed context are bound as instances so module methods can take
        // them as parameters; the singleton component supplies the remaining inputs, such as the
        // router's container id provider.
        fun create(
            @BindsInstance
            viewModelStoreOwner: ViewModelStoreOwner,

            @BindsInstance
            mode: FastAccessMode,

            @BindsInstance
            themedContext: SbisThemedContext,

            singletonComponent: KnowledgeSingletonComponent
        ): KnowledgeBaseFastAccessComponent
    }
}
