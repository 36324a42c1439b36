/*
 * Dagger component that builds the conversation settings graph and injects
 * ConversationSettingsFragment. Its bindings come from ConversationSettingsModule plus the
 * provision methods of two dependency components. Both dependency components, along with the
 * fragment and mode instances, must be passed to the Builder before build().
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.di

import dagger.BindsInstance
import dagger.Component
import javax.inject.Named
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.communicator.common.di.CommunicatorCommonComponent
import ru.gardetra.sbis.communicator.common.themes_registry.ConversationSettingsMode
import ru.gardetra.sbis.communicator.themes_registry.contract.ThemesRegistryDependency
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.ConversationSettingsFragment
import ru.gardetra.sbis.verification_decl.login.LoginInterface

@ConversationSettingsScope
@Component(
    modules = [ConversationSettingsModule::class],
    dependencies = [CommunicatorCommonComponent::class, ThemesRegistryDependency::class]
)
interface ConversationSettingsComponent {

    fun getLoginInterface(): LoginInterface

    fun getFileUriUtil(): FileUriUtil

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun setFragment(@Named("baseFragment") baseFragment: BaseFragment): Builder

        fun communicatorDialogChatDependency(componentDependencies: ThemesRegistryDependency): Builder

        fun communicatorCommonComponent(communicatorCommonComponent: CommunicatorCommonComponent): Builder

        @BindsInstance
        fun mode(@Named("conversationSettingsMode") mode: ConversationSettingsMode): Builder

        fun build(): ConversationSettingsComponent
    }

    fun inject(fragment: ConversationSettingsFragment)
}
