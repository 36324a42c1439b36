/*
 * Wires the webinar card's data flow. A repository over the meeting controller feeds a read
 * command that maps results with WebinarCardMapper, and an interactor wraps both the command and
 * the repository. The presenter combines that interactor with subscriptions, error handling, the
 * clipboard and the attachment viewer. Every binding is WebinarCardScope, so one component shares
 * one instance of each. Bindings made neither here nor in the component factory, such as Context,
 * ResourceProvider, ClipboardManager and MeetingDependency, have to come from
 * MeetingSingletonComponent.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.card.di

import android.content.Context
import android.text.Spannable
import dagger.Module
import dagger.Provides
import java.util.UUID
import javax.inject.Named
import javax.inject.Provider
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool
import ru.gardetra.sbis.meeting.cards.base.errors.ErrorHandlerContract
import ru.gardetra.sbis.meeting.cards.base.errors.EventCardErrorHandler
import ru.gardetra.sbis.meeting.cards.webinar_card.card.WebinarCardActionListener
import ru.gardetra.sbis.meeting.cards.webinar_card.card.WebinarCardContract
import ru.gardetra.sbis.meeting.cards.webinar_card.card.WebinarCardFragment
import ru.gardetra.sbis.meeting.cards.webinar_card.card.WebinarCardPresenterImpl
import ru.gardetra.sbis.meeting.contract.MeetingDependency
import ru.gardetra.sbis.meeting.data.command.EventReadCommand
import ru.gardetra.sbis.meeting.data.interactor.webinar.WebinarCardInteractor
import ru.gardetra.sbis.meeting.data.interactor.webinar.WebinarCardInteractorImpl
import ru.gardetra.sbis.meeting.data.mapper.webinar_card.WebinarCardMapper
import ru.gardetra.sbis.meeting.data.repository.cards.EventRepository
import ru.gardetra.sbis.meeting.data.repository.cards.EventRepositoryImpl
import ru.gardetra.sbis.meeting.data.vm.webinar.WebinarCardModel
import ru.gardetra.sbis.meeting.data.vm.webinar.WebinarVM
import ru.gardetra.sbis.meetings.generated.IMeetingController
import ru.gardetra.sbis.meetings_common.R
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.DefaultEventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.richtext.converter.TextConverter
import ru.gardetra.sbis.richtext.converter.cfg.Configuration
import ru.gardetra.sbis.richtext.converter.cfg.RenderOptions
import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter

/**
 * Модуль для инжекции зависимостей вебинара
 */
@Module
class WebinarCardModule {

    /**
     * There is one repository instance per card, and both the read command and the interactor
     * receive that same instance.
     */
    @Provides
    @WebinarCardScope
    fun provideWebinarRepository(provider: DependencyProvider<IMeetingController>): EventRepository =
        EventRepositoryImpl(provider)

    /**
     * The command's result type, WebinarCardModel of WebinarVM, has to match the type the
     * interactor binding below asks for, or Dagger finds no binding.
     */
    @Provides
    @WebinarCardScope
    fun provideReadCommand(
        repository: EventRepository,
        mapper: WebinarCardMapper
    ): EventReadCommand<WebinarCardModel<WebinarVM>> =
        EventReadCommand(repository, mapper)

    @Provides
    @WebinarCardScope
    fun provideWebinarCardInteractor(
        command: EventReadCommand<WebinarCardModel<WebinarVM>>,
        repository: EventRepository
    ): WebinarCardInteractor {
        return WebinarCardInteractorImpl(command, repository)
    }

    /**
     * Receives the event identifiers and the translation flag bound by the component factory; the
     * banner flag goes to the mapper instead.
     */
    @Provides
    @WebinarCardScope
    fun provideWebinarCardPresenter(
        @Named("EventUuid") uuid: UUID,
        @Named("EventShortName") eventShortName: String?,
        @Named("NotificationUuid") notificationUuid: UUID?,
        @Named("ShowTranslation") showTranslation: Boolean,
        interactor: WebinarCardInteractor,
        subscriptionManager: SubscriptionManager,
        errorHandler: ErrorHandlerContract,
        clipboardManager: ClipboardManager,
        viewer: AttachmentCardListViewer,
    ): WebinarCardContract.Presenter {
        return WebinarCardPresenterImpl(
            uuid,
            eventShortName,
            notificationUuid,
            showTranslation,
            interactor,
            subscriptionManager,
            errorHandler,
            clipboardManager,
            viewer
        )
    }

    /**
     * The action listener is taken as a Provider because the listener is the presenter, which
     * itself depends on this mapper through the interactor and the read command. A plain parameter
     * would form a cycle that Dagger rejects, while the Provider resolves the scoped presenter
     * lazily.
     */
    @Provides
    @WebinarCardScope
    fun provideMapper(
        fragment: WebinarCardFragment,
        resourceProvider: ResourceProvider,
        converter: TextConverter,
        pool: PersonCollageLineViewPool,
        viewer: AttachmentCardListViewer,
        @Named("isShowBanner") isShowBanner: Boolean,
        actionListenerProvider: Provider<WebinarCardActionListener>,
    ): WebinarCardMapper {
        // requireContext throws if the fragment is not attached, so this binding can only be built
        // once the fragment has a context.
        return WebinarCardMapper(
            fragment.requireContext(),
            resourceProvider,
            converter,
            pool,
            viewer,
            isShowBanner,
            actionListenerProvider
        )
    }

    @Provides
    @WebinarCardScope
    fun provideAttachmentCardListViewer(dependency: MeetingDependency): AttachmentCardListViewer {
        // The meeting dependency creates the viewer; scoping makes the presenter and the mapper
        // share that one instance.
        return dependency.createAttachmentCardListViewer()
    }

    @Provides
    @WebinarCardScope
    fun providePersonCollageLineViewPool(
        context: SbisThemedContext,
        @Named("MAX_SHOWN_PERSONS_NUMBER") maxShownPersonsNumber: Int
    ): PersonCollageLineViewPool {
        // The pool is sized by the participant limit read from resources below and built on the
        // themed context.
        return PersonCollageLineViewPool(context, maxShownPersonsNumber)
    }

    /**
     * The qualifier is the constant below, whose value equals the literal used by
     * providePersonCollageLineViewPool; renaming one without the other breaks the binding.
     */
    @Provides
    @Named(MAX_SHOWN_PERSONS_NUMBER)
    @WebinarCardScope
    fun provideMaxShownPersonsNumber(provider: ResourceProvider): Int {
        return provider.getInteger(R.integer.meetings_common_max_shown_participants_number)
    }

    @Provides
    @WebinarCardScope
    fun provideSubscriptionManager(subscriber: EventManagerServiceSubscriber): SubscriptionManager =
        SubscriptionManager(subscriber)

    /**
     * Built from the injected Context rather than the fragment's context, and handed only to the
     * subscription manager.
     */
    @Provides
    @WebinarCardScope
    fun provideEventManagerSubscriber(context: Context): EventManagerServiceSubscriber =
        DefaultEventManagerServiceSubscriber(context)

    @WebinarCardScope
    @Provides
    fun provideErrorHandler(): ErrorHandlerContract = EventCardErrorHandler()

    @WebinarCardScope
    @Provides
    fun provideTextConverter(context: Context): TextConverter {
        // The converted text draws links as decorated and also draws wrapped images.
        val converter = JsonRichTextConverter(
            context, Configuration.fromRenderOptions(
                RenderOptions()
                    .drawLinkAsDecorated(true)
                    .drawWrappedImages(true)
            )
        )
        // Callers get only convert through this object, which passes each string straight to the
        // JSON converter.
        return object : TextConverter {
            override fun convert(value: String): Spannable {
                return converter.convert(value)
            }
        }
    }

    /**
     * Binds the scoped presenter as the action listener, so card actions reach the same instance
     * the component exposes.
     */
    @Provides
    @WebinarCardScope
    fun provideCardActionListener(presenter: WebinarCardContract.Presenter): WebinarCardActionListener = presenter

    companion object {

        /**
         * Shared qualifier value for the participant limit; it must stay equal to the literal in
         * providePersonCollageLineViewPool.
         */
        private const val MAX_SHOWN_PERSONS_NUMBER = "MAX_SHOWN_PERSONS_NUMBER"
    }
}
