package ru.gardetra.sbis.calendar.docs.schedule_vacation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.docs.schedule_vacation.R;
import ru.gardetra.sbis.calendar.yearpicker.CalendarYearPickerView;

/**
 * Автоматически сгенерированный класс для работы с view-компонентами.
 * Позволяет получить ссылки на view-компоненты из верстки.
 */
@SuppressWarnings("unused")
public final class ScheduleVacationSingleCalendarBinding implements ViewBinding {
    /** Корневая view-компонента - макета {@code schedule_vacation_single_calendar}. */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Never null after bind. If the year picker is absent, bind throws instead of constructing the
     * binding.
     */
    @NonNull
    public final CalendarYearPickerView scheduleVacationSingleCalendar;

    private ScheduleVacationSingleCalendarBinding(
        @NonNull FrameLayout rootView,
        @NonNull CalendarYearPickerView scheduleVacationSingleCalendar
    ) {
        this.rootView = rootView;
        this.scheduleVacationSingleCalendar = scheduleVacationSingleCalendar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Метод используется для размещения разметки в контейнере из кода.
     * @param inflater {@link LayoutInflater} Инфлейтер для создания view-компонента в контейнере.
     * @return {@link ScheduleVacationSingleCalendarBinding} Инстанс разметки {@code schedule_vacation_single_calendar}.
     */
    @NonNull
    public static ScheduleVacationSingleCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Метод используется для размещения разметки в контейнере из кода.
     * @param inflater {@link LayoutInflater} Инфлейтер для создания view-компонента в контейнере.
     * @param parent {@link ViewGroup} Родительский контейнер для хранения разметки.
     * @param attachToParent {@code boolean} Флаг, указывающий, является ли разметка дочерней
     *                      в {@code parent} view или нет.
     * @return {@link ScheduleVacationSingleCalendarBinding} Инстанс разметки {@code schedule_vacation_single_calendar}.
     */
    @NonNull
    public static ScheduleVacationSingleCalendarBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflated unattached so the parent gives layout params only. attachToParent true with a
        // null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.schedule_vacation_single_calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Метод используется для связывания макета {@code schedule_vacation_single_calendar}
     * с разметкой и view-компонентами, размещаемыми в нём.
     * @param rootView {@link View} Вью корня разметки.
     * @return {@link ScheduleVacationSingleCalendarBinding} Инстанс разметки {@code schedule_vacation_single_calendar}.
     */
    @NonNull
    public static ScheduleVacationSingleCalendarBinding bind(@NonNull View rootView) {
        // id holds the ID being looked up, so after the break it names the missing view in the
        // exception.
        int id;
        missingId: {
            id = R.id.schedule_vacation_single_calendar;
            // Only descendants of rootView are searched. The picker must sit inside the root
            // frame, and a root that is not a ViewGroup always yields null.
            CalendarYearPickerView scheduleVacationSingleCalendar =
                    (CalendarYearPickerView) ViewBindings.findChildViewById(rootView, id);
            if (scheduleVacationSingleCalendar == null) {
                break missingId;
            }

            // Reached only when the picker exists. Throws ClassCastException if the root is not a
            // FrameLayout.
            return new ScheduleVacationSingleCalendarBinding((FrameLayout) rootView,
                    scheduleVacationSingleCalendar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
