package ru.gardetra.sbis.calendar.docs.schedule_vacation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.docs.schedule_vacation.R;

/**
 * Автоматически сгенерированный класс для работы с view-компонентами.
 * Позволяет получить ссылки на view-компоненты из верстки.
 */
@SuppressWarnings("unused")
public final class ScheduleVacationSingleAdvanceBinding implements ViewBinding {
    /** Корневая view-компонента - макета {@code schedule_vacation_single_advance}. */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Both fields are never null after bind. If either view is absent, bind throws instead of
     * constructing the binding.
     */
    @NonNull
    public final TextView scheduleVacationSingleAdvanceIcon;

    @NonNull
    public final TextView scheduleVacationSingleDetailAdvance;

    private ScheduleVacationSingleAdvanceBinding(
        @NonNull LinearLayoutCompat rootView,
        @NonNull TextView scheduleVacationSingleAdvanceIcon,
        @NonNull TextView scheduleVacationSingleDetailAdvance
    ) {
        this.rootView = rootView;
        this.scheduleVacationSingleAdvanceIcon = scheduleVacationSingleAdvanceIcon;
        this.scheduleVacationSingleDetailAdvance = scheduleVacationSingleDetailAdvance;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Метод используется для размещения разметки в контейнере из кода.
     * @param inflater {@link LayoutInflater} Инфлейтер для создания view-компонента в контейнере.
     * @return {@link ScheduleVacationSingleAdvanceBinding} Инстанс разметки {@code schedule_vacation_single_advance}.
     */
    @NonNull
    public static ScheduleVacationSingleAdvanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Метод используется для размещения разметки в контейнере из кода.
     * @param inflater {@link LayoutInflater} Инфлейтер для создания view-компонента в контейнере.
     * @param parent {@link ViewGroup} Родительский контейнер для хранения разметки.
     * @param attachToParent {@code boolean} Флаг, указывающий, является ли разметка дочерней
     *                      в {@code parent} view или нет.
     * @return {@link ScheduleVacationSingleAdvanceBinding} Инстанс разметки {@code schedule_vacation_single_advance}.
     */
    @NonNull
    public static ScheduleVacationSingleAdvanceBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflated unattached so parent only contributes layout params. A null parent with
        // attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.schedule_vacation_single_advance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Метод используется для связывания макета {@code schedule_vacation_single_advance}
     * с разметкой и view-компонентами, размещаемыми в нём.
     * @param rootView {@link View} Вью корня разметки.
     * @return {@link ScheduleVacationSingleAdvanceBinding} Инстанс разметки {@code schedule_vacation_single_advance}.
     */
    @NonNull
    public static ScheduleVacationSingleAdvanceBinding bind(@NonNull View rootView) {
        // id keeps the last ID tried, so after a break the exception names the view that was
        // missing.
        int id;
        missingId: {
            // The icon is checked before the detail text. If both are missing, only the icon is
            // reported.
            id = R.id.schedule_vacation_single_advance_icon;
            // Only descendants of rootView are searched. A root that is not a ViewGroup returns
            // null and fails on this first lookup.
            TextView scheduleVacationSingleAdvanceIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (scheduleVacationSingleAdvanceIcon == null) {
                break missingId;
            }

            id = R.id.schedule_vacation_single_detail_advance;
            TextView scheduleVacationSingleDetailAdvance = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (scheduleVacationSingleDetailAdvance == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayoutCompat.
            return new ScheduleVacationSingleAdvanceBinding((LinearLayoutCompat) rootView,
                    scheduleVacationSingleAdvanceIcon, scheduleVacationSingleDetailAdvance);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
