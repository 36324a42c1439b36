/*
 * Holds typed references to the views of the business_trip_expense_fragment layout, whose root is
 * a NestedScrollView. The views are a RecyclerView list, an attachment button, an
 * AttachmentCardListView and a FrameLayout container, a city text, a MoneyInputView and a
 * MultilineInputView. inflate inflates the layout detached, optionally adds it to a parent, then
 * hands it to bind. bind resolves seven children by ID and throws a NullPointerException naming
 * the first one not found. The eighth field, businessTripPaidEntityScrollView, is not looked up:
 * bind passes the root itself for it, so that field and getRoot() give the same object.
 */
package ru.gardetra.sbis.calendar.events.business_trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView;
import ru.gardetra.sbis.calendar.events.business_trip.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.view.input.money.MoneyInputView;
import ru.gardetra.sbis.design.view.input.text.MultilineInputView;

/**
 * Binding для {@link R.layout#business_trip_expense_fragment} макета.
 *
 */
@SuppressWarnings("PMD")
public final class BusinessTripExpenseFragmentBinding implements ViewBinding {

    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final RecyclerView businessTripDailyAllowanceItemsList;

    @NonNull
    public final SbisTextView businessTripExpenseAttachmentButton;

    @NonNull
    public final AttachmentCardListView businessTripExpenseAttachmentView;

    @NonNull
    public final FrameLayout businessTripExpenseAttachmentsContainer;

    @NonNull
    public final SbisTextView businessTripExpenseCity;

    @NonNull
    public final MoneyInputView businessTripMoneyInput;

    @NonNull
    public final MultilineInputView businessTripPaidEntityDescription;

    /**
     * Same instance as rootView: bind fills this from the cast root, not from a child lookup.
     */
    @NonNull
    public final NestedScrollView businessTripPaidEntityScrollView;

    /**
     * Takes nine views. bind passes the same root object as both the first and the last argument.
     */
    private BusinessTripExpenseFragmentBinding(
            @NonNull final NestedScrollView rootView,
            @NonNull final RecyclerView businessTripDailyAllowanceItemsList,
            @NonNull final SbisTextView businessTripExpenseAttachmentButton,
            @NonNull final AttachmentCardListView businessTripExpenseAttachmentView,
            @NonNull final FrameLayout businessTripExpenseAttachmentsContainer,
            @NonNull final SbisTextView businessTripExpenseCity,
            @NonNull final MoneyInputView businessTripMoneyInput,
            @NonNull final MultilineInputView businessTripPaidEntityDescription,
            @NonNull final NestedScrollView businessTripPaidEntityScrollView) {

        this.rootView = rootView;
        this.businessTripDailyAllowanceItemsList = businessTripDailyAllowanceItemsList;
        this.businessTripExpenseAttachmentButton = businessTripExpenseAttachmentButton;
        this.businessTripExpenseAttachmentView = businessTripExpenseAttachmentView;
        this.businessTripExpenseAttachmentsContainer = businessTripExpenseAttachmentsContainer;
        this.businessTripExpenseCity = businessTripExpenseCity;
        this.businessTripMoneyInput = businessTripMoneyInput;
        this.businessTripPaidEntityDescription = businessTripPaidEntityDescription;
        this.businessTripPaidEntityScrollView = businessTripPaidEntityScrollView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no parent-derived layout params and is left for
     * the caller to place in a hierarchy.
     */
    @NonNull
    public static BusinessTripExpenseFragmentBinding inflate(
            @NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BusinessTripExpenseFragmentBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent,
            final boolean attachToRoot) {
        // Passing parent with attachToRoot false lets the inflater use parent only to build layout
        // params for the root. The returned view stays the layout's own root, which bind needs for
        // its lookups and cast.
        final View root = inflater.inflate(
                R.layout.business_trip_expense_fragment,
                parent,
                false
        );
        // attachToRoot true with a null parent throws on addView, so a caller passing true has to
        // supply a parent.
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BusinessTripExpenseFragmentBinding bind(@NonNull final View rootView) {
        // id is reassigned before each lookup so that the exception message reports the resource
        // name of the child that failed.
        int id;

        // Lookups run in this fixed order and stop at the first missing view, so when several IDs
        // are absent only the earliest one in this sequence is reported.
        id = R.id.business_trip_daily_allowance_items_list;
        final RecyclerView businessTripDailyAllowanceItemsList = ViewBindings.findChildViewById(rootView, id);
        if (businessTripDailyAllowanceItemsList == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id)
            );
        }

        id = R.id.business_trip_expense_attachment_button;
        final SbisTextView businessTripExpenseAttachmentButton = ViewBindings.findChildViewById(rootView, id);
        if (businessTripExpenseAttachmentButton == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id)
            );
        }

        id = R.id.business_trip_expense_attachment_view;
        final AttachmentCardListView businessTripExpenseAttachmentView = ViewBindings.findChildViewById(rootView, id);
        if (businessTripExpenseAttachmentView == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id)
            );
        }

        // findChildViewById searches the descendants of rootView at any depth but not rootView
        // itself, so the container and the attachment view are each found wherever they sit in the
        // tree.
        id = R.id.business_trip_expense_attachments_container;
        final FrameLayout businessTripExpenseAttachmentsContainer = ViewBindings.findChildViewById(rootView, id);
        if (businessTripExpenseAttachmentsContainer == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id)
            );
        }

        id = R.id.business_trip_expense_city;
        final SbisTextView businessTripExpenseCity = ViewBindings.findChildViewById(rootView, id);
        if (businessTripExpenseCity == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id)
            );
        }

        id = R.id.business_trip_money_input;
        final MoneyInputView businessTripMoneyInput = ViewBindings.findChildViewById(rootView, id);
        if (businessTripMoneyInput == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id)
            );
        }

        id = R.id.business_trip_paid_entity_description;
        final MultilineInputView businessTripPaidEntityDescription = ViewBindings.findChildViewById(rootView, id);
        if (businessTripPaidEntityDescription == null) {
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id)
            );
        }

        // The same NestedScrollView cast is passed as both the root and the last argument. The
        // cast throws ClassCastException if the layout's root is any other type.
        return new BusinessTripExpenseFragmentBinding(
                (NestedScrollView) rootView,
                businessTripDailyAllowanceItemsList,
                businessTripExpenseAttachmentButton,
                businessTripExpenseAttachmentView,
                businessTripExpenseAttachmentsContainer,
                businessTripExpenseCity,
                businessTripMoneyInput,
                businessTripPaidEntityDescription,
                (NestedScrollView) rootView
        );
    }
}
