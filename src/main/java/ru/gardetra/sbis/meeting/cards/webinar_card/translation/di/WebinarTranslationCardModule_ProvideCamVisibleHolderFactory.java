/*
 * Adapts the module's no-argument provideCamVisibleHolder method into a Factory. get() calls the
 * module every time, and the component caches the result with DoubleCheck so that one holder is
 * shared within each card.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.translation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.meeting.cards.webinar_card.translation.data.CamVisibleHolder;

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
public final class WebinarTranslationCardModule_ProvideCamVisibleHolderFactory implements Factory<CamVisibleHolder> {
  private final WebinarTranslationCardModule module;

  public WebinarTranslationCardModule_ProvideCamVisibleHolderFactory(
      WebinarTranslationCardModule module) {
    this.module = module;
  }

  @Override
  public CamVisibleHolder get() {
    return provideCamVisibleHolder(module);
  }

  public static WebinarTranslationCardModule_ProvideCamVisibleHolderFactory create(
      WebinarTranslationCardModule module) {
    return new WebinarTranslationCardModule_ProvideCamVisibleHolderFactory(module);
  }

  public static CamVisibleHolder provideCamVisibleHolder(WebinarTranslationCardModule instance) {
    // A null return from the module fails here with a NullPointerException, rather than later
    // inside the mapper or the view model factory.
    return Preconditions.checkNotNullFromProvides(instance.provideCamVisibleHolder());
  }
}
