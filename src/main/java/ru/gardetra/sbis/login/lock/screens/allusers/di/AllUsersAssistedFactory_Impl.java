/*
 * Implements AllUsersAssistedFactory by forwarding to AllUsersController_Factory. The fragment and
 * view factory come from the caller at run time, while the store factory and router are drawn from
 * the delegate's providers. Each static creator wraps one new instance in an InstanceFactory, so
 * every lookup through the returned provider yields that same object.
 */
package ru.gardetra.sbis.login.lock.screens.allusers.di;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.login.lock.screens.allusers.ui.AllUsersController;
import ru.gardetra.sbis.login.lock.screens.allusers.ui.AllUsersController_Factory;
import ru.gardetra.sbis.login.lock.screens.allusers.ui.AllUsersFragment;
import ru.gardetra.sbis.login.lock.screens.allusers.ui.AllUsersView;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AllUsersAssistedFactory_Impl implements AllUsersAssistedFactory {
  private final AllUsersController_Factory delegateFactory;

  public AllUsersAssistedFactory_Impl(AllUsersController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AllUsersController inject(AllUsersFragment fragment,
      Function1<? super View, ? extends AllUsersView> factory) {
    return delegateFactory.get(fragment, factory);
  }

  public static Provider<AllUsersAssistedFactory> create(AllUsersController_Factory delegateFactory) {
    return InstanceFactory.create(new AllUsersAssistedFactory_Impl(delegateFactory));
  }

  // This matches create except for the return type, which is dagger.internal.Provider instead of
  // javax.inject.Provider.
  public static dagger.internal.Provider<AllUsersAssistedFactory> createFactoryProvider(
      AllUsersController_Factory delegateFactory) {
    return InstanceFactory.create(new AllUsersAssistedFactory_Impl(delegateFactory));
  }
}
