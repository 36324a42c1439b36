/*
 * Fills two fields of an already created ScheduleVacationListFragment. injectMembers resolves each
 * provider and writes the results straight into the fragment, so those fields must be writable
 * from this package. The static inject methods each set one field from a given value, so other
 * code can assign a single dependency without the providers. The injector keeps no state beyond
 * the two provider references.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.ScheduleVacationListCrud3ServiceWrapper;
import ru.gardetra.sbis.crud.profiles_controller.ProfilesCommandWrapper;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScheduleVacationListFragment_MembersInjector implements MembersInjector<ScheduleVacationListFragment> {
  // Resolved on each injectMembers call, so injecting two fragments may give them the same or
  // different wrappers depending on the binding.
  private final Provider<ScheduleVacationListCrud3ServiceWrapper> scheduleVacationListCrud3ServiceWrapperProvider;

  private final Provider<ProfilesCommandWrapper> profilesCommandWrapperProvider;

  public ScheduleVacationListFragment_MembersInjector(
      Provider<ScheduleVacationListCrud3ServiceWrapper> scheduleVacationListCrud3ServiceWrapperProvider,
      Provider<ProfilesCommandWrapper> profilesCommandWrapperProvider) {
    // Both providers must be set before injectMembers runs; nothing here checks them for null.
    this.scheduleVacationListCrud3ServiceWrapperProvider = scheduleVacationListCrud3ServiceWrapperProvider;
    this.profilesCommandWrapperProvider = profilesCommandWrapperProvider;
  }

  public static MembersInjector<ScheduleVacationListFragment> create(
      Provider<ScheduleVacationListCrud3ServiceWrapper> scheduleVacationListCrud3ServiceWrapperProvider,
      Provider<ProfilesCommandWrapper> profilesCommandWrapperProvider) {
    return new ScheduleVacationListFragment_MembersInjector(scheduleVacationListCrud3ServiceWrapperProvider, profilesCommandWrapperProvider);
  }

  @Override
  public void injectMembers(ScheduleVacationListFragment instance) {
    // Fields are set in this order. If the first provider throws, profilesCommandWrapper stays
    // unassigned on the fragment.
    injectScheduleVacationListCrud3ServiceWrapper(instance, scheduleVacationListCrud3ServiceWrapperProvider.get());
    injectProfilesCommandWrapper(instance, profilesCommandWrapperProvider.get());
  }

  // The annotation names the exact fragment field this method writes, fully qualified.
  @InjectedFieldSignature("ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.ScheduleVacationListFragment.scheduleVacationListCrud3ServiceWrapper")
  public static void injectScheduleVacationListCrud3ServiceWrapper(
      ScheduleVacationListFragment instance,
      ScheduleVacationListCrud3ServiceWrapper scheduleVacationListCrud3ServiceWrapper) {
    // Plain assignment: calling it again, or running injectMembers twice, replaces whatever value
    // the field held.
    instance.scheduleVacationListCrud3ServiceWrapper = scheduleVacationListCrud3ServiceWrapper;
  }

  @InjectedFieldSignature("ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.ScheduleVacationListFragment.profilesCommandWrapper")
  public static void injectProfilesCommandWrapper(ScheduleVacationListFragment instance,
      ProfilesCommandWrapper profilesCommandWrapper) {
    // Overwrites any earlier profilesCommandWrapper without checking for null.
    instance.profilesCommandWrapper = profilesCommandWrapper;
  }
}
