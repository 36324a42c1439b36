/*
 * Turns the module's provideRouter method into a Factory: get() first takes an attachments holder
 * from its provider, then passes it with the module to the static provideRouter, which rejects a
 * null result. In the component the holder provider is cached, so the router and the fragment see
 * the same holder.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.store.ScheduleVacationAttachmentsHolder;
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.ui.ScheduleVacationTimelineRouter;

@ScopeMetadata("ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.di.ScheduleVacationCardTimelineScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ScheduleVacationCardTimelineModule_ProvideRouterFactory implements Factory<ScheduleVacationTimelineRouter> {
  private final ScheduleVacationCardTimelineModule module;

  // Queried on every get(); whether that gives a shared holder depends on the provider passed in,
  // which in the component is a DoubleCheck.
  private final Provider<ScheduleVacationAttachmentsHolder> attachmentsHolderProvider;

  public ScheduleVacationCardTimelineModule_ProvideRouterFactory(
      ScheduleVacationCardTimelineModule module,
      Provider<ScheduleVacationAttachmentsHolder> attachmentsHolderProvider) {
    this.module = module;
    this.attachmentsHolderProvider = attachmentsHolderProvider;
  }

  @Override
  public ScheduleVacationTimelineRouter get() {
    // The holder is resolved before the module call, so a failure in building the holder surfaces
    // here.
    return provideRouter(module, attachmentsHolderProvider.get());
  }

  public static ScheduleVacationCardTimelineModule_ProvideRouterFactory create(
      ScheduleVacationCardTimelineModule module,
      Provider<ScheduleVacationAttachmentsHolder> attachmentsHolderProvider) {
    return new ScheduleVacationCardTimelineModule_ProvideRouterFactory(module, attachmentsHolderProvider);
  }

  public static ScheduleVacationTimelineRouter provideRouter(ScheduleVacationCardTimelineModule instance,
      ScheduleVacationAttachmentsHolder attachmentsHolder) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(attachmentsHolder));
  }
}
