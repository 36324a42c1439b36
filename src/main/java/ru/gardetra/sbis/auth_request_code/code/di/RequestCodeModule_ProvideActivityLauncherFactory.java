/*
 * Supplies the activity-result launcher for the request-code fragment by handing the fragment from
 * its provider to RequestCodeModule.provideActivityLauncher. The instance get, create and the
 * static helper all end in that one module call. This factory keeps no result; the component wraps
 * it in DoubleCheck to hold one launcher per component.
 */
package ru.gardetra.sbis.auth_request_code.code.di;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.auth_request_code.code.presentation.RequestCodeFragment;

@ScopeMetadata(
    "ru.gardetra.sbis.login.common.utils.FragmentScope"
)
@QualifierMetadata
@DaggerGenerated
public final class RequestCodeModule_ProvideActivityLauncherFactory implements Factory<ActivityResultLauncher<Intent>> {
  private final RequestCodeModule module;

  private final Provider<RequestCodeFragment> fragmentProvider;

  public RequestCodeModule_ProvideActivityLauncherFactory(RequestCodeModule module,
      Provider<RequestCodeFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ActivityResultLauncher<Intent> get() {
    // The fragment is fetched on each call, so a second get asks the module again rather than
    // returning an earlier launcher.
    return provideActivityLauncher(module, fragmentProvider.get());
  }

  public static RequestCodeModule_ProvideActivityLauncherFactory create(RequestCodeModule module,
      Provider<RequestCodeFragment> fragmentProvider) {
    return new RequestCodeModule_ProvideActivityLauncherFactory(module, fragmentProvider);
  }

  public static ActivityResultLauncher<Intent> provideActivityLauncher(RequestCodeModule instance,
      RequestCodeFragment fragment) {
    // A null launcher from the module throws NullPointerException here instead of entering the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.provideActivityLauncher(fragment));
  }
}
