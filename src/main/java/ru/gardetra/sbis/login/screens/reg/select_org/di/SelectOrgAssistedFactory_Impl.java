/*
 * Adapts SelectOrgController_Factory to the SelectOrgAssistedFactory interface. The fragment
 * builds its controller by passing itself and a view-building function, while the remaining
 * controller dependencies come from the wrapped factory. Both static creators wrap one new adapter
 * in an InstanceFactory, so the returned provider hands out that single adapter on every get().
 */
package ru.gardetra.sbis.login.screens.reg.select_org.di;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.login.screens.reg.select_org.SelectOrgFragment;
import ru.gardetra.sbis.login.screens.reg.select_org.ui.SelectOrgController;
import ru.gardetra.sbis.login.screens.reg.select_org.ui.SelectOrgController_Factory;
import ru.gardetra.sbis.login.screens.reg.select_org.ui.SelectOrgView;

@DaggerGenerated
public final class SelectOrgAssistedFactory_Impl implements SelectOrgAssistedFactory {
  private final SelectOrgController_Factory delegateFactory;

  public SelectOrgAssistedFactory_Impl(SelectOrgController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SelectOrgController inject(SelectOrgFragment fragment,
      Function1<? super View, ? extends SelectOrgView> viewCreator) {
    // Forwards the caller's fragment and viewCreator unchanged; viewCreator maps an Android View
    // to a SelectOrgView.
    return delegateFactory.get(fragment, viewCreator);
  }

  public static Provider<SelectOrgAssistedFactory> create(SelectOrgController_Factory delegateFactory) {
    return InstanceFactory.create(new SelectOrgAssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SelectOrgAssistedFactory> createFactoryProvider(
      SelectOrgController_Factory delegateFactory) {
    return InstanceFactory.create(new SelectOrgAssistedFactory_Impl(delegateFactory));
  }
}
