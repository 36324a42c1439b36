/*
 * Builds RecoveryPasswordController objects by combining the fragment and view factory from each
 * call with a RecoveryPasswordStoreFactory taken from a provider.
 * RecoveryPasswordAssistedFactory_Impl delegates to it. It does not implement Factory itself,
 * because the controller needs the per-call values.
 */
package ru.gardetra.sbis.login.screens.recovery.enter.ui;

import android.view.View;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import kotlin.jvm.functions.Function1;
import ru.gardetra.sbis.login.screens.recovery.enter.RecoveryPasswordFragment;
import ru.gardetra.sbis.login.screens.recovery.enter.store.RecoveryPasswordStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecoveryPasswordController_Factory {
  private final Provider<RecoveryPasswordStoreFactory> storeFactoryProvider;

  public RecoveryPasswordController_Factory(Provider<RecoveryPasswordStoreFactory> storeFactoryProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
  }

  // The store factory is resolved on every call. The controller's init runs attachBinder, so
  // calling this twice for one fragment runs attachBinder twice.
  public RecoveryPasswordController get(RecoveryPasswordFragment fragment,
      Function1<? super View, ? extends RecoveryPasswordView> viewFactory) {
    return newInstance(fragment, viewFactory, storeFactoryProvider.get());
  }

  public static RecoveryPasswordController_Factory create(
      Provider<RecoveryPasswordStoreFactory> storeFactoryProvider) {
    return new RecoveryPasswordController_Factory(storeFactoryProvider);
  }

  public static RecoveryPasswordController newInstance(RecoveryPasswordFragment fragment,
      Function1<? super View, ? extends RecoveryPasswordView> viewFactory,
      RecoveryPasswordStoreFactory storeFactory) {
    return new RecoveryPasswordController(fragment, viewFactory, storeFactory);
  }
}
