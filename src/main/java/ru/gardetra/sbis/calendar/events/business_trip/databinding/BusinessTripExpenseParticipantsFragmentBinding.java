/*
 * Binds the business_trip_expense_participants_fragment layout, whose root is itself a
 * RecyclerView, so no children are looked up. bind fills both the private rootView field and the
 * public businessTripExpenseParticipantsFragmentRootView field from the same cast root. getRoot()
 * and that field therefore give one object.
 */
package ru.gardetra.sbis.calendar.events.business_trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.calendar.events.business_trip.R;

/**
 * Binding для {@link R.layout#business_trip_expense_participants_fragment} макета.
 *
 */
@SuppressWarnings("PMD")
public final class BusinessTripExpenseParticipantsFragmentBinding implements ViewBinding {

    @NonNull
    private final RecyclerView rootView;

    /**
     * Public alias of rootView; bind fills both from the same view.
     */
    @NonNull
    public final RecyclerView businessTripExpenseParticipantsFragmentRootView;

    private BusinessTripExpenseParticipantsFragmentBinding(
            @NonNull final RecyclerView rootView,
            @NonNull final RecyclerView businessTripExpenseParticipantsFragmentRootView) {
        this.rootView = rootView;
        this.businessTripExpenseParticipantsFragmentRootView = businessTripExpenseParticipantsFragmentRootView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static BusinessTripExpenseParticipantsFragmentBinding inflate(
            @NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BusinessTripExpenseParticipantsFragmentBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToParent) {
        // Inflated detached so the RecyclerView itself is returned and passed to bind. parent must
        // be non-null if attachToParent is true.
        final View root = inflater.inflate(R.layout.business_trip_expense_participants_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BusinessTripExpenseParticipantsFragmentBinding bind(@NonNull final View rootView) {
        // Runtime null check, since @NonNull is only an annotation and does not reject null by
        // itself.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The same cast is passed twice, and it throws ClassCastException if the root is not a
        // RecyclerView.
        return new BusinessTripExpenseParticipantsFragmentBinding(
                (RecyclerView) rootView,
                (RecyclerView) rootView
        );
    }
}
