/*
 * Wraps the views of business_trip_daily_allowance_dialog_item: a city SbisTextView and three
 * TextInputView fields named for the daily sum, the days and the total. bind resolves the four
 * children in a fixed order and stops at the first one that is absent, so every public field of a
 * built binding is non-null. Both inflate overloads load the layout, attach it only if asked, and
 * then pass it to bind.
 */
package ru.gardetra.sbis.calendar.events.business_trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.events.business_trip.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.view.input.text.TextInputView;

/**
 * Binding класс для {@code business_trip_daily_allowance_dialog_item.xml}
 */
public final class BusinessTripDailyAllowanceDialogItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SbisTextView businessTripDailyAllowanceDialogItemCity;

    @NonNull
    public final TextInputView businessTripDailyAllowanceDialogItemDailySum;

    @NonNull
    public final TextInputView businessTripDailyAllowanceDialogItemDays;

    @NonNull
    public final TextInputView businessTripDailyAllowanceDialogItemTotal;

    private BusinessTripDailyAllowanceDialogItemBinding(@NonNull LinearLayout rootView,
            @NonNull SbisTextView businessTripDailyAllowanceDialogItemCity,
            @NonNull TextInputView businessTripDailyAllowanceDialogItemDailySum,
            @NonNull TextInputView businessTripDailyAllowanceDialogItemDays,
            @NonNull TextInputView businessTripDailyAllowanceDialogItemTotal) {
        this.rootView = rootView;
        this.businessTripDailyAllowanceDialogItemCity = businessTripDailyAllowanceDialogItemCity;
        this.businessTripDailyAllowanceDialogItemDailySum = businessTripDailyAllowanceDialogItemDailySum;
        this.businessTripDailyAllowanceDialogItemDays = businessTripDailyAllowanceDialogItemDays;
        this.businessTripDailyAllowanceDialogItemTotal = businessTripDailyAllowanceDialogItemTotal;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BusinessTripDailyAllowanceDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BusinessTripDailyAllowanceDialogItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent only provides layout params. Attachment
        // is done explicitly afterwards, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.business_trip_daily_allowance_dialog_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BusinessTripDailyAllowanceDialogItemBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block and skips the constructor. For example, if city
        // and daily sum are found but days is not, id is left at
        // business_trip_daily_allowance_dialog_item_days and the total is never looked up.
        missingId: {
            id = R.id.business_trip_daily_allowance_dialog_item_city;
            // findChildViewById looks only among the root's descendants, not the root itself, and
            // yields null when nothing matches.
            SbisTextView businessTripDailyAllowanceDialogItemCity = ViewBindings.findChildViewById(rootView, id);
            if (businessTripDailyAllowanceDialogItemCity == null) {
                break missingId;
            }

            id = R.id.business_trip_daily_allowance_dialog_item_daily_sum;
            TextInputView businessTripDailyAllowanceDialogItemDailySum = ViewBindings.findChildViewById(rootView, id);
            if (businessTripDailyAllowanceDialogItemDailySum == null) {
                break missingId;
            }

            id = R.id.business_trip_daily_allowance_dialog_item_days;
            TextInputView businessTripDailyAllowanceDialogItemDays = ViewBindings.findChildViewById(rootView, id);
            if (businessTripDailyAllowanceDialogItemDays == null) {
                break missingId;
            }

            id = R.id.business_trip_daily_allowance_dialog_item_total;
            TextInputView businessTripDailyAllowanceDialogItemTotal = ViewBindings.findChildViewById(rootView, id);
            if (businessTripDailyAllowanceDialogItemTotal == null) {
                break missingId;
            }

            // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
            return new BusinessTripDailyAllowanceDialogItemBinding((LinearLayout) rootView, businessTripDailyAllowanceDialogItemCity, businessTripDailyAllowanceDialogItemDailySum, businessTripDailyAllowanceDialogItemDays, businessTripDailyAllowanceDialogItemTotal);
        }
        // getResourceName turns the numeric id kept in id into its full resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
