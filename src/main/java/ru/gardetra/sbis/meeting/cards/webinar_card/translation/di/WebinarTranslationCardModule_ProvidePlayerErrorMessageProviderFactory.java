/*
 * Adapts the module's providePlayerErrorMessageProvider method into a Factory that turns a Context
 * into an ErrorMessageProvider for PlaybackException. The component caches it with DoubleCheck and
 * hands it to the view model factory, so one error message provider serves each card.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.translation.di;

import android.content.Context;

import androidx.media3.common.ErrorMessageProvider;
import androidx.media3.common.PlaybackException;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ru.gardetra.sbis.meeting.cards.webinar_card.translation.di.WebinarTranslationCardScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WebinarTranslationCardModule_ProvidePlayerErrorMessageProviderFactory implements Factory<ErrorMessageProvider<PlaybackException>> {
  private final WebinarTranslationCardModule module;

  private final Provider<Context> contextProvider;

  public WebinarTranslationCardModule_ProvidePlayerErrorMessageProviderFactory(
      WebinarTranslationCardModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ErrorMessageProvider<PlaybackException> get() {
    // Fetches the context from its provider on every call; repeated calls share one result only
    // through the component's DoubleCheck wrapper.
    return providePlayerErrorMessageProvider(module, contextProvider.get());
  }

  public static WebinarTranslationCardModule_ProvidePlayerErrorMessageProviderFactory create(
      WebinarTranslationCardModule module, Provider<Context> contextProvider) {
    return new WebinarTranslationCardModule_ProvidePlayerErrorMessageProviderFactory(module, contextProvider);
  }

  public static ErrorMessageProvider<PlaybackException> providePlayerErrorMessageProvider(
      WebinarTranslationCardModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so player
    // errors never reach a null message provider.
    return Preconditions.checkNotNullFromProvides(instance.providePlayerErrorMessageProvider(context));
  }
}
