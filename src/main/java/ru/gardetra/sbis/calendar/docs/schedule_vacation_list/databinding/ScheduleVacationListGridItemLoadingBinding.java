/*
 * Binds the loading-row layout schedule_vacation_list_grid_item_loading. Its LinearLayout root
 * must contain one SbisLoadingIndicator with id loading_pagination. The inflate overloads create
 * the view and hand it to bind, which either returns the binding or throws an exception naming the
 * missing id.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.R;
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator;

/**
 * Сущность, агрегирующая View отображения элемента-"заглушки", сигнализирующего процесс загрузки следующей
 * порции данных.
 */
public final class ScheduleVacationListGridItemLoadingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Only stored here; this class never changes the indicator's state, so whoever holds the
     * binding drives it.
     */
    @NonNull
    public final SbisLoadingIndicator loadingPagination;

    private ScheduleVacationListGridItemLoadingBinding(@NonNull LinearLayout rootView,
            @NonNull SbisLoadingIndicator loadingPagination) {
        this.rootView = rootView;
        this.loadingPagination = loadingPagination;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScheduleVacationListGridItemLoadingBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScheduleVacationListGridItemLoadingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view; addView below does. The parent must therefore be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.schedule_vacation_list_grid_item_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScheduleVacationListGridItemLoadingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With a single required child, id can only point at loading_pagination when the break
            // below is taken.
            id = R.id.loading_pagination;
            SbisLoadingIndicator loadingPagination = ViewBindings.findChildViewById(rootView, id);
            if (loadingPagination == null) {
                break missingId;
            }

            // If the root is not a LinearLayout, this cast throws a ClassCastException.
            return new ScheduleVacationListGridItemLoadingBinding((LinearLayout) rootView,
                    loadingPagination);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
