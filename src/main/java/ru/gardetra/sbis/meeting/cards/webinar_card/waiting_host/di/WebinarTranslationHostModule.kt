/*
 * Supplies the card-scoped bindings for the host waiting card. Data flows from the meeting and
 * translation controller providers into TranslationHostRepositoryImpl, which feeds both an
 * EventReadCommand paired with TranslationHostVMMapper and TranslationHostInteractorImpl. The
 * interactor, a SubscriptionManager over a DefaultEventManagerServiceSubscriber, an
 * EventCardErrorHandler and the builder's event UUID then form the presenter. Every binding
 * carries @WebinarWaitingHostCardScope, so each is made once per component, and the command and
 * the interactor share one repository instance.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.waiting_host.di

import android.content.Context

import dagger.Module
import dagger.Provides

import java.util.UUID

import javax.inject.Named

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.profile.personcollagelist.util.PersonCollageLineViewPool
import ru.gardetra.sbis.meeting.cards.base.errors.ErrorHandlerContract
import ru.gardetra.sbis.meeting.cards.base.errors.EventCardErrorHandler
import ru.gardetra.sbis.meeting.cards.webinar_card.waiting_host.WebinarTranslationHostContract
import ru.gardetra.sbis.meeting.cards.webinar_card.waiting_host.WebinarTranslationHostPresenterImpl
import ru.gardetra.sbis.meeting.data.command.EventReadCommand
import ru.gardetra.sbis.meeting.data.interactor.translation.TranslationHostInteractor
import ru.gardetra.sbis.meeting.data.interactor.translation.TranslationHostInteractorImpl
import ru.gardetra.sbis.meeting.data.mapper.webinar_card.translation.TranslationHostVMMapper
import ru.gardetra.sbis.meeting.data.repository.translation.TranslationHostRepository
import ru.gardetra.sbis.meeting.data.repository.translation.TranslationHostRepositoryImpl
import ru.gardetra.sbis.meeting.data.vm.webinar.WebinarCardModel
import ru.gardetra.sbis.meeting.data.vm.webinar.translation.TranslationHostVM
import ru.gardetra.sbis.meetings.generated.IMeetingController
import ru.gardetra.sbis.meetings.generated.IWebinarTranslationController
import ru.gardetra.sbis.meetings_common.R
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.DefaultEventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Даггер модуль компонент для DI карточки ожидания перевода вебинара для ведущего.
 */
@Module
internal class WebinarTranslationHostModule {

    /**
     * Sizes the pool by the qualified integer provided below, so the pool's capacity follows that
     * resource value.
     */
    @Provides
    @WebinarWaitingHostCardScope
    fun providePersonCollageLineViewPool(
        context: SbisThemedContext,
        @Named(MAX_SHOWN_PERSONS_NUMBER) maxShownPersonsNumber: Int
    ): PersonCollageLineViewPool {
        return PersonCollageLineViewPool(context, maxShownPersonsNumber)
    }

    @Provides
    @WebinarWaitingHostCardScope
    @Named(MAX_SHOWN_PERSONS_NUMBER)
    fun provideMaxShownPersonsNumber(context: Context): Int {
        // The limit comes from an integer resource, so it can differ by resource configuration;
        // being scoped, it is read once per component.
        return context.resources.getInteger(R.integer.meetings_common_max_shown_participants_number)
    }

    /**
     * eventUuid is the instance bound by the builder's contentUuid. AppLifecycleTracker and RxBus
     * come from the singleton component, and the other arguments are scoped bindings from this
     * module.
     */
    @Provides
    @WebinarWaitingHostCardScope
    internal fun provideWebinarWaitingCardPresenter(
        @Named("EventUuid") eventUuid: UUID,
        interactor: TranslationHostInteractor,
        eventTracker: SubscriptionManager,
        errorHandler: ErrorHandlerContract,
        tracker: AppLifecycleTracker,
        rxBus: RxBus
    ): WebinarTranslationHostContract.Presenter {
        return WebinarTranslationHostPresenterImpl(
            eventUuid,
            interactor,
            eventTracker,
            errorHandler,
            tracker,
            rxBus
        )
    }

    /**
     * The subscriber comes from provideEventManagerSubscriber below, which builds it from the
     * Context the component exposes.
     */
    @Provides
    @WebinarWaitingHostCardScope
    fun provideSubscriptionManager(subscriber: EventManagerServiceSubscriber) =
        SubscriptionManager(subscriber)

    @Provides
    @WebinarWaitingHostCardScope
    fun provideEventManagerSubscriber(context: Context): EventManagerServiceSubscriber =
        DefaultEventManagerServiceSubscriber(context)

    @Provides
    @WebinarWaitingHostCardScope
    fun provideErrorHandler(): ErrorHandlerContract = EventCardErrorHandler()

    /**
     * The return type is inferred. provideInteractor asks for
     * EventReadCommand<WebinarCardModel<TranslationHostVM>>, so the inferred type must match that
     * key for Dagger to connect the two.
     */
    @Provides
    @WebinarWaitingHostCardScope
    fun provideReadCommand(
        repository: TranslationHostRepository,
        mapper: TranslationHostVMMapper
    ) = EventReadCommand(repository, mapper)

    /**
     * Receives the same scoped repository as the read command, so reads and other repository calls
     * go through one instance.
     */
    @Provides
    @WebinarWaitingHostCardScope
    fun provideInteractor(
        command: EventReadCommand<WebinarCardModel<TranslationHostVM>>,
        translationRepository: TranslationHostRepository
    ): TranslationHostInteractor = TranslationHostInteractorImpl(command, translationRepository)

    /**
     * The meeting controller provider comes from the singleton component, while the translation
     * controller provider is the one built in this module.
     */
    @Provides
    @WebinarWaitingHostCardScope
    fun provideTranslationRepository(
        meetingController: DependencyProvider<IMeetingController>,
        translationController: DependencyProvider<IWebinarTranslationController>
    ): TranslationHostRepository = TranslationHostRepositoryImpl(meetingController, translationController)

    @Provides
    @WebinarWaitingHostCardScope
    fun provideMapper(
        resourceProvider: ResourceProvider
    ): TranslationHostVMMapper = TranslationHostVMMapper(resourceProvider)

    /**
     * This binding also backs the component's getTranslationController, so the repository and
     * outside callers get the same provider within one component.
     */
    @Provides
    @WebinarWaitingHostCardScope
    fun provideWebinarTranslationController(): DependencyProvider<IWebinarTranslationController> =
        DependencyProvider.create { IWebinarTranslationController.instance() }

    companion object {
        /**
         * Qualifier shared by the pool's parameter and the integer provider. Both sides must use
         * the same string, or Dagger cannot match the Int binding.
         */
        private const val MAX_SHOWN_PERSONS_NUMBER = "MAX_SHOWN_PERSONS_NUMBER"
    }
}
