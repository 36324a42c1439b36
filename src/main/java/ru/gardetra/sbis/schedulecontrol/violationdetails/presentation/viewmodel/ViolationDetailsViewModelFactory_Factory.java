/*
 * Creates ViolationDetailsViewModelFactory objects from ten Providers, among them two UUIDs for
 * the document and the violation event, plus the ViolationDetailsHostViewModel. get() resolves
 * each Provider and passes the values by position to newInstance, which calls the constructor.
 * create builds this class from the same Providers, and newInstance can be called directly when
 * the values are already at hand.
 */
package ru.gardetra.sbis.schedulecontrol.violationdetails.presentation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.cadres_docs_decl.achievements.contract.AchievementsFeature;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.StringProvider;
import ru.gardetra.sbis.schedulecontrol.contract.ViolationDependency;
import ru.gardetra.sbis.schedulecontrol.violationdetails.contract.internal.ViolationDetailsInteractor;
import ru.gardetra.sbis.schedulecontrol.violationdetails.domain.GetPunishmentsUseCase;
import ru.gardetra.sbis.schedulecontrol.violationdetails.usecase.InformerControllerUseCase;

@ScopeMetadata("ru.gardetra.sbis.schedulecontrol.violationdetails.di.ViolationDetailsScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViolationDetailsViewModelFactory_Factory implements Factory<ViolationDetailsViewModelFactory> {
  // The two UUID Providers share a type, so they must be told apart by qualifiers; the
  // QualifierMetadata entry for javax.inject.Named shows that the Named qualifier is used among
  // these bindings.
  private final Provider<UUID> documentUuidProvider;

  // Paired with documentUuidProvider; because both yield UUID, the compiler cannot catch the two
  // being swapped anywhere along the chain.
  private final Provider<UUID> violationEventUuidProvider;

  private final Provider<ViolationDetailsInteractor> interactorProvider;

  private final Provider<ViolationDependency> violationDependencyProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<GetPunishmentsUseCase> getPunishmentsUseCaseProvider;

  // The host view model reaches the factory as a constructor argument here, while
  // ViolationDetailsFragment_MembersInjector also receives one; whether they are the same instance
  // depends on the bindings.
  private final Provider<ViolationDetailsHostViewModel> hostViewModelProvider;

  private final Provider<AchievementsFeature> achievementsFeatureProvider;

  private final Provider<InformerControllerUseCase> informerControllerUseCaseProvider;

  // Named stringProvider rather than following the ...Provider pattern of its siblings, but it is
  // still a Provider wrapping a StringProvider and is unwrapped in get().
  private final Provider<StringProvider> stringProvider;

  public ViolationDetailsViewModelFactory_Factory(Provider<UUID> documentUuidProvider,
      Provider<UUID> violationEventUuidProvider,
      Provider<ViolationDetailsInteractor> interactorProvider,
      Provider<ViolationDependency> violationDependencyProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<GetPunishmentsUseCase> getPunishmentsUseCaseProvider,
      Provider<ViolationDetailsHostViewModel> hostViewModelProvider,
      Provider<AchievementsFeature> achievementsFeatureProvider,
      Provider<InformerControllerUseCase> informerControllerUseCaseProvider,
      Provider<StringProvider> stringProvider) {
    this.documentUuidProvider = documentUuidProvider;
    this.violationEventUuidProvider = violationEventUuidProvider;
    this.interactorProvider = interactorProvider;
    this.violationDependencyProvider = violationDependencyProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.getPunishmentsUseCaseProvider = getPunishmentsUseCaseProvider;
    this.hostViewModelProvider = hostViewModelProvider;
    this.achievementsFeatureProvider = achievementsFeatureProvider;
    this.informerControllerUseCaseProvider = informerControllerUseCaseProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public ViolationDetailsViewModelFactory get() {
    // Every Provider is asked once per call and in parameter order, so each get() returns a new
    // factory and nothing is cached here. A Provider that throws stops the call before the
    // constructor runs.
    return newInstance(documentUuidProvider.get(), violationEventUuidProvider.get(), interactorProvider.get(), violationDependencyProvider.get(), networkUtilsProvider.get(), getPunishmentsUseCaseProvider.get(), hostViewModelProvider.get(), achievementsFeatureProvider.get(), informerControllerUseCaseProvider.get(), stringProvider.get());
  }

  public static ViolationDetailsViewModelFactory_Factory create(
      Provider<UUID> documentUuidProvider, Provider<UUID> violationEventUuidProvider,
      Provider<ViolationDetailsInteractor> interactorProvider,
      Provider<ViolationDependency> violationDependencyProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<GetPunishmentsUseCase> getPunishmentsUseCaseProvider,
      Provider<ViolationDetailsHostViewModel> hostViewModelProvider,
      Provider<AchievementsFeature> achievementsFeatureProvider,
      Provider<InformerControllerUseCase> informerControllerUseCaseProvider,
      Provider<StringProvider> stringProvider) {
    // Equivalent to the public constructor; the arguments keep the same order, with
    // documentUuidProvider before violationEventUuidProvider.
    return new ViolationDetailsViewModelFactory_Factory(documentUuidProvider, violationEventUuidProvider, interactorProvider, violationDependencyProvider, networkUtilsProvider, getPunishmentsUseCaseProvider, hostViewModelProvider, achievementsFeatureProvider, informerControllerUseCaseProvider, stringProvider);
  }

  public static ViolationDetailsViewModelFactory newInstance(UUID documentUuid,
      UUID violationEventUuid, ViolationDetailsInteractor interactor,
      ViolationDependency violationDependency, NetworkUtils networkUtils,
      GetPunishmentsUseCase getPunishmentsUseCase, ViolationDetailsHostViewModel hostViewModel,
      AchievementsFeature achievementsFeature,
      InformerControllerUseCase informerControllerUseCase, StringProvider stringProvider) {
    // Values go to the ViolationDetailsViewModelFactory constructor in this exact order. For
    // example, a call with documentUuid A and violationEventUuid B passes A first and B second,
    // and swapping them would still compile because both are UUID. No null checks are made here.
    return new ViolationDetailsViewModelFactory(documentUuid, violationEventUuid, interactor, violationDependency, networkUtils, getPunishmentsUseCase, hostViewModel, achievementsFeature, informerControllerUseCase, stringProvider);
  }
}
