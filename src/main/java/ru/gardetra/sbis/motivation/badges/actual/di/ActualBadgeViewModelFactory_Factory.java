/*
 * Constructs an ActualBadgeViewModelFactory from a person UUID and the paged badge-list read
 * command by calling its constructor, not a module method. get() reads both values from their
 * providers on each call and forwards them to newInstance. Unlike the module-backed factories, it
 * does not null-check the result, because a constructor cannot return null. The qualifier metadata
 * records that a javax.inject.Named qualifier is used among its inputs.
 */
package ru.gardetra.sbis.motivation.badges.actual.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.gardetra.sbis.motivation.badges.actual.data.BadgesList;
import ru.gardetra.sbis.motivation.generated.BadgesFilter;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand;

@ScopeMetadata(
    "ru.gardetra.sbis.motivation.badges.actual.di.ActualBadgeListScope"
)
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ActualBadgeViewModelFactory_Factory implements Factory<ActualBadgeViewModelFactory> {
  // In the component this wraps the UUID passed to create, so the value stays fixed for the
  // component's lifetime.
  private final Provider<UUID> personUuidProvider;

  private final Provider<BaseListObservableCommand<PagedListResult<BadgesList>, BadgesFilter, Function0<Unit>>> readCommandProvider;

  public ActualBadgeViewModelFactory_Factory(Provider<UUID> personUuidProvider,
      Provider<BaseListObservableCommand<PagedListResult<BadgesList>, BadgesFilter, Function0<Unit>>> readCommandProvider) {
    this.personUuidProvider = personUuidProvider;
    this.readCommandProvider = readCommandProvider;
  }

  @Override
  public ActualBadgeViewModelFactory get() {
    return newInstance(personUuidProvider.get(), readCommandProvider.get());
  }

  public static ActualBadgeViewModelFactory_Factory create(Provider<UUID> personUuidProvider,
      Provider<BaseListObservableCommand<PagedListResult<BadgesList>, BadgesFilter, Function0<Unit>>> readCommandProvider) {
    return new ActualBadgeViewModelFactory_Factory(personUuidProvider, readCommandProvider);
  }

  public static ActualBadgeViewModelFactory newInstance(UUID personUuid,
      BaseListObservableCommand<PagedListResult<BadgesList>, BadgesFilter, Function0<Unit>> readCommand) {
    // newInstance lets a caller build the factory directly from concrete values without going
    // through providers.
    return new ActualBadgeViewModelFactory(personUuid, readCommand);
  }
}
