/*
 * Sets the viewModel field of CalendarItemContent. The value comes either from a stored provider
 * through injectMembers or directly through the static injectViewModel. The component uses the
 * static method with its own memoized view model, so that path bypasses this class's provider.
 */
package ru.gardetra.sbis.calendar.calendar_menu_item_provider.presentation.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.calendar_menu_item_provider.presentation.viewmodel.CalendarItemContentViewModel;

@DaggerGenerated
@QualifierMetadata
public final class CalendarItemContent_MembersInjector implements MembersInjector<CalendarItemContent> {
  private final Provider<CalendarItemContentViewModel> viewModelProvider;

  public CalendarItemContent_MembersInjector(
      Provider<CalendarItemContentViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CalendarItemContent> create(
      Provider<CalendarItemContentViewModel> viewModelProvider) {
    return new CalendarItemContent_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(CalendarItemContent instance) {
    // Calls the provider on every injection, so whether instances repeat depends entirely on that
    // provider.
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.calendar.calendar_menu_item_provider.presentation.view.CalendarItemContent.viewModel")
  public static void injectViewModel(CalendarItemContent instance,
      CalendarItemContentViewModel viewModel) {
    // Direct field write, so viewModel must be visible from this package. No null check is done
    // here.
    instance.viewModel = viewModel;
  }
}
