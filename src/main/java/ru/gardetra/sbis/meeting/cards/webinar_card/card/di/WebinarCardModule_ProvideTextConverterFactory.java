/*
 * Supplies a rich-text TextConverter built by the module from an Android Context. get() fetches
 * the context and delegates to provideTextConverter, and a null converter is rejected. Unlike the
 * collage pool factory, this one takes a plain Context rather than an SbisThemedContext.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.card.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.richtext.converter.TextConverter;

@ScopeMetadata("ru.gardetra.sbis.meeting.cards.webinar_card.card.di.WebinarCardScope")
@QualifierMetadata
@DaggerGenerated
public final class WebinarCardModule_ProvideTextConverterFactory implements Factory<TextConverter> {
  private final WebinarCardModule module;

  /**
   * Plain android.content.Context, so any context bound under that type is accepted, themed or
   * not.
   */
  private final Provider<Context> contextProvider;

  public WebinarCardModule_ProvideTextConverterFactory(WebinarCardModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TextConverter get() {
    // Fetches a context on every call and builds a new converter, because this factory stores
    // nothing.
    return provideTextConverter(module, contextProvider.get());
  }

  public static WebinarCardModule_ProvideTextConverterFactory create(WebinarCardModule module,
      Provider<Context> contextProvider) {
    return new WebinarCardModule_ProvideTextConverterFactory(module, contextProvider);
  }

  public static TextConverter provideTextConverter(WebinarCardModule instance, Context context) {
    // Throws NullPointerException if the module returns null, so consumers never see a null
    // converter.
    return Preconditions.checkNotNullFromProvides(instance.provideTextConverter(context));
  }
}
