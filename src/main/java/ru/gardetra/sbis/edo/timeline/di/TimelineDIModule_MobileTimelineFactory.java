/*
 * Supplies a kotlin.Lazy<MobileTimeline> built by the module from the screen's TimelineDI. The
 * component feeds it an InstanceFactory holding the TimelineDI passed to create() and caches the
 * result with DoubleCheck. The Lazy it returns is what TimelineInteractorImpl receives.
 */
package ru.gardetra.sbis.edo.timeline.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.edo.timeline.decl.TimelineDI;
import ru.gardetra.sbis.mobile.docflow.generated.MobileTimeline;

@ScopeMetadata("ru.gardetra.sbis.edo.timeline.di.TimelineDIScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TimelineDIModule_MobileTimelineFactory implements Factory<Lazy<MobileTimeline>> {
  private final TimelineDIModule module;

  private final Provider<TimelineDI> diProvider;

  public TimelineDIModule_MobileTimelineFactory(TimelineDIModule module,
      Provider<TimelineDI> diProvider) {
    this.module = module;
    this.diProvider = diProvider;
  }

  @Override
  public Lazy<MobileTimeline> get() {
    // The TimelineDI is read from the provider on each call; in the component that provider always
    // returns the instance given to create().
    return mobileTimeline(module, diProvider.get());
  }

  public static TimelineDIModule_MobileTimelineFactory create(TimelineDIModule module,
      Provider<TimelineDI> diProvider) {
    return new TimelineDIModule_MobileTimelineFactory(module, diProvider);
  }

  public static Lazy<MobileTimeline> mobileTimeline(TimelineDIModule instance, TimelineDI di) {
    // Only the Lazy wrapper is checked for null here; this line does not produce or check the
    // MobileTimeline value inside it.
    return Preconditions.checkNotNullFromProvides(instance.mobileTimeline(di));
  }
}
