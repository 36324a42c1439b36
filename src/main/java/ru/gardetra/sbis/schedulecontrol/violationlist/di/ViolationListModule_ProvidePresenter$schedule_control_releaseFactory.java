/*
 * Builds the violation-list presenter on request by pulling ten inputs from their providers and
 * handing them to the module's presenter method, rejecting a null result. The use case, interactor
 * and subscription manager it consumes are the same types the neighbouring factories in this
 * package produce, so the presenter sits at the end of a chain: repository, then use case and
 * interactor, then presenter. The constructor or create() must run first to capture the module and
 * providers. After that, get() can be called any number of times; each call resolves every
 * provider again and invokes the module method anew, since the factory keeps no instance of its
 * own.
 */
package ru.gardetra.sbis.schedulecontrol.violationlist.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager;
import ru.gardetra.sbis.schedulecontrol.violationlist.contract.internal.ViolationListContract;
import ru.gardetra.sbis.schedulecontrol.violationlist.contract.internal.ViolationListInteractor;
import ru.gardetra.sbis.schedulecontrol.violationlist.domain.ViolationListUiFilter;
import ru.gardetra.sbis.schedulecontrol.violationlist.usecase.SubscribeViolationUpdatedUseCase;

/**
 * The scope metadata names ViolationListScope and the qualifier metadata records that Named
 * appears among the dependencies; neither is read by get() or the static methods here.
 */
@ScopeMetadata("ru.gardetra.sbis.schedulecontrol.violationlist.di.ViolationListScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ViolationListModule_ProvidePresenter$schedule_control_releaseFactory implements Factory<ViolationListContract.Presenter> {
  private final ViolationListModule module;

  private final Provider<SubscribeViolationUpdatedUseCase> subscribeViolationUpdatedUseCaseProvider;

  private final Provider<ViolationListInteractor> interactorProvider;

  private final Provider<ViolationListUiFilter> filterProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  /**
   * This is one of three String providers. Because they share a type, the compiler cannot catch a
   * swap between dateBegin, dateEnd and violationType, so their positions must match across the
   * constructor, create() and the module call.
   */
  private final Provider<String> dateBeginProvider;

  private final Provider<String> dateEndProvider;

  private final Provider<String> violationTypeProvider;

  private final Provider<UUID> violationEventUuidProvider;

  public ViolationListModule_ProvidePresenter$schedule_control_releaseFactory(
      ViolationListModule module,
      Provider<SubscribeViolationUpdatedUseCase> subscribeViolationUpdatedUseCaseProvider,
      Provider<ViolationListInteractor> interactorProvider,
      Provider<ViolationListUiFilter> filterProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<String> dateBeginProvider,
      Provider<String> dateEndProvider, Provider<String> violationTypeProvider,
      Provider<UUID> violationEventUuidProvider) {
    this.module = module;
    this.subscribeViolationUpdatedUseCaseProvider = subscribeViolationUpdatedUseCaseProvider;
    this.interactorProvider = interactorProvider;
    this.filterProvider = filterProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.dateBeginProvider = dateBeginProvider;
    this.dateEndProvider = dateEndProvider;
    this.violationTypeProvider = violationTypeProvider;
    this.violationEventUuidProvider = violationEventUuidProvider;
  }

  /**
   * Java evaluates the arguments left to right, so providers are resolved in parameter order,
   * starting with the use case. If any provider throws, the later ones are never asked and no
   * presenter is built.
   */
  @Override
  public ViolationListContract.Presenter get() {
    return providePresenter$schedule_control_release(module, subscribeViolationUpdatedUseCaseProvider.get(), interactorProvider.get(), filterProvider.get(), subscriptionManagerProvider.get(), networkUtilsProvider.get(), dateBeginProvider.get(), dateEndProvider.get(), violationTypeProvider.get(), violationEventUuidProvider.get());
  }

  public static ViolationListModule_ProvidePresenter$schedule_control_releaseFactory create(
      ViolationListModule module,
      Provider<SubscribeViolationUpdatedUseCase> subscribeViolationUpdatedUseCaseProvider,
      Provider<ViolationListInteractor> interactorProvider,
      Provider<ViolationListUiFilter> filterProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<String> dateBeginProvider,
      Provider<String> dateEndProvider, Provider<String> violationTypeProvider,
      Provider<UUID> violationEventUuidProvider) {
    return new ViolationListModule_ProvidePresenter$schedule_control_releaseFactory(module, subscribeViolationUpdatedUseCaseProvider, interactorProvider, filterProvider, subscriptionManagerProvider, networkUtilsProvider, dateBeginProvider, dateEndProvider, violationTypeProvider, violationEventUuidProvider);
  }

  /**
   * This static entry point lets callers with ready values skip the providers. It forwards the
   * values positionally to the module and passes the result through checkNotNullFromProvides,
   * which throws NullPointerException when the module returns null rather than handing null on.
   */
  public static ViolationListContract.Presenter providePresenter$schedule_control_release(
      ViolationListModule module,
      SubscribeViolationUpdatedUseCase subscribeViolationUpdatedUseCase,
      ViolationListInteractor interactor, ViolationListUiFilter filter,
      SubscriptionManager subscriptionManager, NetworkUtils networkUtils, String dateBegin,
      String dateEnd, String violationType, UUID violationEventUuid) {
    return Preconditions.checkNotNullFromProvides(module.providePresenter$schedule_control_release(subscribeViolationUpdatedUseCase, interactor, filter, subscriptionManager, networkUtils, dateBegin, dateEnd, violationType, violationEventUuid));
  }
}
