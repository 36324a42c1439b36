/*
 * Builds the paged badge-list read command by passing a repository and a mapper to
 * ActualBadgeListModule.provideListCommand$motivation_release. get() takes both inputs from their
 * providers at call time, then the static method calls the module and rejects a null result. The
 * component wraps this factory in DoubleCheck, so the command is built once per component from the
 * single cached repository and mapper.
 */
package ru.gardetra.sbis.motivation.badges.actual.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.gardetra.sbis.motivation.badges.actual.data.ActualBadgeListMapper;
import ru.gardetra.sbis.motivation.badges.actual.data.BadgeRepository;
import ru.gardetra.sbis.motivation.badges.actual.data.BadgesList;
import ru.gardetra.sbis.motivation.generated.BadgesFilter;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand;

@ScopeMetadata("ru.gardetra.sbis.motivation.badges.actual.di.ActualBadgeListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ActualBadgeListModule_ProvideListCommand$motivation_releaseFactory implements Factory<BaseListObservableCommand<PagedListResult<BadgesList>, BadgesFilter, Function0<Unit>>> {
  // The module whose method builds the command; this class only resolves the arguments and
  // forwards them.
  private final ActualBadgeListModule module;

  private final Provider<BadgeRepository> repositoryProvider;

  private final Provider<ActualBadgeListMapper> mapperProvider;

  public ActualBadgeListModule_ProvideListCommand$motivation_releaseFactory(
      ActualBadgeListModule module, Provider<BadgeRepository> repositoryProvider,
      Provider<ActualBadgeListMapper> mapperProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public BaseListObservableCommand<PagedListResult<BadgesList>, BadgesFilter, Function0<Unit>> get(
      ) {
    // Each call to get asks both providers again, so any reuse of the repository or mapper comes
    // from those providers or from a wrapper around this factory.
    return provideListCommand$motivation_release(module, repositoryProvider.get(), mapperProvider.get());
  }

  public static ActualBadgeListModule_ProvideListCommand$motivation_releaseFactory create(
      ActualBadgeListModule module, Provider<BadgeRepository> repositoryProvider,
      Provider<ActualBadgeListMapper> mapperProvider) {
    return new ActualBadgeListModule_ProvideListCommand$motivation_releaseFactory(module, repositoryProvider, mapperProvider);
  }

  public static BaseListObservableCommand<PagedListResult<BadgesList>, BadgesFilter, Function0<Unit>> provideListCommand$motivation_release(
      ActualBadgeListModule instance, BadgeRepository repository, ActualBadgeListMapper mapper) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // command never reaches the view model factory.
    return Preconditions.checkNotNullFromProvides(instance.provideListCommand$motivation_release(repository, mapper));
  }
}
