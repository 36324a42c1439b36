/*
 * Builds ChangePayoutTypeCommand objects by taking a SingleLiveEvent of MonthRouterCommand from an
 * injected Provider and passing it to the command's constructor. The component calls create() once
 * to get the factory and then calls get() whenever it needs a command. newInstance() is the static
 * path for callers that already hold the event.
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
public final class ChangePayoutTypeCommand_Factory implements Factory<ChangePayoutTypeCommand> {
  private final Provider<SingleLiveEvent<MonthRouterCommand>> routerCommandProvider;

  public ChangePayoutTypeCommand_Factory(
      Provider<SingleLiveEvent<MonthRouterCommand>> routerCommandProvider) {
    this.routerCommandProvider = routerCommandProvider;
  }

  @Override
  public ChangePayoutTypeCommand get() {
    // Each call asks the provider again and constructs a new command.
    return newInstance(routerCommandProvider.get());
  }

  public static ChangePayoutTypeCommand_Factory create(
      Provider<SingleLiveEvent<MonthRouterCommand>> routerCommandProvider) {
    return new ChangePayoutTypeCommand_Factory(routerCommandProvider);
  }

  public static ChangePayoutTypeCommand newInstance(
      SingleLiveEvent<MonthRouterCommand> routerCommand) {
    return new ChangePayoutTypeCommand(routerCommand);
  }
}
