/*
 * Builds the list command typed by PagedListResult of UniversalBindingItem, ViolationFilter and
 * DataRefreshedCallback. ViolationListModule combines the repository with a mapper from the raw
 * ListResultOfViolationMapOfStringString to that paged result. In the component the repository
 * given here is the same cached instance that the use case and interactor factories receive. The
 * command this factory produces is passed on to the interactor factory.
 */
package ru.gardetra.sbis.schedulecontrol.violationlist.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.functions.Function;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand;
import ru.gardetra.sbis.schedule_control.generated.DataRefreshedCallback;
import ru.gardetra.sbis.schedule_control.generated.ListResultOfViolationMapOfStringString;
import ru.gardetra.sbis.schedule_control.generated.ViolationFilter;
import ru.gardetra.sbis.schedulecontrol.violationlist.contract.internal.ViolationListRepository;

@ScopeMetadata("ru.gardetra.sbis.schedulecontrol.violationlist.di.ViolationListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViolationListModule_ProvideListCommand$schedule_control_releaseFactory implements Factory<BaseListObservableCommand<PagedListResult<UniversalBindingItem>, ViolationFilter, DataRefreshedCallback>> {
  private final ViolationListModule module;

  // Holds the provider rather than the repository, so the repository is created only when get()
  // first needs it.
  private final Provider<ViolationListRepository> violationListRepositoryProvider;

  // This mapper depends on the item mapper in turn, so resolving it can build the item mapper, the
  // converter and the context lookups on first use.
  private final Provider<Function<ListResultOfViolationMapOfStringString, PagedListResult<UniversalBindingItem>>> mapperProvider;

  public ViolationListModule_ProvideListCommand$schedule_control_releaseFactory(
      ViolationListModule module,
      Provider<ViolationListRepository> violationListRepositoryProvider,
      Provider<Function<ListResultOfViolationMapOfStringString, PagedListResult<UniversalBindingItem>>> mapperProvider) {
    this.module = module;
    this.violationListRepositoryProvider = violationListRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public BaseListObservableCommand<PagedListResult<UniversalBindingItem>, ViolationFilter, DataRefreshedCallback> get(
      ) {
    // The repository is resolved before the mapper. If either provider throws, no command is
    // created and the exception reaches whoever called get().
    return provideListCommand$schedule_control_release(module, violationListRepositoryProvider.get(), mapperProvider.get());
  }

  public static ViolationListModule_ProvideListCommand$schedule_control_releaseFactory create(
      ViolationListModule module,
      Provider<ViolationListRepository> violationListRepositoryProvider,
      Provider<Function<ListResultOfViolationMapOfStringString, PagedListResult<UniversalBindingItem>>> mapperProvider) {
    return new ViolationListModule_ProvideListCommand$schedule_control_releaseFactory(module, violationListRepositoryProvider, mapperProvider);
  }

  // Argument order matches the module method, repository first and mapper second. A null command
  // from the module is rejected with a NullPointerException.
  public static BaseListObservableCommand<PagedListResult<UniversalBindingItem>, ViolationFilter, DataRefreshedCallback> provideListCommand$schedule_control_release(
      ViolationListModule instance, ViolationListRepository violationListRepository,
      Function<ListResultOfViolationMapOfStringString, PagedListResult<UniversalBindingItem>> mapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideListCommand$schedule_control_release(violationListRepository, mapper));
  }
}
