/*
 * Creates AchievementsSectionViewModelFactory objects from seven dependencies. Four of them are
 * resolved on each get call: network utils, open args, stub factory and bus. The interactor, the
 * attachments viewer and the section entity are passed on as providers, so the built factory
 * fetches those itself when it chooses. Each get call constructs a new factory. There is no null
 * check because the result comes from a constructor, not from a module method.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.entity.AchievementsSectionEntity;
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.interactor.AchievementsSectionInteractor;
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.ui.attachments.AttachmentsViewerDelegate;
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.ui.stub.AchievementsSectionStubFactory;
import ru.gardetra.sbis.cadres_docs_decl.achievements.achievements_section.AchievementsSectionOpenArgs;
import ru.gardetra.sbis.common.rx.RxBus;
import ru.gardetra.sbis.common.util.NetworkUtils;

/**
 * Unlike the module factories in this package, this class records no scope name.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AchievementsSectionViewModelFactory_Factory implements Factory<AchievementsSectionViewModelFactory> {
  /**
   * Kept as a provider and handed over unresolved, so resolving the interactor is left to the
   * built factory.
   */
  private final Provider<AchievementsSectionInteractor> interactorProvider;

  private final Provider<AttachmentsViewerDelegate> viewerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<AchievementsSectionOpenArgs> openArgsProvider;

  /**
   * Also passed on unresolved, so the built factory obtains the section entity only when it asks
   * for it.
   */
  private final Provider<AchievementsSectionEntity> entityProvider;

  private final Provider<AchievementsSectionStubFactory> stubFactoryProvider;

  private final Provider<RxBus> busProvider;

  public AchievementsSectionViewModelFactory_Factory(
      Provider<AchievementsSectionInteractor> interactorProvider,
      Provider<AttachmentsViewerDelegate> viewerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<AchievementsSectionOpenArgs> openArgsProvider,
      Provider<AchievementsSectionEntity> entityProvider,
      Provider<AchievementsSectionStubFactory> stubFactoryProvider, Provider<RxBus> busProvider) {
    this.interactorProvider = interactorProvider;
    this.viewerProvider = viewerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.openArgsProvider = openArgsProvider;
    this.entityProvider = entityProvider;
    this.stubFactoryProvider = stubFactoryProvider;
    this.busProvider = busProvider;
  }

  @Override
  public AchievementsSectionViewModelFactory get() {
    // The argument order must match newInstance. Three providers stay unresolved, while
    // networkUtils, openArgs, stubFactory and bus are fetched here in that order.
    return newInstance(interactorProvider, viewerProvider, networkUtilsProvider.get(), openArgsProvider.get(), entityProvider, stubFactoryProvider.get(), busProvider.get());
  }

  public static AchievementsSectionViewModelFactory_Factory create(
      Provider<AchievementsSectionInteractor> interactorProvider,
      Provider<AttachmentsViewerDelegate> viewerProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<AchievementsSectionOpenArgs> openArgsProvider,
      Provider<AchievementsSectionEntity> entityProvider,
      Provider<AchievementsSectionStubFactory> stubFactoryProvider, Provider<RxBus> busProvider) {
    return new AchievementsSectionViewModelFactory_Factory(interactorProvider, viewerProvider, networkUtilsProvider, openArgsProvider, entityProvider, stubFactoryProvider, busProvider);
  }

  /**
   * Accepts a mix of resolved values and providers, so callers outside get can supply each
   * argument in the form the constructor expects.
   */
  public static AchievementsSectionViewModelFactory newInstance(
      Provider<AchievementsSectionInteractor> interactorProvider,
      Provider<AttachmentsViewerDelegate> viewerProvider, NetworkUtils networkUtils,
      AchievementsSectionOpenArgs openArgs,
      Provider<AchievementsSectionEntity> entityProvider, AchievementsSectionStubFactory stubFactory,
      RxBus bus) {
    return new AchievementsSectionViewModelFactory(interactorProvider, viewerProvider, networkUtils, openArgs, entityProvider, stubFactory, bus);
  }
}
