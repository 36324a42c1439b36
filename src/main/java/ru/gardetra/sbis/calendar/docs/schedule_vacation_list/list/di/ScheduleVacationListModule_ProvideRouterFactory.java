/*
 * Assembles the ScheduleVacationListRouter from a PassageComponent and a MovablePanelPeekHeight.
 * The PassageComponent input matches the type made by the passage component factory in this
 * package, which itself needs the calendar dependency and a ViewModelStoreOwner, so a router built
 * through that binding pulls those in too. get fetches both inputs and hands them to the module's
 * provideRouter, and a null router is rejected.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.ui.ScheduleVacationListRouter;
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight;
import ru.gardetra.sbis.edo_decl.passage.PassageComponent;

@ScopeMetadata("ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.di.ScheduleVacationList")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ScheduleVacationListModule_ProvideRouterFactory implements Factory<ScheduleVacationListRouter> {
  private final ScheduleVacationListModule module;

  private final Provider<PassageComponent> passageComponentProvider;

  private final Provider<MovablePanelPeekHeight> expandedPeekHeightProvider;

  public ScheduleVacationListModule_ProvideRouterFactory(ScheduleVacationListModule module,
      Provider<PassageComponent> passageComponentProvider,
      Provider<MovablePanelPeekHeight> expandedPeekHeightProvider) {
    this.module = module;
    this.passageComponentProvider = passageComponentProvider;
    this.expandedPeekHeightProvider = expandedPeekHeightProvider;
  }

  @Override
  public ScheduleVacationListRouter get() {
    // The passage component is fetched before the peek height, following Java's left-to-right
    // argument order.
    return provideRouter(module, passageComponentProvider.get(), expandedPeekHeightProvider.get());
  }

  public static ScheduleVacationListModule_ProvideRouterFactory create(
      ScheduleVacationListModule module, Provider<PassageComponent> passageComponentProvider,
      Provider<MovablePanelPeekHeight> expandedPeekHeightProvider) {
    return new ScheduleVacationListModule_ProvideRouterFactory(module, passageComponentProvider, expandedPeekHeightProvider);
  }

  public static ScheduleVacationListRouter provideRouter(ScheduleVacationListModule instance,
      PassageComponent passageComponent, MovablePanelPeekHeight expandedPeekHeight) {
    return Preconditions.checkNotNullFromProvides(instance.provideRouter(passageComponent, expandedPeekHeight));
  }
}
