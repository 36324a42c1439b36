/*
 * Implements UnconfirmContactAssistedFactory by forwarding each inject(fragment) call to
 * UnconfirmContactController_Factory. That factory takes the fragment as its runtime argument and
 * returns the controller.
 */
package ru.gardetra.sbis.login.unconfirm.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.login.unconfirm.UnconfirmContactFragment;
import ru.gardetra.sbis.login.unconfirm.ui.UnconfirmContactController;
import ru.gardetra.sbis.login.unconfirm.ui.UnconfirmContactController_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UnconfirmContactAssistedFactory_Impl implements UnconfirmContactAssistedFactory {
  private final UnconfirmContactController_Factory delegateFactory;

  public UnconfirmContactAssistedFactory_Impl(UnconfirmContactController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UnconfirmContactController inject(UnconfirmContactFragment fragment) {
    // Nothing is cached in this class; whatever delegateFactory.get returns for this fragment is
    // handed back unchanged.
    return delegateFactory.get(fragment);
  }

  // Wraps one new implementation in an InstanceFactory, whose get() returns that same object each
  // time. createFactoryProvider does the same but is typed as dagger.internal.Provider.
  public static Provider<UnconfirmContactAssistedFactory> create(
      UnconfirmContactController_Factory delegateFactory) {
    return InstanceFactory.create(new UnconfirmContactAssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<UnconfirmContactAssistedFactory> createFactoryProvider(
      UnconfirmContactController_Factory delegateFactory) {
    return InstanceFactory.create(new UnconfirmContactAssistedFactory_Impl(delegateFactory));
  }
}
