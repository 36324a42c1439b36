/*
 * Builds OpenAchievementsCommand objects, each taking a SingleLiveEvent that carries
 * MonthRouterCommand values. create() stores the provider, get() resolves it and constructs the
 * command, and newInstance() lets callers pass an event channel they already hold.
 */
package ru.gardetra.sbis.motivation.feature.month.domain.command;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.SingleLiveEvent;
import ru.gardetra.sbis.motivation.feature.month.view.vm.MonthRouterCommand;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OpenAchievementsCommand_Factory implements Factory<OpenAchievementsCommand> {
  private final Provider<SingleLiveEvent<MonthRouterCommand>> commandRunnerProvider;

  public OpenAchievementsCommand_Factory(
      Provider<SingleLiveEvent<MonthRouterCommand>> commandRunnerProvider) {
    this.commandRunnerProvider = commandRunnerProvider;
  }

  @Override
  public OpenAchievementsCommand get() {
    // A new command is built on every call, and each one receives whatever the provider returns at
    // that moment.
    return newInstance(commandRunnerProvider.get());
  }

  public static OpenAchievementsCommand_Factory create(
      Provider<SingleLiveEvent<MonthRouterCommand>> commandRunnerProvider) {
    return new OpenAchievementsCommand_Factory(commandRunnerProvider);
  }

  public static OpenAchievementsCommand newInstance(
      SingleLiveEvent<MonthRouterCommand> commandRunner) {
    return new OpenAchievementsCommand(commandRunner);
  }
}
