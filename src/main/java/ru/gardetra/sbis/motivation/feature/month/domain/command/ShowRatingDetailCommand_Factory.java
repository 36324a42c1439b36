/*
 * Builds ShowRatingDetailCommand objects from a SingleLiveEvent of MonthRouterCommand taken from a
 * @Named-qualified binding. create() holds the provider, and get() makes a new command from the
 * provider's current value.
 */
package ru.gardetra.sbis.motivation.feature.month.domain.command;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.SingleLiveEvent;
import ru.gardetra.sbis.motivation.feature.month.view.vm.MonthRouterCommand;

/**
 * Unlike the other command factories here, this one records no scope. Dagger does not cache
 * unscoped bindings, so each request gets its own command from get().
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShowRatingDetailCommand_Factory implements Factory<ShowRatingDetailCommand> {
  private final Provider<SingleLiveEvent<MonthRouterCommand>> commandRunnerProvider;

  public ShowRatingDetailCommand_Factory(
      Provider<SingleLiveEvent<MonthRouterCommand>> commandRunnerProvider) {
    this.commandRunnerProvider = commandRunnerProvider;
  }

  @Override
  public ShowRatingDetailCommand get() {
    // Constructs a fresh command each time.
    return newInstance(commandRunnerProvider.get());
  }

  public static ShowRatingDetailCommand_Factory create(
      Provider<SingleLiveEvent<MonthRouterCommand>> commandRunnerProvider) {
    return new ShowRatingDetailCommand_Factory(commandRunnerProvider);
  }

  public static ShowRatingDetailCommand newInstance(
      SingleLiveEvent<MonthRouterCommand> commandRunner) {
    return new ShowRatingDetailCommand(commandRunner);
  }
}
