/*
 * Exposes the module's tablet check as a Boolean binding qualified with javax.inject.Named,
 * computed from a Context drawn from its provider. The static helper returns a primitive boolean
 * with no null check, and get boxes it.
 */
package ru.gardetra.sbis.my_documents.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ru.gardetra.sbis.my_documents.di.scope.MyDocumentsScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyDocumentsModule_ProvideIsTabletFactory implements Factory<Boolean> {
  private final MyDocumentsModule module;

  private final Provider<Context> contextProvider;

  public MyDocumentsModule_ProvideIsTabletFactory(MyDocumentsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Boolean get() {
    // Each call reads the Context again and asks the module again, so this factory does not cache
    // the answer.
    return provideIsTablet(module, contextProvider.get());
  }

  public static MyDocumentsModule_ProvideIsTabletFactory create(MyDocumentsModule module,
      Provider<Context> contextProvider) {
    return new MyDocumentsModule_ProvideIsTabletFactory(module, contextProvider);
  }

  public static boolean provideIsTablet(MyDocumentsModule instance, Context context) {
    return instance.provideIsTablet(context);
  }
}
