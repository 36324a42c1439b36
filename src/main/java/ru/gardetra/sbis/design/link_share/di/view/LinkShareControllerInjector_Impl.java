/*
 * Implements LinkShareControllerInjector by forwarding each inject call to
 * LinkShareController_Factory, which combines the three runtime arguments with the dependencies it
 * already holds. The static create methods wrap a single instance in an InstanceFactory, so every
 * lookup of the injector returns that same object.
 */
package ru.gardetra.sbis.design.link_share.di.view;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.design.link_share.presentation.controller.LinkShareController;
import ru.gardetra.sbis.design.link_share.presentation.controller.LinkShareController_Factory;
import ru.gardetra.sbis.design.link_share.presentation.view.LinkShareFragment;
import ru.gardetra.sbis.design.link_share.presentation.view.LinkShareView;
import ru.gardetra.sbis.link_share.ui.model.SbisLinkShareParams;

@DaggerGenerated
public final class LinkShareControllerInjector_Impl implements LinkShareControllerInjector {
  private final LinkShareController_Factory delegateFactory;

  LinkShareControllerInjector_Impl(LinkShareController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LinkShareController inject(LinkShareFragment fragment, SbisLinkShareParams params,
      Function1<? super View, ? extends LinkShareView> viewFactory) {
    // The fragment, params and view factory are passed straight through in the same order.
    return delegateFactory.get(fragment, params, viewFactory);
  }

  public static Provider<LinkShareControllerInjector> create(
      LinkShareController_Factory delegateFactory) {
    return InstanceFactory.create(new LinkShareControllerInjector_Impl(delegateFactory));
  }

  /**
   * Same as create, but typed as Dagger's internal Provider for callers that need that type.
   */
  public static dagger.internal.Provider<LinkShareControllerInjector> createFactoryProvider(
      LinkShareController_Factory delegateFactory) {
    return InstanceFactory.create(new LinkShareControllerInjector_Impl(delegateFactory));
  }
}
