/*
 * Implements SelectionControllerAssistedFactory so callers can build a SelectionController from
 * values known only at run time: a SelectionFragment, an activity result launcher, a function
 * making a SelectionView from a View, and a back listener. create passes these four arguments, in
 * order, to SelectionController_Factory.get, which supplies the injected dependencies.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.di;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.crypto_operation.features.selection2.mvi.SelectionController;
import ru.gardetra.sbis.crypto_operation.features.selection2.mvi.SelectionController_Factory;
import ru.gardetra.sbis.crypto_operation.features.selection2.mvi.SelectionView;
import ru.gardetra.sbis.crypto_operation.features.selection2.ui.SelectionFragment;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectionControllerAssistedFactory_Impl implements SelectionControllerAssistedFactory {
  private final SelectionController_Factory delegateFactory;

  public SelectionControllerAssistedFactory_Impl(SelectionController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SelectionController create(SelectionFragment fragment,
      ActivityResultLauncher<Intent> launcher,
      Function1<? super View, SelectionView> selectionViewFactory,
      Function0<Unit> onBackListener) {
    // Hands the arguments over unchanged; no check or caching happens at this level.
    return delegateFactory.get(fragment, launcher, selectionViewFactory, onBackListener);
  }

  // Wraps a fresh implementation in InstanceFactory, whose get() returns that same object each
  // time, so everyone holding this provider shares one assisted factory.
  public static javax.inject.Provider<SelectionControllerAssistedFactory> create(
      SelectionController_Factory delegateFactory) {
    return InstanceFactory.create(new SelectionControllerAssistedFactory_Impl(delegateFactory));
  }

  // Same body as the create above, but typed as dagger.internal.Provider rather than
  // javax.inject.Provider.
  public static dagger.internal.Provider<SelectionControllerAssistedFactory> createFactoryProvider(
      SelectionController_Factory delegateFactory) {
    return InstanceFactory.create(new SelectionControllerAssistedFactory_Impl(delegateFactory));
  }
}
