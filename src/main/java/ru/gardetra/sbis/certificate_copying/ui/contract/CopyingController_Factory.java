/*
 * Creates CopyingController objects from two values known only at the call site and one from a
 * provider. The call-site values are the CopyingFragment and a function turning a View into a
 * CopyingView; the provider supplies a CopyingStoreFactory. get takes arguments, so this class
 * implements no Dagger Factory interface. The caller passes the fragment and view function, and
 * get adds the store factory before delegating to newInstance.
 */
package ru.gardetra.sbis.certificate_copying.ui.contract;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.certificate_copying.CopyingStoreFactory;
import ru.gardetra.sbis.certificate_copying.mvi.CopyingView;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CopyingController_Factory {
  private final Provider<CopyingStoreFactory> copyingStoreFactoryProvider;

  public CopyingController_Factory(Provider<CopyingStoreFactory> copyingStoreFactoryProvider) {
    this.copyingStoreFactoryProvider = copyingStoreFactoryProvider;
  }

  public CopyingController get(CopyingFragment fragment,
      Function1<? super View, CopyingView> viewFactory) {
    // The store factory is fetched from the provider on each call, so each controller gets
    // whatever the provider returns at that moment.
    return newInstance(fragment, viewFactory, copyingStoreFactoryProvider.get());
  }

  public static CopyingController_Factory create(
      Provider<CopyingStoreFactory> copyingStoreFactoryProvider) {
    return new CopyingController_Factory(copyingStoreFactoryProvider);
  }

  public static CopyingController newInstance(CopyingFragment fragment,
      Function1<? super View, CopyingView> viewFactory, CopyingStoreFactory copyingStoreFactory) {
    return new CopyingController(fragment, viewFactory, copyingStoreFactory);
  }
}
