package ru.gardetra.sbis.calendar.docs.schedule_vacation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.docs.schedule_vacation.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

/**
 * Автоматически сгенерированный класс для работы с view-компонентами.
 * Позволяет получить ссылки на view-компоненты из верстки.
 */
@SuppressWarnings("unused")
public final class DialogCopyRadioItemBinding implements ViewBinding {
    /** Корневая view-компонента - макета {@code dialog_copy_radio_item}. */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Never null once constructed: bind builds the binding only after all three text views have
     * been found.
     */
    @NonNull
    public final SbisTextView fragmentScheduleVacationSingleDialogCopyItemDuration;

    @NonNull
    public final SbisTextView fragmentScheduleVacationSingleDialogCopyItemOrg;

    @NonNull
    public final SbisTextView fragmentScheduleVacationSingleDialogCopyItemPosition;

    private DialogCopyRadioItemBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull SbisTextView fragmentScheduleVacationSingleDialogCopyItemDuration,
        @NonNull SbisTextView fragmentScheduleVacationSingleDialogCopyItemOrg,
        @NonNull SbisTextView fragmentScheduleVacationSingleDialogCopyItemPosition
    ) {
        this.rootView = rootView;
        this.fragmentScheduleVacationSingleDialogCopyItemDuration = fragmentScheduleVacationSingleDialogCopyItemDuration;
        this.fragmentScheduleVacationSingleDialogCopyItemOrg = fragmentScheduleVacationSingleDialogCopyItemOrg;
        this.fragmentScheduleVacationSingleDialogCopyItemPosition = fragmentScheduleVacationSingleDialogCopyItemPosition;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Метод используется для размещения разметки в контейнере из кода.
     * @param inflater {@link LayoutInflater} Инфлейтер для создания view-компонента в контейнере.
     * @return {@link DialogCopyRadioItemBinding} Инстанс разметки {@code dialog_copy_radio_item}.
     */
    @NonNull
    public static DialogCopyRadioItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Метод используется для размещения разметки в контейнере из кода.
     * @param inflater {@link LayoutInflater} Инфлейтер для создания view-компонента в контейнере.
     * @param parent {@link ViewGroup} Родительский контейнер для хранения разметки.
     * @param attachToParent {@code boolean} Флаг, указывающий, является ли разметка дочерней
     *                      в {@code parent} view или нет.
     * @return {@link DialogCopyRadioItemBinding} Инстанс разметки {@code dialog_copy_radio_item}.
     */
    @NonNull
    public static DialogCopyRadioItemBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The view is inflated without attaching it, so the parent only supplies layout params. It
        // is added below when requested, which lets bind always receive the layout root rather
        // than the parent.
        View root = inflater.inflate(R.layout.dialog_copy_radio_item, parent, false);
        if (attachToParent) {
            // parent is nullable, so passing attachToParent true with a null parent throws
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Метод используется для связывания макета {@code dialog_copy_radio_item}
     * с разметкой и view-компонентами, размещаемыми в нём.
     * @param rootView {@link View} Вью корня разметки.
     * @return {@link DialogCopyRadioItemBinding} Инстанс разметки {@code dialog_copy_radio_item}.
     */
    @NonNull
    public static DialogCopyRadioItemBinding bind(@NonNull View rootView) {
        // id always holds the last ID looked up. After a break it names the view that was not
        // found, and the exception message is built from it.
        int id;
        // Lookups run in declaration order. The first missing view ends the block, so if several
        // are absent only the duration view or the earliest one is reported.
        missingId: {
            id = R.id.fragment_schedule_vacation_single_dialog_copy_item_duration;
            SbisTextView fragmentScheduleVacationSingleDialogCopyItemDuration =
                    (SbisTextView) ViewBindings.findChildViewById(rootView, id);
            if (fragmentScheduleVacationSingleDialogCopyItemDuration == null) {
                break missingId;
            }

            id = R.id.fragment_schedule_vacation_single_dialog_copy_item_org;
            SbisTextView fragmentScheduleVacationSingleDialogCopyItemOrg =
                    (SbisTextView) ViewBindings.findChildViewById(rootView, id);
            if (fragmentScheduleVacationSingleDialogCopyItemOrg == null) {
                break missingId;
            }

            id = R.id.fragment_schedule_vacation_single_dialog_copy_item_position;
            SbisTextView fragmentScheduleVacationSingleDialogCopyItemPosition =
                    (SbisTextView) ViewBindings.findChildViewById(rootView, id);
            if (fragmentScheduleVacationSingleDialogCopyItemPosition == null) {
                break missingId;
            }

            // Reached only when all three views exist. The cast throws ClassCastException if the
            // layout root is not a ConstraintLayout.
            return new DialogCopyRadioItemBinding((ConstraintLayout) rootView,
                    fragmentScheduleVacationSingleDialogCopyItemDuration,
                    fragmentScheduleVacationSingleDialogCopyItemOrg,
                    fragmentScheduleVacationSingleDialogCopyItemPosition);
        }
        // Reached only through a break, so getResourceName receives an ID from R that is known to
        // exist.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
