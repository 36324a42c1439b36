/*
 * Implements FlashCallComponent, which injects a controller factory into a FlashCallFragment.
 * factory() returns a Factory whose create() rejects a null fragment and builds a component around
 * a new FlashCallModule. The component wires a provider chain once, on construction. The module's
 * StoreFactory and a dispatcher provider feed FlashCallStoreFactory. That store factory and a
 * router feed the FlashCallController factory, which backs an assisted FlashCallAssistedFactory.
 * inject() then hands that assisted factory to the fragment.
 */
package ru.gardetra.sbis.login.common_screens.flash_call.screen.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider_Factory;
import ru.gardetra.sbis.login.common_screens.flash_call.screen.store.FlashCallStoreFactory;
import ru.gardetra.sbis.login.common_screens.flash_call.screen.store.FlashCallStoreFactory_Factory;
import ru.gardetra.sbis.login.common_screens.flash_call.screen.ui.FlashCallController_Factory;
import ru.gardetra.sbis.login.common_screens.flash_call.screen.ui.FlashCallFragment;
import ru.gardetra.sbis.login.common_screens.flash_call.screen.ui.FlashCallFragment_MembersInjector;
import ru.gardetra.sbis.login.common_screens.flash_call.screen.ui.FlashCallRouter_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerFlashCallComponent {
  private DaggerFlashCallComponent() {
  }

  public static FlashCallComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements FlashCallComponent.Factory {
    @Override
    public FlashCallComponent create(FlashCallFragment fragment) {
      // A null fragment throws a NullPointerException here, before any wiring is done.
      Preconditions.checkNotNull(fragment);
      return new FlashCallComponentImpl(new FlashCallModule(), fragment);
    }
  }

  public static final class FlashCallComponentImpl implements FlashCallComponent {
    private final FlashCallComponentImpl flashCallComponentImpl = this;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<FlashCallStoreFactory> flashCallStoreFactoryProvider;

    private FlashCallController_Factory flashCallControllerProvider;

    private Provider<FlashCallAssistedFactory> flashCallAssistedFactoryProvider;

    private FlashCallComponentImpl(FlashCallModule flashCallModuleParam,
        FlashCallFragment fragmentParam) {
      initialize(flashCallModuleParam, fragmentParam);

    }

    /**
     * Order matters because each provider is built from the one assigned just before it. Moving a
     * line up would pass a still-null field into the next create call.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final FlashCallModule flashCallModuleParam,
        final FlashCallFragment fragmentParam) {
      this.provideStoreFactoryProvider = FlashCallModule_ProvideStoreFactoryFactory.create(flashCallModuleParam);
      this.flashCallStoreFactoryProvider = FlashCallStoreFactory_Factory.create(provideStoreFactoryProvider, DispatcherProvider_Factory.create());
      this.flashCallControllerProvider = FlashCallController_Factory.create(flashCallStoreFactoryProvider, FlashCallRouter_Factory.create());
      // The dispatcher and router factories are created inline and not kept as fields.
      this.flashCallAssistedFactoryProvider = FlashCallAssistedFactory_Impl.createFactoryProvider(flashCallControllerProvider);
    }

    @Override
    public void inject(FlashCallFragment flashCallFragment) {
      injectFlashCallFragment(flashCallFragment);
    }

    private FlashCallFragment injectFlashCallFragment(FlashCallFragment instance) {
      // Each injection calls get() on the assisted factory provider. The fragment receives a
      // factory that builds its controller later, with arguments supplied at that time.
      FlashCallFragment_MembersInjector.injectControllerFactory(instance, flashCallAssistedFactoryProvider.get());
      return instance;
    }
  }
}
