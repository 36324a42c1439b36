/*
 * Implements the controller factory interface by forwarding to FlashCallController_Factory. The
 * caller supplies the fragment and the function from root view to FlashCallView at run time, and
 * the delegate adds the store factory and router it takes from its providers. Both static creators
 * wrap one instance in an InstanceFactory, so every get() on the returned provider yields that
 * same object.
 */
package ru.gardetra.sbis.login.common_screens.flash_call.screen.di;

import android.view.View;
import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import kotlin.jvm.functions.Function1;
import ru.gardetra.sbis.login.common_screens.flash_call.screen.ui.FlashCallController;
import ru.gardetra.sbis.login.common_screens.flash_call.screen.ui.FlashCallController_Factory;
import ru.gardetra.sbis.login.common_screens.flash_call.screen.ui.FlashCallFragment;
import ru.gardetra.sbis.login.common_screens.flash_call.screen.ui.FlashCallView;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FlashCallAssistedFactory_Impl implements FlashCallAssistedFactory {
  private final FlashCallController_Factory delegateFactory;

  public FlashCallAssistedFactory_Impl(FlashCallController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FlashCallController inject(FlashCallFragment fragment,
      Function1<? super View, ? extends FlashCallView> viewFactory) {
    // Each inject call produces a separate controller from the delegate.
    return delegateFactory.get(fragment, viewFactory);
  }

  public static Provider<FlashCallAssistedFactory> create(
      FlashCallController_Factory delegateFactory) {
    return InstanceFactory.create(new FlashCallAssistedFactory_Impl(delegateFactory));
  }

  // Same as create, but typed with Dagger's own Provider interface instead of
  // javax.inject.Provider.
  public static dagger.internal.Provider<FlashCallAssistedFactory> createFactoryProvider(
      FlashCallController_Factory delegateFactory) {
    return InstanceFactory.create(new FlashCallAssistedFactory_Impl(delegateFactory));
  }
}
