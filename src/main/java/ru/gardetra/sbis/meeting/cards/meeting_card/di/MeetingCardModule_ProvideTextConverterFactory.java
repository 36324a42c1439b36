/*
 * Produces the rich-text TextConverter for the meeting card by passing an Android Context to the
 * module's provideTextConverter. The context is looked up only when get runs, and each get looks
 * it up again and calls the module again.
 */
package ru.gardetra.sbis.meeting.cards.meeting_card.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.richtext.converter.TextConverter;

@ScopeMetadata("ru.gardetra.sbis.meeting.cards.meeting_card.di.MeetingCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MeetingCardModule_ProvideTextConverterFactory implements Factory<TextConverter> {
  private final MeetingCardModule module;

  // Unqualified Context binding, so the converter receives whichever Context the graph binds for
  // this type.
  private final Provider<Context> contextProvider;

  public MeetingCardModule_ProvideTextConverterFactory(MeetingCardModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TextConverter get() {
    return provideTextConverter(module, contextProvider.get());
  }

  public static MeetingCardModule_ProvideTextConverterFactory create(MeetingCardModule module,
      Provider<Context> contextProvider) {
    return new MeetingCardModule_ProvideTextConverterFactory(module, contextProvider);
  }

  public static TextConverter provideTextConverter(MeetingCardModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns no converter.
    return Preconditions.checkNotNullFromProvides(instance.provideTextConverter(context));
  }
}
