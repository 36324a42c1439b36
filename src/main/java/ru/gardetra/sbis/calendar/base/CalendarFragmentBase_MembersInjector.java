/*
 * Sets the host view model field on a calendar fragment for Dagger. injectMembers asks the stored
 * provider for a CalendarHostViewModel, then passes it with the fragment to the static
 * injectHostViewModel, which writes the field directly. The four type parameters only mirror those
 * of CalendarFragmentBase, so one injector serves every parameterisation.
 */
package ru.gardetra.sbis.calendar.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarFragmentBase_MembersInjector<DAYSDATA, VIEW extends CalendarContract.CalendarView<DAYSDATA>, PRESENTER extends CalendarContract.Presenter<DAYSDATA, VIEW>, ADAPTER extends EndlessScrollingAdapterBase<DAYSDATA>> implements MembersInjector<CalendarFragmentBase<DAYSDATA, VIEW, PRESENTER, ADAPTER>> {
  // Asked once per injectMembers call. Whether it hands back the same view model each time depends
  // on the provider, not on this class.
  private final Provider<CalendarHostViewModel> hostViewModelProvider;

  public CalendarFragmentBase_MembersInjector(Provider<CalendarHostViewModel> hostViewModelProvider) {
    this.hostViewModelProvider = hostViewModelProvider;
  }

  public static <DAYSDATA, VIEW extends CalendarContract.CalendarView<DAYSDATA>, PRESENTER extends CalendarContract.Presenter<DAYSDATA, VIEW>, ADAPTER extends EndlessScrollingAdapterBase<DAYSDATA>> MembersInjector<CalendarFragmentBase<DAYSDATA, VIEW, PRESENTER, ADAPTER>> create(
      Provider<CalendarHostViewModel> hostViewModelProvider) {
    return new CalendarFragmentBase_MembersInjector<DAYSDATA, VIEW, PRESENTER, ADAPTER>(hostViewModelProvider);
  }

  @Override
  public void injectMembers(CalendarFragmentBase<DAYSDATA, VIEW, PRESENTER, ADAPTER> instance) {
    injectHostViewModel(instance, hostViewModelProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.calendar.base.CalendarFragmentBase.hostViewModel")
  public static <DAYSDATA, VIEW extends CalendarContract.CalendarView<DAYSDATA>, PRESENTER extends CalendarContract.Presenter<DAYSDATA, VIEW>, ADAPTER extends EndlessScrollingAdapterBase<DAYSDATA>> void injectHostViewModel(
      CalendarFragmentBase<DAYSDATA, VIEW, PRESENTER, ADAPTER> instance,
      CalendarHostViewModel hostViewModel) {
    // This is a plain field assignment, so hostViewModel must stay visible to this package; making
    // it private would stop this line compiling.
    instance.hostViewModel = hostViewModel;
  }
}
