/*
 * Adapts RulesController_Factory to the RulesController.Factory interface, so callers create a
 * controller from only the fragment. Both static methods wrap one new adapter in a provider that
 * returns that same instance.
 */
package ru.gardetra.sbis.my_vacations.rules.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import ru.gardetra.sbis.my_vacations.rules.RulesFragment;

@DaggerGenerated
public final class RulesController_Factory_Impl implements RulesController.Factory {
  private final RulesController_Factory delegateFactory;

  public RulesController_Factory_Impl(RulesController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  public static Provider<RulesController.Factory> createFactoryProvider(
      RulesController_Factory delegateFactory) {
    return InstanceFactory.create(new RulesController_Factory_Impl(delegateFactory));
  }

  @Override
  public RulesController create(RulesFragment view) {
    // The delegate fetches the view factory and store factory from its providers anew on each
    // call.
    return delegateFactory.get(view);
  }

  /**
   * Same result as createFactoryProvider, but typed as javax.inject.Provider.
   */
  public static javax.inject.Provider<RulesController.Factory> create(
      RulesController_Factory delegateFactory) {
    return InstanceFactory.create(new RulesController_Factory_Impl(delegateFactory));
  }
}
