/*
 * Builds the violation-list interactor from two inputs: the repository and a list command typed
 * over paged results of UniversalBindingItem, a ViolationFilter and a DataRefreshedCallback. get()
 * pulls both from their providers, repository first, and hands them to the module, whose result
 * must not be null. The interactor it produces is one of the arguments the presenter factory
 * gathers. The repository comes from the same provider type that the use-case factory reads.
 */
package ru.gardetra.sbis.schedulecontrol.violationlist.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand;
import ru.gardetra.sbis.schedule_control.generated.DataRefreshedCallback;
import ru.gardetra.sbis.schedule_control.generated.ViolationFilter;
import ru.gardetra.sbis.schedulecontrol.violationlist.contract.internal.ViolationListInteractor;
import ru.gardetra.sbis.schedulecontrol.violationlist.contract.internal.ViolationListRepository;

@ScopeMetadata("ru.gardetra.sbis.schedulecontrol.violationlist.di.ViolationListScope")
@QualifierMetadata
@DaggerGenerated
public final class ViolationListModule_ProvideViolationListInteractor$schedule_control_releaseFactory implements Factory<ViolationListInteractor> {
  private final ViolationListModule module;

  private final Provider<ViolationListRepository> violationListRepositoryProvider;

  /**
   * The generic parameters fix the command's shape: results as PagedListResult of
   * UniversalBindingItem, requests filtered by ViolationFilter, and refresh notices through
   * DataRefreshedCallback. A provider of any other parameterisation cannot be passed to the
   * constructor or create().
   */
  private final Provider<BaseListObservableCommand<PagedListResult<UniversalBindingItem>, ViolationFilter, DataRefreshedCallback>> violationListCommandProvider;

  public ViolationListModule_ProvideViolationListInteractor$schedule_control_releaseFactory(
      ViolationListModule module,
      Provider<ViolationListRepository> violationListRepositoryProvider,
      Provider<BaseListObservableCommand<PagedListResult<UniversalBindingItem>, ViolationFilter, DataRefreshedCallback>> violationListCommandProvider) {
    this.module = module;
    this.violationListRepositoryProvider = violationListRepositoryProvider;
    this.violationListCommandProvider = violationListCommandProvider;
  }

  @Override
  public ViolationListInteractor get() {
    return provideViolationListInteractor$schedule_control_release(module, violationListRepositoryProvider.get(), violationListCommandProvider.get());
  }

  public static ViolationListModule_ProvideViolationListInteractor$schedule_control_releaseFactory create(
      ViolationListModule module,
      Provider<ViolationListRepository> violationListRepositoryProvider,
      Provider<BaseListObservableCommand<PagedListResult<UniversalBindingItem>, ViolationFilter, DataRefreshedCallback>> violationListCommandProvider) {
    return new ViolationListModule_ProvideViolationListInteractor$schedule_control_releaseFactory(module, violationListRepositoryProvider, violationListCommandProvider);
  }

  /**
   * Callers with values already at hand can use this directly. It forwards both arguments in order
   * and throws NullPointerException from checkNotNullFromProvides when the module returns null.
   */
  public static ViolationListInteractor provideViolationListInteractor$schedule_control_release(
      ViolationListModule module, ViolationListRepository violationListRepository,
      BaseListObservableCommand<PagedListResult<UniversalBindingItem>, ViolationFilter, DataRefreshedCallback> violationListCommand) {
    return Preconditions.checkNotNullFromProvides(module.provideViolationListInteractor$schedule_control_release(violationListRepository, violationListCommand));
  }
}
