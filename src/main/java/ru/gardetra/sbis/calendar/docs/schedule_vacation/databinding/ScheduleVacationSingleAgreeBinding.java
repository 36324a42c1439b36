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
public final class ScheduleVacationSingleAgreeBinding implements ViewBinding {
    /** Корневая view-компонента - макета {@code schedule_vacation_single_agree}. */
    @NonNull
    private final SbisTextView rootView;

    /**
     * The layout is a single SbisTextView, so the root is the only view and no child lookups are
     * needed.
     */
    private ScheduleVacationSingleAgreeBinding(@NonNull SbisTextView rootView) {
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
     * @return {@link ScheduleVacationSingleAgreeBinding} Инстанс разметки {@code schedule_vacation_single_agree}.
     */
    @NonNull
    public static ScheduleVacationSingleAgreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Метод используется для размещения разметки в контейнере из кода.
     * @param inflater {@link LayoutInflater} Инфлейтер для создания view-компонента в контейнере.
     * @param parent {@link ViewGroup} Родительский контейнер для хранения разметки.
     * @param attachToParent {@code boolean} Флаг, указывающий, является ли разметка дочерней
     *                      в {@code parent} view или нет.
     * @return {@link ScheduleVacationSingleAgreeBinding} Инстанс разметки {@code schedule_vacation_single_agree}.
     */
    @NonNull
    public static ScheduleVacationSingleAgreeBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflated unattached so the parent supplies layout params only. attachToParent true with
        // a null parent throws at addView.
        View root = inflater.inflate(R.layout.schedule_vacation_single_agree, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Метод используется для связывания макета {@code schedule_vacation_single_agree}
     * с разметкой и view-компонентами, размещаемыми в нём.
     * @param rootView {@link View} Вью корня разметки.
     * @return {@link ScheduleVacationSingleAgreeBinding} Инстанс разметки {@code schedule_vacation_single_agree}.
     */
    @NonNull
    public static ScheduleVacationSingleAgreeBinding bind(@NonNull View rootView) {
        // Casting null succeeds silently, and @NonNull is not checked at runtime. Without this
        // guard a null root would yield a binding whose getRoot returns null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the inflated root is not an SbisTextView.
        return new ScheduleVacationSingleAgreeBinding((SbisTextView) rootView);
    }
}
