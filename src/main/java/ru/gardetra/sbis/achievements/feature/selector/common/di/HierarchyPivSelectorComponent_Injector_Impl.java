/*
 * Adapts the controller factory to the Injector interface. inject(fragment) forwards the fragment
 * to PivSelectorController_Factory.get, which combines it with the providers stored in that
 * factory. Both static helpers wrap one new Injector in a constant provider and differ only in the
 * provider type they return.
 */
package ru.gardetra.sbis.achievements.feature.selector.common.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.achievements.feature.selector.common.presentation.PivSelectorController;
import ru.gardetra.sbis.achievements.feature.selector.common.presentation.PivSelectorController_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HierarchyPivSelectorComponent_Injector_Impl implements HierarchyPivSelectorComponent.Injector {
  // Holds the providers for every controller dependency except the fragment, which arrives on each
  // inject call.
  private final PivSelectorController_Factory delegateFactory;

  public HierarchyPivSelectorComponent_Injector_Impl(PivSelectorController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PivSelectorController inject(Fragment fragment) {
    return delegateFactory.get(fragment);
  }

  public static Provider<HierarchyPivSelectorComponent.Injector> create(
      PivSelectorController_Factory delegateFactory) {
    return InstanceFactory.create(new HierarchyPivSelectorComponent_Injector_Impl(delegateFactory));
  }

  // The selector component uses this variant because its injector field is declared with Dagger's
  // internal Provider type.
  public static dagger.internal.Provider<HierarchyPivSelectorComponent.Injector> createFactoryProvider(
      PivSelectorController_Factory delegateFactory) {
    return InstanceFactory.create(new HierarchyPivSelectorComponent_Injector_Impl(delegateFactory));
  }
}
