package ru.gardetra.sbis.calendar.docs.schedule_vacation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.calendar.docs.schedule_vacation.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

/**
 * Автоматически сгенерированный класс для работы с view-компонентами.
 * Позволяет получить ссылки на view-компоненты из верстки.
 */
@SuppressWarnings("unused")
public final class ScheduleVacationSingleCompensationBinding implements ViewBinding {
    /** Корневая view-компонента - макета {@code schedule_vacation_single_compensation}. */
    @NonNull
    private final SbisTextView rootView;

    /**
     * The layout is one SbisTextView, which serves as the root, so there are no child views to
     * bind.
     */
    private ScheduleVacationSingleCompensationBinding(@NonNull SbisTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public SbisTextView getRoot() {
        return rootView;
    }

    /**
     * Метод используется для размещения разметки в контейнере из кода.
     * @param inflater {@link LayoutInflater} Инфлейтер для создания view-компонента в контейнере.
     * @return {@link ScheduleVacationSingleCompensationBinding} Инстанс разметки {@code schedule_vacation_single_compensation}.
     */
    @NonNull
    public static ScheduleVacationSingleCompensationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Метод используется для размещения разметки в контейнере из кода.
     * @param inflater {@link LayoutInflater} Инфлейтер для создания view-компонента в контейнере.
     * @param parent {@link ViewGroup} Родительский контейнер для хранения разметки.
     * @param attachToParent {@code boolean} Флаг, указывающий, является ли разметка дочерней
     *                      в {@code parent} view или нет.
     * @return {@link ScheduleVacationSingleCompensationBinding} Инстанс разметки {@code schedule_vacation_single_compensation}.
     */
    @NonNull
    public static ScheduleVacationSingleCompensationBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflated unattached so parent only supplies layout params. Passing attachToParent true
        // with a null parent throws at addView.
        View root = inflater.inflate(R.layout.schedule_vacation_single_compensation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Метод используется для связывания макета {@code schedule_vacation_single_compensation}
     * с разметкой и view-компонентами, размещаемыми в нём.
     * @param rootView {@link View} Вью корня разметки.
     * @return {@link ScheduleVacationSingleCompensationBinding} Инстанс разметки {@code schedule_vacation_single_compensation}.
     */
    @NonNull
    public static ScheduleVacationSingleCompensationBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at runtime, and casting null does not throw. Without this guard
        // a null root would give a binding whose getRoot returns null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not an SbisTextView.
        return new ScheduleVacationSingleCompensationBinding((SbisTextView) rootView);
    }
}
