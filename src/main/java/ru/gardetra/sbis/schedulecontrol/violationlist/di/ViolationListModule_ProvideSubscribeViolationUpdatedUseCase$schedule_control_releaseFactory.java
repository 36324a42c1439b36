/*
 * Produces the use case that subscribes to violation updates by giving the module a
 * ViolationListRepository taken from its provider, and rejects a null result from the module. Its
 * output is the first argument the presenter factory pulls, and its input is the type the
 * repository factory builds, so it links those two steps. Each get() resolves the repository
 * provider again.
 */
package ru.gardetra.sbis.schedulecontrol.violationlist.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.schedulecontrol.violationlist.contract.internal.ViolationListRepository;
import ru.gardetra.sbis.schedulecontrol.violationlist.usecase.SubscribeViolationUpdatedUseCase;

@ScopeMetadata("ru.gardetra.sbis.schedulecontrol.violationlist.di.ViolationListScope")
@QualifierMetadata
@DaggerGenerated
public final class ViolationListModule_ProvideSubscribeViolationUpdatedUseCase$schedule_control_releaseFactory implements Factory<SubscribeViolationUpdatedUseCase> {
  private final ViolationListModule module;

  /**
   * The interactor factory takes the same input type. Whether both receive one repository instance
   * depends on the provider passed in, not on this class, which calls get() on it every time.
   */
  private final Provider<ViolationListRepository> repositoryProvider;

  public ViolationListModule_ProvideSubscribeViolationUpdatedUseCase$schedule_control_releaseFactory(
      ViolationListModule module, Provider<ViolationListRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SubscribeViolationUpdatedUseCase get() {
    return provideSubscribeViolationUpdatedUseCase$schedule_control_release(module, repositoryProvider.get());
  }

  public static ViolationListModule_ProvideSubscribeViolationUpdatedUseCase$schedule_control_releaseFactory create(
      ViolationListModule module, Provider<ViolationListRepository> repositoryProvider) {
    return new ViolationListModule_ProvideSubscribeViolationUpdatedUseCase$schedule_control_releaseFactory(module, repositoryProvider);
  }

  public static SubscribeViolationUpdatedUseCase provideSubscribeViolationUpdatedUseCase$schedule_control_release(
      ViolationListModule module, ViolationListRepository repository) {
    return Preconditions.checkNotNullFromProvides(module.provideSubscribeViolationUpdatedUseCase$schedule_control_release(repository));
  }
}
