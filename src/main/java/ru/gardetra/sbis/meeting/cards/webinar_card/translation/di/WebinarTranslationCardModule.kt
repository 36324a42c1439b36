/*
 * Supplies the translation fragment's dependencies, each marked with the card scope so the
 * component builds at most one instance of it. The view model comes from ViewModelProvider on the
 * fragment rather than from the component, so its lifetime follows the fragment's ViewModelStore.
 * The API service and login interface are read from MeetingDependency and then feed the HLS media
 * source factory. The event subscriber feeds the subscription manager, so both work on the same
 * subscriber instance.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.translation.di

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.ErrorMessageProvider
import androidx.media3.common.PlaybackException
import androidx.media3.common.util.UnstableApi
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.mediaplayer.datasource.HlsMediaSourceFactory
import ru.gardetra.sbis.mediaplayer.datasource.MediaSourceFactory
import ru.gardetra.sbis.mediaplayer.sbistube.SbisTubeErrorMessageProvider
import ru.gardetra.sbis.meeting.cards.webinar_card.translation.TranslationViewModel
import ru.gardetra.sbis.meeting.cards.webinar_card.translation.TranslationViewModelFactory
import ru.gardetra.sbis.meeting.cards.webinar_card.translation.WebinarTranslationFragment
import ru.gardetra.sbis.meeting.cards.webinar_card.translation.data.CamVisibleHolder
import ru.gardetra.sbis.meeting.contract.MeetingDependency
import ru.gardetra.sbis.meeting.data.interactor.translation.TranslationInteractor
import ru.gardetra.sbis.meeting.data.interactor.translation.TranslationInteractorImpl
import ru.gardetra.sbis.meeting.data.mapper.webinar_card.translation.TranslationStreamsMapper
import ru.gardetra.sbis.meeting.data.mapper.webinar_card.translation.WebinarPersonMapper
import ru.gardetra.sbis.meetings.generated.IWebinarTranslationController
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.DefaultEventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Модуль для инъекции всех зависимостей фрагмента трансляции
 */
@Module
internal class WebinarTranslationCardModule {

    /**
     * ViewModelProvider keys the instance to the fragment's ViewModelStore, so a recreated
     * fragment with the same store gets the existing TranslationViewModel back, and the factory is
     * called only when none exists yet.
     */
    @Provides
    @WebinarTranslationCardScope
    fun provideViewModel(
            fragment: WebinarTranslationFragment,
            factory: TranslationViewModelFactory
    ) : TranslationViewModel {
        return ViewModelProvider(fragment, factory).get(TranslationViewModel::class.java)
    }

    /**
     * Scoped so that the instance passed to provideSubscriptionManager is the same one injected
     * anywhere else in this component.
     */
    @Provides
    @WebinarTranslationCardScope
    fun provideEventManagerSubscriber(context: Context): EventManagerServiceSubscriber {
        return DefaultEventManagerServiceSubscriber(context)
    }

    /**
     * Each component starts with a fresh, empty visibility map that all consumers in that
     * component share.
     */
    @Provides
    @WebinarTranslationCardScope
    fun provideCamVisibleHolder(): CamVisibleHolder = CamVisibleHolder()

    /**
     * Binds the TranslationInteractor interface to TranslationInteractorImpl, passing both mappers
     * and DependencyProvider wrappers instead of the controllers themselves.
     */
    @Provides
    @WebinarTranslationCardScope
    fun provideTranslationInteractor(
            mapper: TranslationStreamsMapper,
            personMapper: WebinarPersonMapper,
            controllerProvider: DependencyProvider<IWebinarTranslationController>,
            personControllerProvider: DependencyProvider<PersonControllerWrapper>
    ): TranslationInteractor = TranslationInteractorImpl(
            mapper,
            personMapper,
            controllerProvider,
            personControllerProvider)

    /**
     * Receives the scoped subscriber from provideEventManagerSubscriber.
     */
    @Provides
    @WebinarTranslationCardScope
    fun provideSubscriptionManager(
            subscriber: EventManagerServiceSubscriber
    ): SubscriptionManager = SubscriptionManager(subscriber)

    /**
     * Exposes MeetingDependency's API service as a plain ApiService so provideMediaSourceFactory
     * can take it as a parameter.
     */
    @Provides
    @WebinarTranslationCardScope
    fun provideApiService(dependency: MeetingDependency): ApiService = dependency.apiService()

    /**
     * Same pattern for the login interface, which is read as a property rather than called;
     * provideMediaSourceFactory also consumes it.
     */
    @Provides
    @WebinarTranslationCardScope
    fun provideLoginInterface(dependency: MeetingDependency): LoginInterface = dependency.loginInterface

    @Provides
    @WebinarTranslationCardScope
    @UnstableApi
    fun providePlayerErrorMessageProvider(context: Context): ErrorMessageProvider<PlaybackException> {
        return SbisTubeErrorMessageProvider(context)
    }

    /**
     * Builds the HLS source from context, login interface and API service, with the last two
     * constructor arguments fixed to null and false.
     */
    @Provides
    @WebinarTranslationCardScope
    @UnstableApi
    fun provideMediaSourceFactory(context: Context, li: LoginInterface, service: ApiService): MediaSourceFactory =
            HlsMediaSourceFactory(context, li, service, null, false)
}
