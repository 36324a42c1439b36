/*
 * Adapts ToApproveModule.provideFoldersViewModelKey to Dagger's Factory interface. It derives the
 * folders view-model key from one string input and checks the module's result for null.
 */
package ru.gardetra.sbis.tasks.impl.list.approve;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("ru.gardetra.sbis.tasks.shared.impl.ScreenScope")
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ToApproveModule_ProvideFoldersViewModelKeyFactory implements Factory<String> {
  private final ToApproveModule module;

  private final Provider<String> uniqueHostKeyProvider;

  public ToApproveModule_ProvideFoldersViewModelKeyFactory(ToApproveModule module,
      Provider<String> uniqueHostKeyProvider) {
    this.module = module;
    this.uniqueHostKeyProvider = uniqueHostKeyProvider;
  }

  @Override
  public String get() {
    // In the component, the provider stored under this name supplies the derived unique key, not
    // the parent's raw host key.
    return provideFoldersViewModelKey(module, uniqueHostKeyProvider.get());
  }

  public static ToApproveModule_ProvideFoldersViewModelKeyFactory create(ToApproveModule module,
      Provider<String> uniqueHostKeyProvider) {
    return new ToApproveModule_ProvideFoldersViewModelKeyFactory(module, uniqueHostKeyProvider);
  }

  public static String provideFoldersViewModelKey(ToApproveModule instance,
      String uniqueHostKey) {
    // A null key from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFoldersViewModelKey(uniqueHostKey));
  }
}
