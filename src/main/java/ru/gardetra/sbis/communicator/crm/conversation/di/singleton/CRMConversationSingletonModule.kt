/*
 * Declares the app-scoped Dagger bindings for the CRM conversation feature. It provides the
 * consultation and quick-reply services wrapped in DependencyProvider, the data interactor, the
 * message mapper, the prefetch manager and the view-pool objects. The bindings feed each other
 * through Dagger: the interactor takes the consultation provider. The prefetch manager takes the
 * interactor, the quick-reply provider and the mapper built here, plus repositories bound
 * elsewhere. Every binding is marked @PerApp, so all consumers in that scope share one instance.
 */
package ru.gardetra.sbis.communicator.crm.conversation.di.singleton

import dagger.Module
import dagger.Provides
import java.util.UUID
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.communication_decl.crm.CRMConsultationCase
import ru.gardetra.sbis.communicator.common.conversation.utils.prefetch.CRMConversationPrefetchManager
import ru.gardetra.sbis.communicator.common.crud.ThemeRepository
import ru.gardetra.sbis.communicator.common.util.PersonAvatarPrefetchHelper
import ru.gardetra.sbis.communicator.crm.conversation.data.CRMCoreConversationInfo
import ru.gardetra.sbis.communicator.crm.conversation.data.mapper.CRMConversationDataMapper
import ru.gardetra.sbis.communicator.crm.conversation.data.mapper.CRMMessageMapper
import ru.gardetra.sbis.communicator.crm.conversation.interactor.CRMConversationDataInteractorImpl
import ru.gardetra.sbis.communicator.crm.conversation.interactor.contract.CRMConversationDataInteractor
import ru.gardetra.sbis.communicator.crm.conversation.interactor.crud.CRMConversationRepository
import ru.gardetra.sbis.communicator.crm.conversation.presentation.utils.CRMConversationPrefetchManagerImpl
import ru.gardetra.sbis.communicator.crm.conversation.presentation.utils.CRMConversationViewPoolController
import ru.gardetra.sbis.consultations.generated.ConsultationService
import ru.gardetra.sbis.consultations.generated.QuickReplyCollectionProvider
import ru.gardetra.sbis.design.cloud_view.content.utils.MessageResourcesHolder
import ru.gardetra.sbis.design.cloud_view.content.utils.MessagesViewPool
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

@Module
class CRMConversationSingletonModule {

    /**
     * Wraps the service lookup in a DependencyProvider, so consumers receive the provider and call
     * get() on it rather than holding the service object directly.
     */
    @Provides
    @PerApp
    internal fun provideConsultationService(): DependencyProvider<ConsultationService> =
        DependencyProvider.create {
            ConsultationService.instance()
        }

    /**
     * The interactor receives the provider, not the service, and calls get() inside each request
     * it builds.
     */
    @Provides
    @PerApp
    internal fun provideCRMConversationDataInteractor(
        consultationService: DependencyProvider<ConsultationService>,
        conversationDataMapper: CRMConversationDataMapper,
        prefetchHelper: PersonAvatarPrefetchHelper
    ): CRMConversationDataInteractor =
        CRMConversationDataInteractorImpl(consultationService, conversationDataMapper, prefetchHelper)

    /**
     * Default-constructed info exposed as the app-scoped CRMCoreConversationInfo; the mapper below
     * does not receive this instance.
     */
    @Provides
    @PerApp
    internal fun provideCRMCoreConversationInfo() = CRMCoreConversationInfo()

    @Provides
    @PerApp
    fun provideQuickReplyCollectionProvider(): DependencyProvider<QuickReplyCollectionProvider> =
        DependencyProvider.create {
            QuickReplyCollectionProvider.instance()
        }

    @Provides
    @PerApp
    internal fun provideMessageMapper(context: SbisThemedContext): CRMMessageMapper {
        // The mapper gets its own CRMCoreConversationInfo with an Operator consultation case built
        // from fixed UUID values, independent of the binding above.
        return CRMMessageMapper(
            context,
            CRMCoreConversationInfo(consultationCase = CRMConsultationCase.Operator(UUID(0L, 0L), UUID(0L, 0L)))
        )
    }

    /**
     * Arguments are positional, and the Impl constructor takes the quick-reply provider before the
     * mapper. That is the reverse of this method's parameter order, so reordering either list must
     * keep the two matched.
     */
    @Provides
    @PerApp
    internal fun provideConversationPrefetchManager(
        conversationDataInteractor: CRMConversationDataInteractor,
        themeRepository: ThemeRepository,
        crmConversationRepository: CRMConversationRepository,
        crmMessageMapper: CRMMessageMapper,
        quickReplyCollectionProvider: DependencyProvider<QuickReplyCollectionProvider>
    ): CRMConversationPrefetchManager =
        CRMConversationPrefetchManagerImpl(
            conversationDataInteractor,
            themeRepository,
            crmConversationRepository,
            quickReplyCollectionProvider,
            crmMessageMapper
        )

    @Provides
    @PerApp
    internal fun providerConversationPoolController(): CRMConversationViewPoolController = CRMConversationViewPoolController()

    /**
     * The JvmName annotation pins the JVM-level name of this internal method to the given string,
     * so Java-side code that references the method depends on that exact name.
     */
    @Provides
    @PerApp
    @JvmName("provideMessagesViewPool\$communicator_crm_conversation_release")
    internal fun provideMessagesViewPool(
        context: SbisThemedContext,
        messageResourcesHolder: MessageResourcesHolder
    ): MessagesViewPool = MessagesViewPool(context, messageResourcesHolder)

}
