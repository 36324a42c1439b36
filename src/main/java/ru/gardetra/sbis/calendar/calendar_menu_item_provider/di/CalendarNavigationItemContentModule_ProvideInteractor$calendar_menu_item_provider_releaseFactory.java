/*
 * Assembles the CalendarItemContentInteractor from three inputs: the DailyActivityDto crud, the
 * CalendarCommonComponent and a DependencyProvider of SettingsController. The crud has the type
 * the day-crud factory yields and the settings provider matches the settings-controller factory's
 * type, so the crud chain and the settings path meet here. get() pulls one value from each
 * provider and hands all three to the module in a single call, storing none of them.
 */
package ru.gardetra.sbis.calendar.calendar_menu_item_provider.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.calendar_menu_item_provider.contract.internal.CalendarItemContentInteractor;
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent;
import ru.gardetra.sbis.calendar.generated.DailyActivityDto;
import ru.gardetra.sbis.calendar.generated.SettingsController;
import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.crud.activity_controller.CalendarActivityCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_menu_item_provider.di.CalendarNavigationItemContentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarNavigationItemContentModule_ProvideInteractor$calendar_menu_item_provider_releaseFactory implements Factory<CalendarItemContentInteractor> {
  private final CalendarNavigationItemContentModule module;

  // The three providers are kept separately, and each is asked only inside get(), never in the
  // constructor.
  private final Provider<CalendarActivityCrud<DailyActivityDto>> calendarActivityCrudProvider;

  private final Provider<CalendarCommonComponent> calendarCommonComponentProvider;

  private final Provider<DependencyProvider<SettingsController>> settingsControllerProvider;

  public CalendarNavigationItemContentModule_ProvideInteractor$calendar_menu_item_provider_releaseFactory(
      CalendarNavigationItemContentModule module,
      Provider<CalendarActivityCrud<DailyActivityDto>> calendarActivityCrudProvider,
      Provider<CalendarCommonComponent> calendarCommonComponentProvider,
      Provider<DependencyProvider<SettingsController>> settingsControllerProvider) {
    this.module = module;
    this.calendarActivityCrudProvider = calendarActivityCrudProvider;
    this.calendarCommonComponentProvider = calendarCommonComponentProvider;
    this.settingsControllerProvider = settingsControllerProvider;
  }

  @Override
  public CalendarItemContentInteractor get() {
    // Java evaluates these arguments left to right: the crud first, then the common component,
    // then the settings controller. If any provider throws, the later ones are not called and the
    // module is never reached.
    return provideInteractor$calendar_menu_item_provider_release(module, calendarActivityCrudProvider.get(), calendarCommonComponentProvider.get(), settingsControllerProvider.get());
  }

  public static CalendarNavigationItemContentModule_ProvideInteractor$calendar_menu_item_provider_releaseFactory create(
      CalendarNavigationItemContentModule module,
      Provider<CalendarActivityCrud<DailyActivityDto>> calendarActivityCrudProvider,
      Provider<CalendarCommonComponent> calendarCommonComponentProvider,
      Provider<DependencyProvider<SettingsController>> settingsControllerProvider) {
    // Same as the constructor: it stores all four values in the given order and checks none of
    // them for null.
    return new CalendarNavigationItemContentModule_ProvideInteractor$calendar_menu_item_provider_releaseFactory(module, calendarActivityCrudProvider, calendarCommonComponentProvider, settingsControllerProvider);
  }

  public static CalendarItemContentInteractor provideInteractor$calendar_menu_item_provider_release(
      CalendarNavigationItemContentModule instance,
      CalendarActivityCrud<DailyActivityDto> calendarActivityCrud,
      CalendarCommonComponent calendarCommonComponent,
      DependencyProvider<SettingsController> settingsController) {
    // The values reach the module in the order crud, common component, settings controller. A null
    // interactor from the module becomes an exception here.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor$calendar_menu_item_provider_release(calendarActivityCrud, calendarCommonComponent, settingsController));
  }
}
