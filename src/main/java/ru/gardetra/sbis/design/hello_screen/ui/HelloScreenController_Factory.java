/*
 * Builds HelloScreenController instances by combining three values the caller passes at creation
 * time (fragment, screen configuration, style holder) with four dependencies taken from providers.
 * create wraps the providers once, then get asks each provider for a value and hands all seven
 * values to newInstance, which calls the controller constructor in its fixed parameter order. The
 * only state is the four providers, so one factory instance can serve any number of get calls.
 */
package ru.gardetra.sbis.design.hello_screen.ui;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.design.hello_screen.contract.HelloScreenConfiguration;
import ru.gardetra.sbis.design.hello_screen.store.HelloScreenStoreFactory;
import ru.gardetra.sbis.design.hello_screen.ui.view.HelloScreenStyleHolder;
import ru.gardetra.sbis.design.hello_screen.widget.counter.HelloScreenCounterClickEventProducer;
import ru.gardetra.sbis.launch.coordinator.decl.ScreenConfiguration;

/**
 * This class does not implement Dagger's Factory interface and has no no-argument get, because a
 * controller cannot be built without the fragment, screen configuration and style holder that only
 * the caller has.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HelloScreenController_Factory {
  // The providers are stored unresolved: none of them is asked for a value until get runs, so
  // building this factory creates none of the controller's dependencies.
  private final Provider<HelloScreenConfiguration> helloScreenConfigurationProvider;

  private final Provider<HelloScreenCounterClickEventProducer> helloScreenCounterClickEventProducerProvider;

  private final Provider<HelloScreenStoreFactory> storeFactoryProvider;

  private final Provider<HelloScreenView.Factory> viewFactoryProvider;

  public HelloScreenController_Factory(
      Provider<HelloScreenConfiguration> helloScreenConfigurationProvider,
      Provider<HelloScreenCounterClickEventProducer> helloScreenCounterClickEventProducerProvider,
      Provider<HelloScreenStoreFactory> storeFactoryProvider,
      Provider<HelloScreenView.Factory> viewFactoryProvider) {
    this.helloScreenConfigurationProvider = helloScreenConfigurationProvider;
    this.helloScreenCounterClickEventProducerProvider = helloScreenCounterClickEventProducerProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.viewFactoryProvider = viewFactoryProvider;
  }

  // Gives the same result as calling the constructor directly; the providers are passed in
  // unchanged and in the same order.
  public static HelloScreenController_Factory create(
      Provider<HelloScreenConfiguration> helloScreenConfigurationProvider,
      Provider<HelloScreenCounterClickEventProducer> helloScreenCounterClickEventProducerProvider,
      Provider<HelloScreenStoreFactory> storeFactoryProvider,
      Provider<HelloScreenView.Factory> viewFactoryProvider) {
    return new HelloScreenController_Factory(helloScreenConfigurationProvider, helloScreenCounterClickEventProducerProvider, storeFactoryProvider, viewFactoryProvider);
  }

  // Takes every value already resolved, so a controller can be built without any providers. No
  // null checks happen here; each argument goes straight to the constructor.
  public static HelloScreenController newInstance(Fragment fragment,
      ScreenConfiguration screenConfiguration, HelloScreenStyleHolder screenStyleHolder,
      HelloScreenConfiguration helloScreenConfiguration,
      HelloScreenCounterClickEventProducer helloScreenCounterClickEventProducer,
      HelloScreenStoreFactory storeFactory, HelloScreenView.Factory viewFactory) {
    return new HelloScreenController(fragment, screenConfiguration, screenStyleHolder, helloScreenConfiguration, helloScreenCounterClickEventProducer, storeFactory, viewFactory);
  }

  public HelloScreenController get(Fragment fragment, ScreenConfiguration screenConfiguration,
      HelloScreenStyleHolder screenStyleHolder) {
    // Each call fetches all four values again. Whether two controllers share, for example, the
    // same store factory depends on how that provider is scoped: a DoubleCheck-wrapped provider
    // returns the same object on both calls, while an unscoped one may return a new object.
    return newInstance(fragment, screenConfiguration, screenStyleHolder, helloScreenConfigurationProvider.get(), helloScreenCounterClickEventProducerProvider.get(), storeFactoryProvider.get(), viewFactoryProvider.get());
  }
}
