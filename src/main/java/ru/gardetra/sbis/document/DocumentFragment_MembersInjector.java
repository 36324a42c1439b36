/*
 * Fills a DocumentFragment's dependencies through one call to its
 * injectDependencies$document_release method. The three providers are stored at construction. Each
 * injectMembers call pulls one value from each provider and passes all three together, so the
 * fragment receives the show and hide interpolators and the slider intent factory at once rather
 * than one field at a time.
 */
package ru.gardetra.sbis.document;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory;

@QualifierMetadata
@DaggerGenerated
public final class DocumentFragment_MembersInjector implements MembersInjector<DocumentFragment> {
  private final Provider<DecelerateInterpolator> showControlsInterpolatorProvider;

  private final Provider<AccelerateInterpolator> hideControlsInterpolatorProvider;

  private final Provider<ViewerSliderIntentFactory> sliderIntentFactoryProvider;

  public DocumentFragment_MembersInjector(
      Provider<DecelerateInterpolator> showControlsInterpolatorProvider,
      Provider<AccelerateInterpolator> hideControlsInterpolatorProvider,
      Provider<ViewerSliderIntentFactory> sliderIntentFactoryProvider) {
    this.showControlsInterpolatorProvider = showControlsInterpolatorProvider;
    this.hideControlsInterpolatorProvider = hideControlsInterpolatorProvider;
    this.sliderIntentFactoryProvider = sliderIntentFactoryProvider;
  }

  public static MembersInjector<DocumentFragment> create(
      Provider<DecelerateInterpolator> showControlsInterpolatorProvider,
      Provider<AccelerateInterpolator> hideControlsInterpolatorProvider,
      Provider<ViewerSliderIntentFactory> sliderIntentFactoryProvider) {
    return new DocumentFragment_MembersInjector(showControlsInterpolatorProvider, hideControlsInterpolatorProvider, sliderIntentFactoryProvider);
  }

  /**
   * Static, so callers that already hold the three values can inject them without building a
   * provider-backed injector. It only forwards the values to the fragment.
   */
  public static void injectInjectDependencies$document_release(DocumentFragment instance,
      DecelerateInterpolator showControlsInterpolator,
      AccelerateInterpolator hideControlsInterpolator,
      ViewerSliderIntentFactory sliderIntentFactory) {
    instance.injectDependencies$document_release(showControlsInterpolator, hideControlsInterpolator, sliderIntentFactory);
  }

  @Override
  public void injectMembers(DocumentFragment instance) {
    // get() runs on every provider for each injection, in show, hide, slider order. Whether
    // repeated calls return fresh or shared objects depends on the providers supplied.
    injectInjectDependencies$document_release(instance, showControlsInterpolatorProvider.get(), hideControlsInterpolatorProvider.get(), sliderIntentFactoryProvider.get());
  }
}
