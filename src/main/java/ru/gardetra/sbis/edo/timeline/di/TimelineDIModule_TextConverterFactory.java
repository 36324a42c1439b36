/*
 * Supplies a RichTextConverter for Dagger from TimelineDIModule.textConverter, passing it the
 * Context taken from appContextProvider. get() resolves that context on each call and forwards it
 * to the static textConverter, and create() only builds the factory. If the module returns a null
 * converter, checkNotNullFromProvides rejects it with a NullPointerException.
 */
package ru.gardetra.sbis.edo.timeline.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.richtext.converter.RichTextConverter;

@ScopeMetadata("ru.gardetra.sbis.edo.timeline.di.TimelineDIScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TimelineDIModule_TextConverterFactory implements Factory<RichTextConverter> {
  private final TimelineDIModule module;

  // This is typed as a plain Context. The factory itself does nothing to ensure it is an
  // application context; that depends on the binding it is given.
  private final Provider<Context> appContextProvider;

  public TimelineDIModule_TextConverterFactory(TimelineDIModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public RichTextConverter get() {
    return textConverter(module, appContextProvider.get());
  }

  public static TimelineDIModule_TextConverterFactory create(TimelineDIModule module,
      Provider<Context> appContextProvider) {
    return new TimelineDIModule_TextConverterFactory(module, appContextProvider);
  }

  public static RichTextConverter textConverter(TimelineDIModule instance, Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.textConverter(appContext));
  }
}
