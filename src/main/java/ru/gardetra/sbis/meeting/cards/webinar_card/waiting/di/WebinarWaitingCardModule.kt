package ru.gardetra.sbis.meeting.cards.webinar_card.waiting.di

import android.content.Context

import androidx.fragment.app.Fragment

import dagger.Module
import dagger.Provides

import java.util.UUID

import javax.inject.Named

import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.meeting.cards.base.errors.ErrorHandlerContract
import ru.gardetra.sbis.meeting.cards.webinar_card.waiting.WebinarWaitingCardContract
import ru.gardetra.sbis.meeting.cards.webinar_card.waiting.WebinarWaitingCardPresenterImpl
import ru.gardetra.sbis.meeting.contract.MeetingDependency
import ru.gardetra.sbis.meeting.data.command.EventReadCommand
import ru.gardetra.sbis.meeting.data.interactor.translation.TranslationWaitingInteractor
import ru.gardetra.sbis.meeting.data.interactor.translation.TranslationWaitingInteractorImpl
import ru.gardetra.sbis.meeting.data.mapper.webinar_card.translation.WebinarWaitingCardMapper
import ru.gardetra.sbis.meeting.data.repository.translation.TranslationHostRepository
import ru.gardetra.sbis.meeting.data.vm.webinar.WebinarCardModel
import ru.gardetra.sbis.meeting.data.vm.webinar.translation.WebinarWaitingVM
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.DefaultEventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager

/**
 * Module for inject into [WebinarWaitingCardComponent].
 */
@Module
internal class WebinarWaitingCardModule {

    /** @SelfDocumented */
    @Provides
    @WebinarWaitingCardScope
    fun provideEventManagerSubscriber(context: Context): EventManagerServiceSubscriber =
        DefaultEventManagerServiceSubscriber(context)

    /** @SelfDocumented */
    @Provides
    @WebinarWaitingCardScope
    fun provideSubscriptionManager(
        subscriberService: EventManagerServiceSubscriber
    ): SubscriptionManager = SubscriptionManager(subscriberService)

    /** @SelfDocumented */
    @Provides
    @WebinarWaitingCardScope
    fun provideWebinarWaitingCardPresenter(
        @Named("EventUuid") eventUuid: UUID,
        interactor: TranslationWaitingInteractor,
        subscriptionManager: SubscriptionManager,
        errorHandler: ErrorHandlerContract,
        meetingDependency: MeetingDependency
    ): WebinarWaitingCardContract.Presenter =
        WebinarWaitingCardPresenterImpl(eventUuid, interactor, subscriptionManager, errorHandler, meetingDependency)

    /** @SelfDocumented */
    @Provides
    @WebinarWaitingCardScope
    fun provideInteractor(
        command: EventReadCommand<WebinarCardModel<WebinarWaitingVM>>,
        repository: TranslationHostRepository
    ): TranslationWaitingInteractor = TranslationWaitingInteractorImpl(command, repository)

    /** @SelfDocumented */
    @Provides
    @WebinarWaitingCardScope
    fun provideReadCommand(
        repository: TranslationHostRepository,
        mapper: WebinarWaitingCardMapper
    ): EventReadCommand<WebinarCardModel<WebinarWaitingVM>> =
        EventReadCommand(repository, mapper)

    /** @SelfDocumented */
    @Provides
    @WebinarWaitingCardScope
    fun provideMapper(fragment: Fragment, resourceProvider: ResourceProvider): WebinarWaitingCardMapper =
        WebinarWaitingCardMapper(fragment.requireContext(), resourceProvider)
}
