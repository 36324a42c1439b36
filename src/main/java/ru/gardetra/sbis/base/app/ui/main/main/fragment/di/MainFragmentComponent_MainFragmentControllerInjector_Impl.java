/*
 * Adapts the controller factory to the MainFragmentControllerInjector interface, so callers pass
 * only a Fragment and the factory supplies every other input.
 */
package ru.gardetra.sbis.base.app.ui.main.main.fragment.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.base.app.ui.main.main.fragment.ui.MainFragmentController;
import ru.gardetra.sbis.base.app.ui.main.main.fragment.ui.MainFragmentController_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized",
    "nullness:argument",
    "nullness:return"
})
public final class MainFragmentComponent_MainFragmentControllerInjector_Impl implements MainFragmentComponent.MainFragmentControllerInjector {
  private final MainFragmentController_Factory delegateFactory;

  public MainFragmentComponent_MainFragmentControllerInjector_Impl(MainFragmentController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MainFragmentController inject(Fragment fragment) {
    // Forwards the fragment unchanged, and the factory decides what gets built and whether it is
    // new each time.
    return delegateFactory.get(fragment);
  }

  // Wraps one injector instance, so every get() on the returned provider yields that instance.
  public static Provider<MainFragmentComponent.MainFragmentControllerInjector> create(
      MainFragmentController_Factory delegateFactory) {
    return InstanceFactory.create(new MainFragmentComponent_MainFragmentControllerInjector_Impl(delegateFactory));
  }

  // Matches create() except for the Provider type returned, and this is the variant the component
  // uses.
  public static dagger.internal.Provider<MainFragmentComponent.MainFragmentControllerInjector> createFactoryProvider(
      MainFragmentController_Factory delegateFactory) {
    return InstanceFactory.create(new MainFragmentComponent_MainFragmentControllerInjector_Impl(delegateFactory));
  }
}
