/*
 * Supplies the fragment-scoped Android Context by passing the fragment from its provider to
 * SharedModule.provideContext and rejecting a null result.
 */
package ru.gardetra.sbis.auth_shared.ui.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_shared.ui.SharedLoginFragment;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SharedModule_ProvideContextFactory implements Factory<Context> {
  private final SharedModule module;

  private final Provider<SharedLoginFragment> fragmentProvider;

  public SharedModule_ProvideContextFactory(SharedModule module,
      Provider<SharedLoginFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Context get() {
    // Each call reaches the module again. DaggerSharedUiComponent wraps this factory in
    // DoubleCheck, so there the module runs only on the first getContext.
    return provideContext(module, fragmentProvider.get());
  }

  public static SharedModule_ProvideContextFactory create(SharedModule module,
      Provider<SharedLoginFragment> fragmentProvider) {
    return new SharedModule_ProvideContextFactory(module, fragmentProvider);
  }

  public static Context provideContext(SharedModule instance, SharedLoginFragment fragment) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null for this
    // fragment.
    return Preconditions.checkNotNullFromProvides(instance.provideContext(fragment));
  }
}
