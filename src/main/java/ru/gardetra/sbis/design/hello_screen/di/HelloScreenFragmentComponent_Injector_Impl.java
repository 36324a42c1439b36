/*
 * Adapts HelloScreenController_Factory to HelloScreenFragmentComponent.Injector, so callers supply
 * a fragment, a screen configuration and a style holder at runtime and receive a controller. Both
 * static creators wrap one new injector in an InstanceFactory, so every get() on the result
 * returns that same injector. They differ only in the Provider interface of the returned type.
 */
package ru.gardetra.sbis.design.hello_screen.di;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import ru.gardetra.sbis.design.hello_screen.ui.HelloScreenController;
import ru.gardetra.sbis.design.hello_screen.ui.HelloScreenController_Factory;
import ru.gardetra.sbis.design.hello_screen.ui.view.HelloScreenStyleHolder;
import ru.gardetra.sbis.launch.coordinator.decl.ScreenConfiguration;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class HelloScreenFragmentComponent_Injector_Impl implements HelloScreenFragmentComponent.Injector {
  private final HelloScreenController_Factory delegateFactory;

  public HelloScreenFragmentComponent_Injector_Impl(HelloScreenController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public HelloScreenController inject(Fragment fragment, ScreenConfiguration configuration,
      HelloScreenStyleHolder styleHolder) {
    // Passes the three runtime arguments straight to the delegate factory; whether each call
    // yields a new controller depends on that factory.
    return delegateFactory.get(fragment, configuration, styleHolder);
  }

  public static Provider<HelloScreenFragmentComponent.Injector> create(
      HelloScreenController_Factory delegateFactory) {
    return InstanceFactory.create(new HelloScreenFragmentComponent_Injector_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<HelloScreenFragmentComponent.Injector> createFactoryProvider(
      HelloScreenController_Factory delegateFactory) {
    return InstanceFactory.create(new HelloScreenFragmentComponent_Injector_Impl(delegateFactory));
  }
}
