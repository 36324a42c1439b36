/*
 * Adapts the module's provideFileUriUtil method to the Provider interface. Each call to get()
 * takes a Context from the supplied provider and hands it to the static helper, which calls the
 * module method and rejects a null result. This class keeps no instance itself, so any
 * single-instance behaviour comes from the DoubleCheck wrapper the component puts around it.
 */
package ru.gardetra.sbis.sabydoc_viewer.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.FileUriUtil;

@ScopeMetadata("ru.gardetra.sbis.sabydoc_viewer.di.SabyDocViewerScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SabyDocViewerModule_ProvideFileUriUtilFactory implements Factory<FileUriUtil> {
  private final SabyDocViewerModule module;

  private final Provider<Context> contextProvider;

  public SabyDocViewerModule_ProvideFileUriUtilFactory(SabyDocViewerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FileUriUtil get() {
    // The context is resolved on every call, so a new FileUriUtil is produced each time unless a
    // caller caches the result.
    return provideFileUriUtil(module, contextProvider.get());
  }

  public static SabyDocViewerModule_ProvideFileUriUtilFactory create(SabyDocViewerModule module,
      Provider<Context> contextProvider) {
    return new SabyDocViewerModule_ProvideFileUriUtilFactory(module, contextProvider);
  }

  public static FileUriUtil provideFileUriUtil(SabyDocViewerModule instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null result is never passed on to dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideFileUriUtil(context));
  }
}
