/*
 * Turns the module's provideRecipientSelectionManager method, which takes no inputs, into a
 * Factory whose get() calls it through the static helper and rejects a null result. The component
 * caches this factory with DoubleCheck, so one manager is shared per component.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager;

@ScopeMetadata("ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.di.ScheduleVacationCardTimelineScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ScheduleVacationCardTimelineModule_ProvideRecipientSelectionManagerFactory implements Factory<RecipientSelectionResultManager> {
  private final ScheduleVacationCardTimelineModule module;

  public ScheduleVacationCardTimelineModule_ProvideRecipientSelectionManagerFactory(
      ScheduleVacationCardTimelineModule module) {
    this.module = module;
  }

  @Override
  public RecipientSelectionResultManager get() {
    // No cache here; each direct get() calls the module again.
    return provideRecipientSelectionManager(module);
  }

  public static ScheduleVacationCardTimelineModule_ProvideRecipientSelectionManagerFactory create(
      ScheduleVacationCardTimelineModule module) {
    return new ScheduleVacationCardTimelineModule_ProvideRecipientSelectionManagerFactory(module);
  }

  public static RecipientSelectionResultManager provideRecipientSelectionManager(
      ScheduleVacationCardTimelineModule instance) {
    // A null return from the module throws NullPointerException instead of being passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideRecipientSelectionManager());
  }
}
