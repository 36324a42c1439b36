/*
 * Implements the list screen's assisted injector by forwarding the fragment and view factory to
 * the list controller's factory. Both static creators wrap one new instance in an InstanceFactory,
 * so every lookup through the returned provider yields that same injector; they differ only in the
 * provider type returned. The Kotlin function type (View) -> BusinessCardListView arrives here as
 * Function1 with a contravariant View parameter.
 */
package ru.gardetra.sbis.business_card_list.di.view;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.business_card_list.presentation.controller.BusinessCardListController;
import ru.gardetra.sbis.business_card_list.presentation.controller.BusinessCardListController_Factory;
import ru.gardetra.sbis.business_card_list.presentation.view.BusinessCardListFragment;
import ru.gardetra.sbis.business_card_list.presentation.view.BusinessCardListView;

@DaggerGenerated
public final class BusinessCardListViewComponent_Injector_Impl implements BusinessCardListViewComponent.Injector {
  private final BusinessCardListController_Factory delegateFactory;

  public BusinessCardListViewComponent_Injector_Impl(BusinessCardListController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BusinessCardListController inject(BusinessCardListFragment fragment,
      Function1<? super View, BusinessCardListView> viewFactory) {
    return delegateFactory.get(fragment, viewFactory);
  }

  public static Provider<BusinessCardListViewComponent.Injector> create(
      BusinessCardListController_Factory delegateFactory) {
    return InstanceFactory.create(new BusinessCardListViewComponent_Injector_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<BusinessCardListViewComponent.Injector> createFactoryProvider(
      BusinessCardListController_Factory delegateFactory) {
    return InstanceFactory.create(new BusinessCardListViewComponent_Injector_Impl(delegateFactory));
  }
}
