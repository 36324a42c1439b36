/*
 * Fills the sliderIntentFactory field of a TimelineFragment that was created elsewhere.
 * injectMembers fetches a ViewerSliderIntentFactory from the stored provider and hands it to the
 * static injectSliderIntentFactory, which writes the field directly. Until injectMembers runs, the
 * fragment's field keeps its default value.
 */
package ru.gardetra.sbis.document.timeline;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class TimelineFragment_MembersInjector implements MembersInjector<TimelineFragment> {
  private final Provider<ViewerSliderIntentFactory> sliderIntentFactoryProvider;

  public TimelineFragment_MembersInjector(
      Provider<ViewerSliderIntentFactory> sliderIntentFactoryProvider) {
    this.sliderIntentFactoryProvider = sliderIntentFactoryProvider;
  }

  public static MembersInjector<TimelineFragment> create(
      Provider<ViewerSliderIntentFactory> sliderIntentFactoryProvider) {
    return new TimelineFragment_MembersInjector(sliderIntentFactoryProvider);
  }

  @Override
  public void injectMembers(TimelineFragment instance) {
    // Each call asks the provider again. If the provider is unscoped, injecting the same fragment
    // twice may replace the field with a different factory instance.
    injectSliderIntentFactory(instance, sliderIntentFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.document.timeline.TimelineFragment.sliderIntentFactory")
  public static void injectSliderIntentFactory(TimelineFragment instance,
      ViewerSliderIntentFactory sliderIntentFactory) {
    // The plain field write compiles only because the field is reachable from this package. Making
    // it private in TimelineFragment would break this line.
    instance.sliderIntentFactory = sliderIntentFactory;
  }
}
