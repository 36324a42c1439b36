/*
 * Dagger factory for the access-rights list command. It holds the module plus providers of the
 * list repository and the mapper. Each get() resolves both and calls listCommand on the module, so
 * every call builds a new ListCommand. The scope metadata records AccessRightsDIScope, which is
 * why the list component wraps this factory in DoubleCheck and keeps one command per component.
 */
package ru.gardetra.sbis.attachments.access.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;
import ru.gardetra.sbis.attachments.access.list.data.AccessRightsListVMMapper;
import ru.gardetra.sbis.attachments.access.list.presentation.AccessRightsUiResult;
import ru.gardetra.sbis.attachments_mobile.generated.AccessRightsFilter;
import ru.gardetra.sbis.attachments_mobile.generated.AccessRightsResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.ListRepository;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ListObservableCommand;

@ScopeMetadata("ru.gardetra.sbis.attachments.access.list.di.AccessRightsDIScope")
@QualifierMetadata()
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccessRightsDIModule_ListCommandFactory implements Factory<ListObservableCommand<AccessRightsUiResult, AccessRightsFilter>> {
  private final AccessRightsDIModule module;

  // Typed by the ListRepository interface. In the component it is the scoped repository, so all
  // commands built here would share one repository.
  private final Provider<ListRepository<AccessRightsResult, AccessRightsFilter>> repositoryProvider;

  // Unscoped in the component, so a new mapper is made for each command.
  private final Provider<AccessRightsListVMMapper> mapperProvider;

  public AccessRightsDIModule_ListCommandFactory(AccessRightsDIModule module, Provider<ListRepository<AccessRightsResult, AccessRightsFilter>> repositoryProvider, Provider<AccessRightsListVMMapper> mapperProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ListObservableCommand<AccessRightsUiResult, AccessRightsFilter> get() {
    return listCommand(module, repositoryProvider.get(), mapperProvider.get());
  }

  public static AccessRightsDIModule_ListCommandFactory create(AccessRightsDIModule module, Provider<ListRepository<AccessRightsResult, AccessRightsFilter>> repositoryProvider, Provider<AccessRightsListVMMapper> mapperProvider) {
    return new AccessRightsDIModule_ListCommandFactory(module, repositoryProvider, mapperProvider);
  }

  public static ListObservableCommand<AccessRightsUiResult, AccessRightsFilter> listCommand(AccessRightsDIModule instance, ListRepository<AccessRightsResult, AccessRightsFilter> repository, AccessRightsListVMMapper mapper) {
    // A null command from the module method throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.listCommand(repository, mapper));
  }
}
