/*
 * Adapts the module's provideSabyDocConverter method to the Provider interface. Each call to get()
 * takes a Context from the given provider and delegates to a static helper, which invokes the
 * module and refuses a null result. This class does no caching of its own, so the component wraps
 * it in DoubleCheck to keep one converter per component.
 */
package ru.gardetra.sbis.sabydoc_viewer.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.richtext.converter.sabydoc.SabyDocConverter;

@ScopeMetadata("ru.gardetra.sbis.sabydoc_viewer.di.SabyDocViewerScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SabyDocViewerModule_ProvideSabyDocConverterFactory implements Factory<SabyDocConverter> {
  private final SabyDocViewerModule module;

  private final Provider<Context> contextProvider;

  public SabyDocViewerModule_ProvideSabyDocConverterFactory(SabyDocViewerModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SabyDocConverter get() {
    // Nothing is cached here, so repeated calls on an unwrapped instance build a new converter
    // each time.
    return provideSabyDocConverter(module, contextProvider.get());
  }

  public static SabyDocViewerModule_ProvideSabyDocConverterFactory create(
      SabyDocViewerModule module, Provider<Context> contextProvider) {
    return new SabyDocViewerModule_ProvideSabyDocConverterFactory(module, contextProvider);
  }

  public static SabyDocConverter provideSabyDocConverter(SabyDocViewerModule instance,
      Context context) {
    // A null returned by the module method triggers a NullPointerException from
    // checkNotNullFromProvides instead of reaching a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideSabyDocConverter(context));
  }
}
