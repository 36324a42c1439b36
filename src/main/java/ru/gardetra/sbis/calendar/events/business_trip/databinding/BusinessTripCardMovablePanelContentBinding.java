/*
 * Holds typed references to every required view in the business trip card's movable panel content
 * layout, whose root is a NestedScrollView. Either inflate overload inflates that layout and
 * passes the root to bind; the tablet card binding also calls bind directly on a panel view it has
 * already found. bind looks up twenty-five children by id in a fixed order, wraps the period block
 * and the sync error layout in their own binding objects, and passes everything to the private
 * constructor. The first lookup that returns null stops the search and becomes a
 * NullPointerException naming that id, so a partly filled instance is never created.
 */
package ru.gardetra.sbis.calendar.events.business_trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView;
import ru.gardetra.sbis.calendar.events.business_trip.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.list.view.SbisList;

public final class BusinessTripCardMovablePanelContentBinding implements ViewBinding {
    /**
     * Typed NestedScrollView because bind casts the whole root to that class; it is a different
     * object from businessTripMovablePanelContentRoot, which is a LinearLayout child found by id.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * One of four RecyclerView fields, along with the expenses, participants and quick-add expense
     * lists. Each is found by id and cast, so a view of another class under that id fails with
     * ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final RecyclerView businessTripAddressList;

    /**
     * Typed directly as AttachmentCardListView, so bind casts the found view to that class.
     */
    @NonNull
    public final AttachmentCardListView businessTripAttachments;

    /**
     * One of three SbisList fields, along with the attached and linked documents; all three are
     * plain view references, not nested bindings.
     */
    @NonNull
    public final SbisList businessTripCardAdditionalFields;

    @NonNull
    public final SbisTextView businessTripCardAddressIcon;

    @NonNull
    public final SbisList businessTripCardAttachedDocs;

    @NonNull
    public final SbisTextView businessTripCardBeginPointIcon;

    @NonNull
    public final SbisTextView businessTripCardCancelled;

    @NonNull
    public final SbisTextView businessTripCardCorrectionReason;

    @NonNull
    public final SbisList businessTripCardLinkedDocuments;

    @NonNull
    public final LinearLayout businessTripCardResultContent;

    @NonNull
    public final SbisTextView businessTripCardResultSummary;

    @NonNull
    public final ConstraintLayout businessTripCardSpecifyAddress;

    @NonNull
    public final ConstraintLayout businessTripCardSpecifyBeginPoint;

    @NonNull
    public final LinearLayout businessTripCardTripPurposeContainer;

    @NonNull
    public final SbisTextView businessTripCardTripPurposeText;

    @NonNull
    public final RecyclerView businessTripExpensesList;

    @NonNull
    public final SbisTextView businessTripExpensesSum;

    @NonNull
    public final RelativeLayout businessTripExpensesSumRoot;

    /**
     * A LinearLayout found by id inside the scroll view, so it is a different object from the one
     * getRoot returns.
     */
    @NonNull
    public final LinearLayout businessTripMovablePanelContentRoot;

    @NonNull
    public final RecyclerView businessTripParticipantsList;

    /**
     * A nested binding rather than a view: bind finds the block's view first and then builds this
     * object from it with BusinessTripPeriodBinding.bind.
     */
    @NonNull
    public final BusinessTripPeriodBinding businessTripPeriodBlock;

    @NonNull
    public final RecyclerView businessTripQuickAddExpenseList;

    @NonNull
    public final SbisTextView businessTripSpecifyAddressLabel;

    @NonNull
    public final SbisTextView businessTripSpecifyBeginPointLabel;

    /**
     * Also a nested binding, built from the last view that bind looks up.
     */
    @NonNull
    public final BusinessTripSyncErrorLayoutBinding businessTripSyncErrorLayout;

    /**
     * Only bind calls this constructor, and only after every lookup has succeeded; it just stores
     * its arguments, so the parameter order must match the call in bind.
     */
    private BusinessTripCardMovablePanelContentBinding(@NonNull NestedScrollView rootView,
        @NonNull RecyclerView businessTripAddressList,
        @NonNull AttachmentCardListView businessTripAttachments,
        @NonNull SbisList businessTripCardAdditionalFields, @NonNull SbisTextView businessTripCardAddressIcon,
        @NonNull SbisList businessTripCardAttachedDocs, @NonNull SbisTextView businessTripCardBeginPointIcon,
        @NonNull SbisTextView businessTripCardCancelled, @NonNull SbisTextView businessTripCardCorrectionReason,
        @NonNull SbisList businessTripCardLinkedDocuments,
        @NonNull LinearLayout businessTripCardResultContent, @NonNull SbisTextView businessTripCardResultSummary,
        @NonNull ConstraintLayout businessTripCardSpecifyAddress,
        @NonNull ConstraintLayout businessTripCardSpecifyBeginPoint,
        @NonNull LinearLayout businessTripCardTripPurposeContainer,
        @NonNull SbisTextView businessTripCardTripPurposeText,
        @NonNull RecyclerView businessTripExpensesList, @NonNull SbisTextView businessTripExpensesSum,
        @NonNull RelativeLayout businessTripExpensesSumRoot,
        @NonNull LinearLayout businessTripMovablePanelContentRoot,
        @NonNull RecyclerView businessTripParticipantsList,
        @NonNull BusinessTripPeriodBinding businessTripPeriodBlock,
        @NonNull RecyclerView businessTripQuickAddExpenseList,
        @NonNull SbisTextView businessTripSpecifyAddressLabel,
        @NonNull SbisTextView businessTripSpecifyBeginPointLabel,
        @NonNull BusinessTripSyncErrorLayoutBinding businessTripSyncErrorLayout) {
        this.rootView = rootView;
        this.businessTripAddressList = businessTripAddressList;
        this.businessTripAttachments = businessTripAttachments;
        this.businessTripCardAdditionalFields = businessTripCardAdditionalFields;
        this.businessTripCardAddressIcon = businessTripCardAddressIcon;
        this.businessTripCardAttachedDocs = businessTripCardAttachedDocs;
        this.businessTripCardBeginPointIcon = businessTripCardBeginPointIcon;
        this.businessTripCardCancelled = businessTripCardCancelled;
        this.businessTripCardCorrectionReason = businessTripCardCorrectionReason;
        this.businessTripCardLinkedDocuments = businessTripCardLinkedDocuments;
        this.businessTripCardResultContent = businessTripCardResultContent;
        this.businessTripCardResultSummary = businessTripCardResultSummary;
        this.businessTripCardSpecifyAddress = businessTripCardSpecifyAddress;
        this.businessTripCardSpecifyBeginPoint = businessTripCardSpecifyBeginPoint;
        this.businessTripCardTripPurposeContainer = businessTripCardTripPurposeContainer;
        this.businessTripCardTripPurposeText = businessTripCardTripPurposeText;
        this.businessTripExpensesList = businessTripExpensesList;
        this.businessTripExpensesSum = businessTripExpensesSum;
        this.businessTripExpensesSumRoot = businessTripExpensesSumRoot;
        this.businessTripMovablePanelContentRoot = businessTripMovablePanelContentRoot;
        this.businessTripParticipantsList = businessTripParticipantsList;
        this.businessTripPeriodBlock = businessTripPeriodBlock;
        this.businessTripQuickAddExpenseList = businessTripQuickAddExpenseList;
        this.businessTripSpecifyAddressLabel = businessTripSpecifyAddressLabel;
        this.businessTripSpecifyBeginPointLabel = businessTripSpecifyBeginPointLabel;
        this.businessTripSyncErrorLayout = businessTripSyncErrorLayout;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static BusinessTripCardMovablePanelContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BusinessTripCardMovablePanelContentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the call return the NestedScrollView root itself; attaching to
        // parent, when asked for, happens on the next lines.
        View root = inflater.inflate(R.layout.business_trip_card_movable_panel_content, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, because addView is called
            // on parent directly.
            parent.addView(root);
        }
        // Runs after attaching, so if a required view is missing the root is already in parent
        // when bind throws.
        return bind(root);
    }

    @NonNull
    public static BusinessTripCardMovablePanelContentBinding bind(@NonNull View rootView) {
        // Leaving this block means the view with the current id is missing.
        int id;
        // Lookups follow the alphabetical order of the id names, and the first null ends the
        // search. For example, if both the address icon and the expenses sum were missing, only
        // business_trip_card_address_icon would be reported.
        missingId: {
            id = R.id.business_trip_address_list;
            // Each lookup uses the id stored just before it, so id always names the view being
            // checked when a break happens.
            RecyclerView businessTripAddressList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (businessTripAddressList == null) {
                break missingId;
            }

            id = R.id.business_trip_attachments;
            // The cast assumes this id sits on an AttachmentCardListView; casting null does not
            // throw, so the null check that follows still catches a missing view.
            AttachmentCardListView businessTripAttachments = (AttachmentCardListView) ViewBindings.findChildViewById(rootView, id);
            if (businessTripAttachments == null) {
                break missingId;
            }

            id = R.id.business_trip_card_additional_fields;
            SbisList businessTripCardAdditionalFields = (SbisList) ViewBindings.findChildViewById(rootView, id);
            if (businessTripCardAdditionalFields == null) {
                break missingId;
            }

            id = R.id.business_trip_card_address_icon;
            SbisTextView businessTripCardAddressIcon = (SbisTextView) ViewBindings.findChildViewById(rootView, id);
            if (businessTripCardAddressIcon == null) {
                break missingId;
            }

            id = R.id.business_trip_card_attached_docs;
            SbisList businessTripCardAttachedDocs = (SbisList) ViewBindings.findChildViewById(rootView, id);
            if (businessTripCardAttachedDocs == null) {
                break missingId;
            }

            id = R.id.business_trip_card_begin_point_icon;
            SbisTextView businessTripCardBeginPointIcon = (SbisTextView) ViewBindings.findChildViewById(rootView, id);
            if (businessTripCardBeginPointIcon == null) {
                break missingId;
            }

            id = R.id.business_trip_card_cancelled;
            SbisTextView businessTripCardCancelled = (SbisTextView) ViewBindings.findChildViewById(rootView, id);
            if (businessTripCardCancelled == null) {
                break missingId;
            }

            id = R.id.business_trip_card_correction_reason;
            SbisTextView businessTripCardCorrectionReason = (SbisTextView) ViewBindings.findChildViewById(rootView, id);
            if (businessTripCardCorrectionReason == null) {
                break missingId;
            }

            id = R.id.business_trip_card_linked_documents;
            SbisList businessTripCardLinkedDocuments = (SbisList) ViewBindings.findChildViewById(rootView, id);
            if (businessTripCardLinkedDocuments == null) {
                break missingId;
            }

            id = R.id.business_trip_card_result_content;
            LinearLayout businessTripCardResultContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (businessTripCardResultContent == null) {
                break missingId;
            }

            id = R.id.business_trip_card_result_summary;
            SbisTextView businessTripCardResultSummary = (SbisTextView) ViewBindings.findChildViewById(rootView, id);
            if (businessTripCardResultSummary == null) {
                break missingId;
            }

            id = R.id.business_trip_card_specify_address;
            ConstraintLayout businessTripCardSpecifyAddress = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (businessTripCardSpecifyAddress == null) {
                break missingId;
            }

            // The begin point icon, its ConstraintLayout container and its label are three
            // separate required lookups spread through the alphabetical order, so each one can
            // fail on its own.
            id = R.id.business_trip_card_specify_begin_point;
            ConstraintLayout businessTripCardSpecifyBeginPoint = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (businessTripCardSpecifyBeginPoint == null) {
                break missingId;
            }

            id = R.id.business_trip_card_trip_purpose_container;
            LinearLayout businessTripCardTripPurposeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (businessTripCardTripPurposeContainer == null) {
                break missingId;
            }

            id = R.id.business_trip_card_trip_purpose_text;
            SbisTextView businessTripCardTripPurposeText = (SbisTextView) ViewBindings.findChildViewById(rootView, id);
            if (businessTripCardTripPurposeText == null) {
                break missingId;
            }

            id = R.id.business_trip_expenses_list;
            RecyclerView businessTripExpensesList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (businessTripExpensesList == null) {
                break missingId;
            }

            id = R.id.business_trip_expenses_sum;
            SbisTextView businessTripExpensesSum = (SbisTextView) ViewBindings.findChildViewById(rootView, id);
            if (businessTripExpensesSum == null) {
                break missingId;
            }

            // The sum text and its RelativeLayout container are checked separately, so a layout
            // that keeps only one of them still fails here or at the lookup before.
            id = R.id.business_trip_expenses_sum_root;
            RelativeLayout businessTripExpensesSumRoot = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (businessTripExpensesSumRoot == null) {
                break missingId;
            }

            id = R.id.business_trip_movable_panel_content_root;
            // Checked like any other child; a layout whose scroll view lacks this inner
            // LinearLayout fails here with this id.
            LinearLayout businessTripMovablePanelContentRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (businessTripMovablePanelContentRoot == null) {
                break missingId;
            }

            id = R.id.business_trip_participants_list;
            RecyclerView businessTripParticipantsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (businessTripParticipantsList == null) {
                break missingId;
            }

            id = R.id.business_trip_period_block;
            // Kept as a plain View until the null check passes, because
            // BusinessTripPeriodBinding.bind is given the found view to work on.
            View businessTripPeriodBlock = ViewBindings.findChildViewById(rootView, id);
            if (businessTripPeriodBlock == null) {
                break missingId;
            }
            // Called outside the if, after the break guard; any exception
            // BusinessTripPeriodBinding.bind raises propagates unchanged and skips the remaining
            // lookups.
            BusinessTripPeriodBinding binding_businessTripPeriodBlock = BusinessTripPeriodBinding.bind(businessTripPeriodBlock);

            id = R.id.business_trip_quick_add_expense_list;
            RecyclerView businessTripQuickAddExpenseList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (businessTripQuickAddExpenseList == null) {
                break missingId;
            }

            id = R.id.business_trip_specify_address_label;
            SbisTextView businessTripSpecifyAddressLabel = (SbisTextView) ViewBindings.findChildViewById(rootView, id);
            if (businessTripSpecifyAddressLabel == null) {
                break missingId;
            }

            id = R.id.business_trip_specify_begin_point_label;
            SbisTextView businessTripSpecifyBeginPointLabel = (SbisTextView) ViewBindings.findChildViewById(rootView, id);
            if (businessTripSpecifyBeginPointLabel == null) {
                break missingId;
            }

            id = R.id.business_trip_sync_error_layout;
            // The last lookup; reaching it means all twenty-four earlier views were found.
            View businessTripSyncErrorLayout = ViewBindings.findChildViewById(rootView, id);
            if (businessTripSyncErrorLayout == null) {
                break missingId;
            }
            // Built only after its view has been confirmed present, so no lookup in this class can
            // fail after this point.
            BusinessTripSyncErrorLayoutBinding binding_businessTripSyncErrorLayout = BusinessTripSyncErrorLayoutBinding.bind(businessTripSyncErrorLayout);

            // rootView is cast to NestedScrollView only here, after all lookups, so a root of
            // another class fails with ClassCastException only once every child has been found.
            return new BusinessTripCardMovablePanelContentBinding((NestedScrollView) rootView,
                businessTripAddressList, businessTripAttachments, businessTripCardAdditionalFields,
                businessTripCardAddressIcon, businessTripCardAttachedDocs, businessTripCardBeginPointIcon,
                businessTripCardCancelled, businessTripCardCorrectionReason, businessTripCardLinkedDocuments,
                businessTripCardResultContent, businessTripCardResultSummary, businessTripCardSpecifyAddress,
                businessTripCardSpecifyBeginPoint, businessTripCardTripPurposeContainer,
                businessTripCardTripPurposeText, businessTripExpensesList, businessTripExpensesSum,
                businessTripExpensesSumRoot, businessTripMovablePanelContentRoot, businessTripParticipantsList,
                binding_businessTripPeriodBlock, businessTripQuickAddExpenseList,
                businessTripSpecifyAddressLabel, businessTripSpecifyBeginPointLabel,
                binding_businessTripSyncErrorLayout);
        }
        // Example: if business_trip_expenses_sum is absent, id still holds
        // R.id.business_trip_expenses_sum from its assignment, and getResourceName turns it into
        // the full resource name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing keeps the @NonNull promise on bind; the tablet card binding makes no attempt to
        // catch it, so the exception travels out of that binding's bind as well.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
