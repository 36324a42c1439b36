/*
 * Dagger module that wires the meeting card screen: the presenter reads the meeting through an
 * interactor, which uses an EventReadCommand that combines the repository with a mapper from
 * MeetingBase to MeetingCardModel. Every binding marked MeetingCardScope is created once per
 * component, so the presenter and the mapper share one SectionStateStorage and the same two
 * attachment viewers. The presenter is also bound as MeetingCardActionListener. The mapper
 * receives that listener through a Provider, which lets Dagger resolve the chain presenter,
 * interactor, command, mapper, listener and back to the presenter without a construction cycle.
 */
package ru.gardetra.sbis.meeting.cards.meeting_card.di

import android.content.Context
import android.text.Spannable

import dagger.Module
import dagger.Provides

import io.reactivex.functions.Function

import java.util.UUID

import javax.inject.Named
import javax.inject.Provider

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.meeting.cards.base.errors.ErrorHandlerContract
import ru.gardetra.sbis.meeting.cards.base.errors.EventCardErrorHandler
import ru.gardetra.sbis.meeting.cards.edit_card.di.AttachmentsQualifier
import ru.gardetra.sbis.meeting.cards.edit_card.di.RecordsQualifier
import ru.gardetra.sbis.meeting.cards.meeting_card.MeetingCardActionListener
import ru.gardetra.sbis.meeting.cards.meeting_card.MeetingCardContract
import ru.gardetra.sbis.meeting.cards.meeting_card.MeetingCardFragment
import ru.gardetra.sbis.meeting.cards.meeting_card.MeetingCardPresenterImpl
import ru.gardetra.sbis.meeting.contract.MeetingDependency
import ru.gardetra.sbis.meeting.data.command.EventReadCommand
import ru.gardetra.sbis.meeting.data.interactor.meetingcard.MeetingCardInteractor
import ru.gardetra.sbis.meeting.data.interactor.meetingcard.MeetingCardInteractorImpl
import ru.gardetra.sbis.meeting.data.mapper.meeting_card.MeetingCardMapper
import ru.gardetra.sbis.meeting.data.mapper.meeting_card.SectionStateStorage
import ru.gardetra.sbis.meeting.data.mapper.meeting_card.SectionStateStorageImpl
import ru.gardetra.sbis.meeting.data.repository.cards.EventRepository
import ru.gardetra.sbis.meeting.data.repository.cards.EventRepositoryImpl
import ru.gardetra.sbis.meeting.data.vm.meetingcard.MeetingCardAdditionalData
import ru.gardetra.sbis.meeting.data.vm.meetingcard.MeetingCardModel
import ru.gardetra.sbis.meetings.generated.IMeetingController
import ru.gardetra.sbis.meetings.generated.MeetingBase
import ru.gardetra.sbis.meetings_common.R
import ru.gardetra.sbis.meetings_common.dialogs.OpenDialogHandler
import ru.gardetra.sbis.meetings_common.dialogs.OpenDialogHandlerImpl
import ru.gardetra.sbis.meetings_common.domain.IntervieweeOpenTargetResolver
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.DefaultEventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.richtext.converter.TextConverter
import ru.gardetra.sbis.richtext.converter.cfg.Configuration
import ru.gardetra.sbis.richtext.converter.cfg.RenderOptions
import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter

/**
 * Модуль предоставления зависимостей для [MeetingCardFragment]
 *
 * @see MeetingCardComponent
 */
@Module
internal class MeetingCardModule {

    /**
     * The shortName and notificationUuid values come from the component factory and may be null.
     * The cardFilter given here is the same scoped instance the mapper gets, so both work on one
     * section state.
     */
    @Provides
    @MeetingCardScope
    fun provideMeetingCardPresenter(
        @Named("EventUuid") meetingUuid: UUID,
        @Named("EventShortName") meetingShortName: String?,
        @Named("NotificationUuid") notificationUuid: UUID?,
        interactor: MeetingCardInteractor,
        subscriptionManager: SubscriptionManager,
        errorHandler: ErrorHandlerContract,
        @AttachmentsQualifier attachmentsViewer: AttachmentCardListViewer,
        @RecordsQualifier recordsViewer: AttachmentCardListViewer,
        dependency: MeetingDependency,
        openTargetResolver: IntervieweeOpenTargetResolver,
        cardFilter: SectionStateStorage
    ): MeetingCardContract.Presenter =
        MeetingCardPresenterImpl(
            contentUuid = meetingUuid,
            meetingShortName = meetingShortName,
            notificationUuid = notificationUuid,
            interactor = interactor,
            subscriptionManager = subscriptionManager,
            errorHandler = errorHandler,
            attachmentsViewer = attachmentsViewer,
            recordsViewer = recordsViewer,
            meetingDependency = dependency,
            intervieweeOpenTargetResolver = openTargetResolver,
            cardFilter = cardFilter
        )

    /**
     * The additional card data from the factory is handed to the repository unchanged, including
     * null when none was given.
     */
    @Provides
    @MeetingCardScope
    fun provideMeetingRepository(
        meetingController: DependencyProvider<IMeetingController>,
        @Named("AdditionalData")
        additionalData: MeetingCardAdditionalData?
    ): EventRepository =
        EventRepositoryImpl(meetingController, additionalData)

    /**
     * It is built on the subscriber from provideEventManagerSubscriber, so it is tied to the
     * application Context rather than to the fragment.
     */
    @Provides
    @MeetingCardScope
    fun provideSubscriptionManager(
        eventManagerServiceSubscriber: EventManagerServiceSubscriber
    ): SubscriptionManager =
        SubscriptionManager(eventManagerServiceSubscriber)

    /**
     * A fresh handler is created for each component, with no shared state between cards.
     */
    @Provides
    @MeetingCardScope
    fun provideErrorHandler(): ErrorHandlerContract = EventCardErrorHandler()

    @Provides
    @MeetingCardScope
    fun provideMeetingCardFilter(): SectionStateStorage {
        // It is created once per component and injected into both the presenter and the mapper.
        return SectionStateStorageImpl()
    }

    @Provides
    @MeetingCardScope
    fun provideMeetingCardInteractor(
        command: EventReadCommand<MeetingCardModel>,
        repository: EventRepository
    ): MeetingCardInteractor {
        // The interactor and the command receive the same scoped repository, so reads and other
        // repository calls go through one instance.
        return MeetingCardInteractorImpl(command, repository)
    }

    @Provides
    @MeetingCardScope
    fun provideReadCommand(
        repository: EventRepository,
        mapper: @JvmSuppressWildcards Function<MeetingBase, MeetingCardModel>
    ): EventReadCommand<MeetingCardModel> {
        // The mapper type carries JvmSuppressWildcards both here and on provideMapper's return
        // type, so that the binding keys match exactly.
        return EventReadCommand(repository, mapper)
    }

    @Provides
    @MeetingCardScope
    fun provideMapper(
        fragment: MeetingCardFragment,
        resourceProvider: ResourceProvider,
        textConverter: TextConverter,
        @AttachmentsQualifier attachmentsViewer: AttachmentCardListViewer,
        @RecordsQualifier recordsViewer: AttachmentCardListViewer,
        cardFilter: SectionStateStorage,
        meetingCardActionListener: Provider<MeetingCardActionListener>
    ): @JvmSuppressWildcards Function<MeetingBase, MeetingCardModel> {
        // requireContext throws if the fragment is not attached, so the component must be built
        // once the fragment has a context. Through the Provider, the listener is looked up only
        // when the mapper asks for it.
        return MeetingCardMapper(
            fragment.requireContext(),
            resourceProvider,
            textConverter,
            attachmentsViewer,
            recordsViewer,
            cardFilter,
            meetingCardActionListener
        )
    }

    /**
     * Both viewers come from the same factory method and differ only in the component key. The
     * qualifier keeps the attachments viewer and the records viewer apart wherever they are
     * injected.
     */
    @Provides
    @AttachmentsQualifier
    @MeetingCardScope
    fun provideAttachmentCardListViewer(
        meetingDependency: MeetingDependency
    ): AttachmentCardListViewer =
        meetingDependency.createAttachmentCardListViewer(componentKey = ATTACHMENTS_COMPONENT_KEY)

    @Provides
    @RecordsQualifier
    @MeetingCardScope
    fun provideRecordCardListViewer(
        meetingDependency: MeetingDependency
    ): AttachmentCardListViewer =
        meetingDependency.createAttachmentCardListViewer(componentKey = RECORDS_COMPONENT_KEY)

    /**
     * The limit is read from resources once and exposed under the named key, for consumers that
     * ask for MAX_SHOWN_PERSONS_NUMBER.
     */
    @Provides
    @Named(MAX_SHOWN_PERSONS_NUMBER)
    @MeetingCardScope
    fun provideMaxShownPersonsNumber(provider: ResourceProvider) =
        provider.getInteger(R.integer.meetings_common_max_shown_participants_number)

    @Provides
    @MeetingCardScope
    fun provideOpenDialogHandler(meetingFragment: MeetingCardFragment): OpenDialogHandler {
        // requireActivity throws when the fragment has no host activity, so this binding must not
        // be resolved before attachment.
        return OpenDialogHandlerImpl(meetingFragment.requireActivity())
    }

    @Provides
    @MeetingCardScope
    fun provideTextConverter(context: Context): TextConverter {
        // Links are drawn decorated and wrapped images are drawn. The configuration is built once
        // and reused for every conversion.
        val config = Configuration.fromRenderOptions(
            RenderOptions()
                .drawLinkAsDecorated(true)
                .drawWrappedImages(true)
        )
        return object : TextConverter {
            override fun convert(source: String): Spannable {
                // A new JsonRichTextConverter is created on each convert call, using the captured
                // Context and the shared config.
                val converter = JsonRichTextConverter(context, config)
                return converter.convert(source)
            }
        }
    }

    @Provides
    @MeetingCardScope
    fun provideEventManagerSubscriber(context: Context): EventManagerServiceSubscriber {
        return DefaultEventManagerServiceSubscriber(context)
    }

    private companion object {
        private const val MAX_SHOWN_PERSONS_NUMBER = "MAX_SHOWN_PERSONS_NUMBER"

        @Deprecated("AttachmentCardListViewer должны иметь тот же ключ, что и карточка, в которую он встраивается")
        const val ATTACHMENTS_COMPONENT_KEY = "ATTACHMENTS_COMPONENT_KEY"

        @Deprecated("AttachmentCardListViewer должны иметь тот же ключ, что и карточка, в которую он встраивается")
        const val RECORDS_COMPONENT_KEY = "RECORDS_COMPONENT_KEY"
    }

    /**
     * The scoped presenter instance is returned as the action listener, so clicks on card cells
     * reach the same presenter that owns the card.
     */
    @Provides
    @MeetingCardScope
    fun provideMeetingButtonClickListener(
        presenter: MeetingCardContract.Presenter
    ): MeetingCardActionListener = presenter
}
