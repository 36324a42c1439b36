/*
 * Fills two fields of a CalendarDayEventFragment from Dagger providers. injectMembers resolves the
 * view model provider once and stores the resulting instance, then stores the CalendarTasksFeature
 * provider itself rather than a resolved feature, so the fragment obtains that feature only when
 * it calls get(). The static inject methods assign the fields directly, which requires those
 * fields to be accessible from this package.
 */
package ru.gardetra.sbis.calendar.events.editevent.view;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.events.editevent.viewmodel.CalendarDayEventViewModel;
import ru.gardetra.sbis.tasks.feature.CalendarTasksFeature;

@DaggerGenerated
@QualifierMetadata
public final class CalendarDayEventFragment_MembersInjector implements MembersInjector<CalendarDayEventFragment> {
    /**
     * Resolved once per injectMembers call; the fragment keeps the single instance returned at
     * that moment.
     */
    private final Provider<CalendarDayEventViewModel> _eventCardViewModelProvider;

    /**
     * Handed to the fragment unresolved, so every CalendarTasksFeature lookup happens later, on
     * the fragment's own get() calls.
     */
    private final Provider<CalendarTasksFeature> calendarTasksFeatureProvider;

    public CalendarDayEventFragment_MembersInjector(
            Provider<CalendarDayEventViewModel> _eventCardViewModelProvider,
            Provider<CalendarTasksFeature> calendarTasksFeatureProvider) {
        this._eventCardViewModelProvider = _eventCardViewModelProvider;
        this.calendarTasksFeatureProvider = calendarTasksFeatureProvider;
    }

    public static MembersInjector<CalendarDayEventFragment> create(
            Provider<CalendarDayEventViewModel> _eventCardViewModelProvider,
            Provider<CalendarTasksFeature> calendarTasksFeatureProvider) {
        return new CalendarDayEventFragment_MembersInjector(_eventCardViewModelProvider, calendarTasksFeatureProvider);
    }

    @Override
    public void injectMembers(CalendarDayEventFragment instance) {
        inject_eventCardViewModel(instance, _eventCardViewModelProvider.get());
        // The Provider is passed, not provider.get(), so injection does not create the feature,
        // and the fragment's field type must be Provider<CalendarTasksFeature>.
        injectCalendarTasksFeature(instance, calendarTasksFeatureProvider);
    }

    /**
     * The signature string names the target field so Dagger can match this method to
     * CalendarDayEventFragment._eventCardViewModel.
     */
    @InjectedFieldSignature("ru.gardetra.sbis.calendar.events.editevent.view.CalendarDayEventFragment._eventCardViewModel")
    public static void inject_eventCardViewModel(CalendarDayEventFragment instance,
                                                 CalendarDayEventViewModel _eventCardViewModel) {
        instance._eventCardViewModel = _eventCardViewModel;
    }

    /**
     * Stores the Provider as is; calling this with a different provider changes what the
     * fragment's later get() calls return.
     */
    @InjectedFieldSignature("ru.gardetra.sbis.calendar.events.editevent.view.CalendarDayEventFragment.calendarTasksFeature")
    public static void injectCalendarTasksFeature(CalendarDayEventFragment instance,
                                                  Provider<CalendarTasksFeature> calendarTasksFeature) {
        instance.calendarTasksFeature = calendarTasksFeature;
    }
}
