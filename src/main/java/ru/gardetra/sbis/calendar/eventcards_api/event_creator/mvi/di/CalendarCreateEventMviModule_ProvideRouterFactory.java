/*
 * Supplies a CalendarCreateEventMviRouter by passing a PanelWidth to
 * CalendarCreateEventMviModule.provideRouter. The PanelWidth comes from a provider and is resolved
 * on each get. The router returned is checked to be non-null. Keeping one router per
 * CalendarCreateEventMviScope is left to the component.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.ui.CalendarCreateEventMviRouter;
import ru.gardetra.sbis.design_dialogs.movablepanel.PanelWidth;

@ScopeMetadata("ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.di.CalendarCreateEventMviScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CalendarCreateEventMviModule_ProvideRouterFactory implements Factory<CalendarCreateEventMviRouter> {
  private final CalendarCreateEventMviModule module;

  // The module method names this value as the panel width in landscape. It is read from the
  // provider on every get.
  private final Provider<PanelWidth> panelWidthInLandscapeProvider;

  public CalendarCreateEventMviModule_ProvideRouterFactory(CalendarCreateEventMviModule module,
      Provider<PanelWidth> panelWidthInLandscapeProvider) {
    this.module = module;
    this.panelWidthInLandscapeProvider = panelWidthInLandscapeProvider;
  }

  @Override
  public CalendarCreateEventMviRouter get() {
    // The width is resolved first and then passed to the module. A new width value can therefore
    // give a different router on a later call.
    return provideRouter(module, panelWidthInLandscapeProvider.get());
  }

  public static CalendarCreateEventMviModule_ProvideRouterFactory create(
      CalendarCreateEventMviModule module, Provider<PanelWidth> panelWidthInLandscapeProvider) {
    // Stores the module and the width provider without resolving the width.
    return new CalendarCreateEventMviModule_ProvideRouterFactory(module, panelWidthInLandscapeProvider);
  }

  public static CalendarCreateEventMviRouter provideRouter(CalendarCreateEventMviModule module,
      PanelWidth panelWidthInLandscape) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns no router.
    return Preconditions.checkNotNullFromProvides(module.provideRouter(panelWidthInLandscape));
  }
}
