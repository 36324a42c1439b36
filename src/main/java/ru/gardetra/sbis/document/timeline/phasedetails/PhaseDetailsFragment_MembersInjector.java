/*
 * Assigns a TimelineMapper to the timelineMapper field of an already constructed
 * PhaseDetailsFragment. injectMembers asks the stored provider for a mapper and passes it to the
 * static injectTimelineMapper, which writes the field.
 */
package ru.gardetra.sbis.document.timeline.phasedetails;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.document.timeline.utils.TimelineMapper;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class PhaseDetailsFragment_MembersInjector implements MembersInjector<PhaseDetailsFragment> {
  private final Provider<TimelineMapper> timelineMapperProvider;

  public PhaseDetailsFragment_MembersInjector(
      Provider<TimelineMapper> timelineMapperProvider) {
    this.timelineMapperProvider = timelineMapperProvider;
  }

  public static MembersInjector<PhaseDetailsFragment> create(
      Provider<TimelineMapper> timelineMapperProvider) {
    return new PhaseDetailsFragment_MembersInjector(timelineMapperProvider);
  }

  @Override
  public void injectMembers(PhaseDetailsFragment instance) {
    // Until this runs, the fragment's timelineMapper field holds its default null, so code that
    // reads it earlier sees null.
    injectTimelineMapper(instance, timelineMapperProvider.get());
  }

  // The annotation records the fully qualified name of the field that the static setter below
  // writes.
  @InjectedFieldSignature("ru.gardetra.sbis.document.timeline.phasedetails.PhaseDetailsFragment.timelineMapper")
  public static void injectTimelineMapper(PhaseDetailsFragment instance,
      TimelineMapper timelineMapper) {
    // Relies on the field being non-private and reachable from this package.
    instance.timelineMapper = timelineMapper;
  }
}
