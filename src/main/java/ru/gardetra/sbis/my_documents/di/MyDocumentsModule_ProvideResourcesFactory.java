/*
 * Turns a Context obtained from its provider into Android Resources through the module, once per
 * get call. The empty ScopeMetadata marks the binding as unscoped, and nothing here keeps the
 * result between calls.
 */
package ru.gardetra.sbis.my_documents.di;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyDocumentsModule_ProvideResourcesFactory implements Factory<Resources> {
  private final MyDocumentsModule module;

  private final Provider<Context> contextProvider;

  public MyDocumentsModule_ProvideResourcesFactory(MyDocumentsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    // The Context provider is asked on every call, so a later get may use a different Context than
    // an earlier one.
    return provideResources(module, contextProvider.get());
  }

  public static MyDocumentsModule_ProvideResourcesFactory create(MyDocumentsModule module,
      Provider<Context> contextProvider) {
    return new MyDocumentsModule_ProvideResourcesFactory(module, contextProvider);
  }

  public static Resources provideResources(MyDocumentsModule instance, Context context) {
    // Rejects a null Resources from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideResources(context));
  }
}
