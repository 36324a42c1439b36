/*
 * Wraps the views of business_trip_daily_allowance_dialog in typed fields: the LinearLayout root,
 * the RecyclerView list and the TextInputView total-sum field. Both inflate overloads end in bind.
 * bind looks up each child by id and either builds the binding or throws, so a returned binding
 * never holds a null view.
 */
package ru.gardetra.sbis.calendar.events.business_trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.events.business_trip.R;
import ru.gardetra.sbis.design.view.input.text.TextInputView;

/**
 * Binding класс для {@code business_trip_daily_allowance_dialog.xml}
 */
public final class BusinessTripDailyAllowanceDialogBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView businessTripDailyAllowanceDialogList;

    @NonNull
    public final TextInputView businessTripDailyAllowanceDialogTotalSum;

    private BusinessTripDailyAllowanceDialogBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView businessTripDailyAllowanceDialogList,
            @NonNull TextInputView businessTripDailyAllowanceDialogTotalSum) {
        this.rootView = rootView;
        this.businessTripDailyAllowanceDialogList = businessTripDailyAllowanceDialogList;
        this.businessTripDailyAllowanceDialogTotalSum = businessTripDailyAllowanceDialogTotalSum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BusinessTripDailyAllowanceDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BusinessTripDailyAllowanceDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false even when a parent is given, so the
        // parent only supplies layout params. The view is then added by hand, and bind sees the
        // same tree either way.
        View root = inflater.inflate(R.layout.business_trip_daily_allowance_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BusinessTripDailyAllowanceDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block and skips the constructor. id keeps
        // the last id tried, so the error names the missing view. For example, if the list is
        // found but the total-sum field is not, id holds
        // business_trip_daily_allowance_dialog_total_sum.
        missingId: {
            id = R.id.business_trip_daily_allowance_dialog_list;
            // findChildViewById searches the root's descendants, not the root itself, and returns
            // null when no view has the id.
            RecyclerView businessTripDailyAllowanceDialogList = ViewBindings.findChildViewById(rootView, id);
            if (businessTripDailyAllowanceDialogList == null) {
                break missingId;
            }

            id = R.id.business_trip_daily_allowance_dialog_total_sum;
            TextInputView businessTripDailyAllowanceDialogTotalSum = ViewBindings.findChildViewById(rootView, id);
            if (businessTripDailyAllowanceDialogTotalSum == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return new BusinessTripDailyAllowanceDialogBinding((LinearLayout) rootView, businessTripDailyAllowanceDialogList, businessTripDailyAllowanceDialogTotalSum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
