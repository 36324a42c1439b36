/*
 * Exposes an Integer, Named-qualified according to its metadata, for the maximum number of persons
 * shown, computed by the module from an Android Context. The Integer type matches the limit that
 * the person-collage view pool factory takes.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.waiting_host.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("ru.gardetra.sbis.meeting.cards.webinar_card.waiting_host.di.WebinarWaitingHostCardScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class WebinarTranslationHostModule_ProvideMaxShownPersonsNumberFactory implements Factory<Integer> {
  private final WebinarTranslationHostModule module;

  private final Provider<Context> contextProvider;

  public WebinarTranslationHostModule_ProvideMaxShownPersonsNumberFactory(
      WebinarTranslationHostModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Integer get() {
    // The primitive int returned by provideMaxShownPersonsNumber is autoboxed to Integer to
    // satisfy Factory<Integer>.
    return provideMaxShownPersonsNumber(module, contextProvider.get());
  }

  public static WebinarTranslationHostModule_ProvideMaxShownPersonsNumberFactory create(
      WebinarTranslationHostModule module, Provider<Context> contextProvider) {
    return new WebinarTranslationHostModule_ProvideMaxShownPersonsNumberFactory(module, contextProvider);
  }

  public static int provideMaxShownPersonsNumber(WebinarTranslationHostModule module,
      Context context) {
    // No null check is made here, because the module returns a primitive int and that can never be
    // null.
    return module.provideMaxShownPersonsNumber(context);
  }
}
