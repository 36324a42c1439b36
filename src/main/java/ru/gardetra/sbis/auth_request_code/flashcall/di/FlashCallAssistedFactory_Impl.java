/*
 * Adapts FlashCallController_Factory to the FlashCallAssistedFactory interface. A fragment creates
 * its controller by passing itself and a function that builds a FlashCallView from a View, and the
 * delegate's providers supply the rest.
 */
package ru.gardetra.sbis.auth_request_code.flashcall.di;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.auth_request_code.flashcall.ui.FlashCallController;
import ru.gardetra.sbis.auth_request_code.flashcall.ui.FlashCallController_Factory;
import ru.gardetra.sbis.auth_request_code.flashcall.ui.FlashCallFragment;
import ru.gardetra.sbis.auth_request_code.flashcall.ui.FlashCallView;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class FlashCallAssistedFactory_Impl implements FlashCallAssistedFactory {
  private final FlashCallController_Factory delegateFactory;

  public FlashCallAssistedFactory_Impl(FlashCallController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FlashCallController inject(FlashCallFragment fragment,
      Function1<? super View, ? extends FlashCallView> viewFactory) {
    // Each call builds a new controller, with a fresh store factory and router from the delegate.
    return delegateFactory.get(fragment, viewFactory);
  }

  public static Provider<FlashCallAssistedFactory> create(
      FlashCallController_Factory delegateFactory) {
    // InstanceFactory holds this single adapter, so every get on the returned provider gives the
    // same object.
    return InstanceFactory.create(new FlashCallAssistedFactory_Impl(delegateFactory));
  }
}
