/*
 * Supplies the RichTextConverter by passing a Context from contextProvider to
 * PassageDIModule.richTextConverter. A context is requested on every get and nothing is cached
 * here. The static richTextConverter performs the same call for a context already in hand.
 */
package ru.gardetra.sbis.edo.passage.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import android.content.Context;
import ru.gardetra.sbis.richtext.converter.RichTextConverter;

/**
 * Builds the rich text converter for the given context.
 */
@ScopeMetadata("ru.gardetra.sbis.edo.passage.di.PassageDIScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PassageDIModule_RichTextConverterFactory implements Factory<RichTextConverter> {
  private final PassageDIModule module;

  private final Provider<Context> contextProvider;

  public PassageDIModule_RichTextConverterFactory(PassageDIModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RichTextConverter get() {
    // The module receives whichever Context the provider returns at this call.
    return richTextConverter(module, contextProvider.get());
  }

  public static PassageDIModule_RichTextConverterFactory create(PassageDIModule module,
      Provider<Context> contextProvider) {
    return new PassageDIModule_RichTextConverterFactory(module, contextProvider);
  }

  public static RichTextConverter richTextConverter(PassageDIModule instance, Context context) {
    // Null from the module throws a NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.richTextConverter(context));
  }
}
