/*
 * Builds TranslationViewModelFactory objects from twelve Providers, one for each constructor
 * argument. create() stores the providers, and each get() takes one value from every provider and
 * passes them to newInstance, which calls the constructor. ScopeMetadata has no scope value, so
 * this factory caches nothing and every get() builds a new TranslationViewModelFactory. The Named
 * qualifier metadata is what keeps bindings of the same type apart, such as the two UUID
 * providers.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.translation;

import android.content.Context;

import androidx.media3.common.ErrorMessageProvider;
import androidx.media3.common.PlaybackException;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.mediaplayer.datasource.MediaSourceFactory;
import ru.gardetra.sbis.meeting.cards.webinar_card.translation.data.CamVisibleHolder;
import ru.gardetra.sbis.meeting.data.interactor.translation.TranslationInteractor;
import ru.gardetra.sbis.meeting.data.vm.webinar.quality.QualityAssessmentType;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TranslationViewModelFactory_Factory implements Factory<TranslationViewModelFactory> {
  // This provider and webinarTokenProvider share the type Provider<UUID>, so swapping them in a
  // call to the constructor or to create() still compiles but silently swaps content and token.
  private final Provider<UUID> contentUuidProvider;

  private final Provider<UUID> webinarTokenProvider;

  private final Provider<Context> contextProvider;

  private final Provider<MediaSourceFactory> mediaSourceFactoryProvider;

  private final Provider<CamVisibleHolder> camVisibleHolderProvider;

  private final Provider<ErrorMessageProvider<PlaybackException>> errorMessageProvider;

  private final Provider<TranslationInteractor> interactorProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<RxBus> rxBusProvider;

  // The provider holds a boxed Boolean, but newInstance takes a primitive boolean, so get()
  // unboxes it; a provider that returns null throws NullPointerException there.
  private final Provider<Boolean> isShowQualityButtonProvider;

  private final Provider<QualityAssessmentType> qualityAssessmentTypeProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public TranslationViewModelFactory_Factory(Provider<UUID> contentUuidProvider,
      Provider<UUID> webinarTokenProvider, Provider<Context> contextProvider,
      Provider<MediaSourceFactory> mediaSourceFactoryProvider,
      Provider<CamVisibleHolder> camVisibleHolderProvider,
      Provider<ErrorMessageProvider<PlaybackException>> errorMessageProvider,
      Provider<TranslationInteractor> interactorProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<RxBus> rxBusProvider,
      Provider<Boolean> isShowQualityButtonProvider,
      Provider<QualityAssessmentType> qualityAssessmentTypeProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.contentUuidProvider = contentUuidProvider;
    this.webinarTokenProvider = webinarTokenProvider;
    this.contextProvider = contextProvider;
    this.mediaSourceFactoryProvider = mediaSourceFactoryProvider;
    this.camVisibleHolderProvider = camVisibleHolderProvider;
    this.errorMessageProvider = errorMessageProvider;
    this.interactorProvider = interactorProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.rxBusProvider = rxBusProvider;
    this.isShowQualityButtonProvider = isShowQualityButtonProvider;
    this.qualityAssessmentTypeProvider = qualityAssessmentTypeProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override
  public TranslationViewModelFactory get() {
    // Argument order must match newInstance's parameter list exactly. Each provider's get() is
    // called once per get() here, so whether values are shared between factories depends on how
    // each dependency is bound.
    return newInstance(contentUuidProvider.get(), webinarTokenProvider.get(), contextProvider.get(), mediaSourceFactoryProvider.get(), camVisibleHolderProvider.get(), errorMessageProvider.get(), interactorProvider.get(), networkUtilsProvider.get(), rxBusProvider.get(), isShowQualityButtonProvider.get(), qualityAssessmentTypeProvider.get(), subscriptionManagerProvider.get());
  }

  public static TranslationViewModelFactory_Factory create(Provider<UUID> contentUuidProvider,
      Provider<UUID> webinarTokenProvider, Provider<Context> contextProvider,
      Provider<MediaSourceFactory> mediaSourceFactoryProvider,
      Provider<CamVisibleHolder> camVisibleHolderProvider,
      Provider<ErrorMessageProvider<PlaybackException>> errorMessageProvider,
      Provider<TranslationInteractor> interactorProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<RxBus> rxBusProvider,
      Provider<Boolean> isShowQualityButtonProvider,
      Provider<QualityAssessmentType> qualityAssessmentTypeProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    // create() only wraps the providers: no value is requested until get() is called.
    return new TranslationViewModelFactory_Factory(contentUuidProvider, webinarTokenProvider, contextProvider, mediaSourceFactoryProvider, camVisibleHolderProvider, errorMessageProvider, interactorProvider, networkUtilsProvider, rxBusProvider, isShowQualityButtonProvider, qualityAssessmentTypeProvider, subscriptionManagerProvider);
  }

  public static TranslationViewModelFactory newInstance(UUID contentUuid, UUID webinarToken,
      Context context, MediaSourceFactory mediaSourceFactory, CamVisibleHolder camVisibleHolder,
      ErrorMessageProvider<PlaybackException> errorMessage, TranslationInteractor interactor,
      NetworkUtils networkUtils, RxBus rxBus, boolean isShowQualityButton,
      QualityAssessmentType qualityAssessmentType, SubscriptionManager subscriptionManager) {
    // Passes the arguments straight to the constructor in the same order; nothing is checked for
    // null at this point.
    return new TranslationViewModelFactory(contentUuid, webinarToken, context, mediaSourceFactory, camVisibleHolder, errorMessage, interactor, networkUtils, rxBus, isShowQualityButton, qualityAssessmentType, subscriptionManager);
  }
}
