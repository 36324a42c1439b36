/*
 * Dagger factory that calls DocOpenerScreenDIModule.stateCapsule with the saved Bundle read from
 * its provider, so each get() builds a new capsule.
 */
package ru.gardetra.sbis.edo.doc.opener.impl.screen.di;

import android.os.Bundle;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import ru.gardetra.sbis.edo.common.mvi.StateCapsule;
import ru.gardetra.sbis.edo.doc.opener.impl.screen.store.state.DocOpenerState;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DocOpenerScreenDIModule_StateCapsuleFactory implements Factory<StateCapsule<DocOpenerState>> {
  // Kept because stateCapsule is a member of the module class, not a static method.
  private final DocOpenerScreenDIModule module;

  // Can supply null, because the Bundle comes from the nullable savedState bound in the component
  // factory.
  private final Provider<Bundle> savedStateProvider;

  public DocOpenerScreenDIModule_StateCapsuleFactory(DocOpenerScreenDIModule module,
      Provider<Bundle> savedStateProvider) {
    this.module = module;
    this.savedStateProvider = savedStateProvider;
  }

  @Override
  public StateCapsule<DocOpenerState> get() {
    return stateCapsule(module, savedStateProvider.get());
  }

  public static DocOpenerScreenDIModule_StateCapsuleFactory create(DocOpenerScreenDIModule module,
      Provider<Bundle> savedStateProvider) {
    return new DocOpenerScreenDIModule_StateCapsuleFactory(module, savedStateProvider);
  }

  // checkNotNullFromProvides throws NullPointerException if the module returns null, although the
  // Kotlin return type is non-null.
  public static StateCapsule<DocOpenerState> stateCapsule(DocOpenerScreenDIModule instance,
      Bundle savedState) {
    return Preconditions.checkNotNullFromProvides(instance.stateCapsule(savedState));
  }
}
