/*
 * Supplies a RichTextConverter to a Dagger graph by calling the module's
 * provideRichTextConverter$calendar_event_cards_release with a Context. get() takes a Context from
 * the stored provider and passes it, with the module, to the static provide method. That method
 * rejects a null result. Nothing is cached here, so each get() calls the module again; the scope
 * annotation only records the binding's scope.
 */
package ru.gardetra.sbis.calendar.eventcards.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.richtext.converter.RichTextConverter;

@ScopeMetadata("ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarEventCardsModule_ProvideRichTextConverter$calendar_event_cards_releaseFactory implements Factory<RichTextConverter> {
  private final CalendarEventCardsModule module;

  // The Context is looked up on every get(), not when the factory is built.
  private final Provider<Context> contextProvider;

  public CalendarEventCardsModule_ProvideRichTextConverter$calendar_event_cards_releaseFactory(
      CalendarEventCardsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RichTextConverter get() {
    return provideRichTextConverter$calendar_event_cards_release(module, contextProvider.get());
  }

  public static CalendarEventCardsModule_ProvideRichTextConverter$calendar_event_cards_releaseFactory create(
      CalendarEventCardsModule module, Provider<Context> contextProvider) {
    return new CalendarEventCardsModule_ProvideRichTextConverter$calendar_event_cards_releaseFactory(module, contextProvider);
  }

  public static RichTextConverter provideRichTextConverter$calendar_event_cards_release(
      CalendarEventCardsModule instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null converter from this path.
    return Preconditions.checkNotNullFromProvides(instance.provideRichTextConverter$calendar_event_cards_release(context));
  }
}
