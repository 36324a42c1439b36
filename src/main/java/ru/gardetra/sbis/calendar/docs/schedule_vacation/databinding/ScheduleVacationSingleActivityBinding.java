package ru.gardetra.sbis.calendar.docs.schedule_vacation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.calendar.docs.schedule_vacation.R;

/**
 * Автоматически сгенерированный класс для работы с view-компонентами.
 * Позволяет получить ссылки на view-компоненты из верстки.
 */
@SuppressWarnings("unused")
public final class ScheduleVacationSingleActivityBinding implements ViewBinding {
    /** Корневая view-компонента - макета {@code schedule_vacation_single_activity}. */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same object as rootView. The layout's root frame is itself the fragment container, so no
     * child lookup is done.
     */
    @NonNull
    public final FrameLayout fragmentScheduleVacationSingleActivity;

    private ScheduleVacationSingleActivityBinding(
        @NonNull FrameLayout rootView,
        @NonNull FrameLayout fragmentScheduleVacationSingleActivity
    ) {
        this.rootView = rootView;
        this.fragmentScheduleVacationSingleActivity = fragmentScheduleVacationSingleActivity;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Метод используется для размещения разметки в контейнере из кода.
     * @param inflater {@link LayoutInflater} Инфлейтер для создания view-компонента в контейнере.
     * @return {@link ScheduleVacationSingleActivityBinding} Инстанс разметки {@code schedule_vacation_single_activity}.
     */
    @NonNull
    public static ScheduleVacationSingleActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Метод используется для размещения разметки в контейнере из кода.
     * @param inflater {@link LayoutInflater} Инфлейтер для создания view-компонента в контейнере.
     * @param parent {@link ViewGroup} Родительский контейнер для хранения разметки.
     * @param attachToParent {@code boolean} Флаг, указывающий, является ли разметка дочерней
     *                      в {@code parent} view или нет.
     * @return {@link ScheduleVacationSingleActivityBinding} Инстанс разметки {@code schedule_vacation_single_activity}.
     */
    @NonNull
    public static ScheduleVacationSingleActivityBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The view is inflated unattached so the parent gives layout params only. Attaching
        // happens explicitly below, and a null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.schedule_vacation_single_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Метод используется для связывания макета {@code schedule_vacation_single_activity}
     * с разметкой и view-компонентами, размещаемыми в нём.
     * @param rootView {@link View} Вью корня разметки.
     * @return {@link ScheduleVacationSingleActivityBinding} Инстанс разметки {@code schedule_vacation_single_activity}.
     */
    @NonNull
    public static ScheduleVacationSingleActivityBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at runtime, and casting null succeeds. Without this check a
        // null root would produce a binding whose fields are both null instead of failing here
        // with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException here.
        FrameLayout fragmentScheduleVacationSingleActivity = (FrameLayout) rootView;

        return new ScheduleVacationSingleActivityBinding((FrameLayout) rootView, fragmentScheduleVacationSingleActivity);
    }
}
