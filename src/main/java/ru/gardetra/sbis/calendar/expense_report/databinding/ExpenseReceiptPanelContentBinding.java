/*
 * Binds the receipt editing panel. inflate builds the panel from its layout and passes the root to
 * bind, which looks up each child view by ID in a fixed order and fills the public final fields.
 * The panel includes the header layout, so bind also delegates to
 * ExpenseReceiptPanelHeaderBinding.bind and stores the resulting binding rather than the header
 * view. The root must be a NestedScrollView. bind returns only when every looked-up view,
 * including the header's own children, is found; otherwise it throws.
 */
package ru.gardetra.sbis.calendar.expense_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView;
import ru.gardetra.sbis.calendar.expense_report.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.view.input.mask.date.DateInputView;
import ru.gardetra.sbis.design.view.input.money.MoneyInputView;
import ru.gardetra.sbis.design.view.input.text.MultilineInputView;
import ru.gardetra.sbis.design.view.input.text.TextInputView;
import ru.gardetra.sbis.list.view.SbisList;

/**
 * Экземпляр класса биндинга для компоненты {@code expense_receipt_panel_content} файла разметки.
 */
public final class ExpenseReceiptPanelContentBinding implements ViewBinding {

    /**
     * The scrolling root, returned by getRoot; it is the view a caller adds to a hierarchy after
     * inflating without attaching.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final SbisTextView attachmentButton;

    @NonNull
    public final AttachmentCardListView attachmentView;

    @NonNull
    public final SbisList expenseItemAdditionalFields;

    @NonNull
    public final SbisTextView expenseItemDocDate;

    @NonNull
    public final DateInputView expenseItemDocDateInput;

    @NonNull
    public final TextInputView expenseItemDocNameInput;

    @NonNull
    public final SbisTextView expenseItemDocNumber;

    @NonNull
    public final TextInputView expenseItemDocNumberInput;

    @NonNull
    public final ConstraintLayout expenseReceiptContainer;

    @NonNull
    public final SbisTextView forAnyone;

    /**
     * Guidelines are looked up and checked like every other child, so removing one from the layout
     * makes bind throw even though it draws nothing.
     */
    @NonNull
    public final Guideline guidelineCenter;

    @NonNull
    public final Guideline guidelineLeft;

    @NonNull
    public final Guideline guidelineRight;

    /**
     * A nested binding for the included header, not a view. Its root is reached through
     * headerBlock.getRoot(), and its button and title through its own fields.
     */
    @NonNull
    public final ExpenseReceiptPanelHeaderBinding headerBlock;

    @NonNull
    public final MultilineInputView nameBuyText;

    @NonNull
    public final SbisTextView nameCompanyExpense;

    @NonNull
    public final MoneyInputView sumText;

    @NonNull
    public final SbisTextView userForAnyone;

    /**
     * Private so that instances come only from bind, which has already checked each argument for
     * null.
     */
    private ExpenseReceiptPanelContentBinding(@NonNull NestedScrollView rootView,
            @NonNull SbisTextView attachmentButton,
            @NonNull AttachmentCardListView attachmentView,
            @NonNull SbisList expenseItemAdditionalFields,
            @NonNull SbisTextView expenseItemDocDate,
            @NonNull DateInputView expenseItemDocDateInput,
            @NonNull TextInputView expenseItemDocNameInput,
            @NonNull SbisTextView expenseItemDocNumber,
            @NonNull TextInputView expenseItemDocNumberInput,
            @NonNull ConstraintLayout expenseReceiptContainer,
            @NonNull SbisTextView forAnyone,
            @NonNull Guideline guidelineCenter,
            @NonNull Guideline guidelineLeft,
            @NonNull Guideline guidelineRight,
            @NonNull ExpenseReceiptPanelHeaderBinding headerBlock,
            @NonNull MultilineInputView nameBuyText,
            @NonNull SbisTextView nameCompanyExpense,
            @NonNull MoneyInputView sumText,
            @NonNull SbisTextView userForAnyone) {
        this.rootView = rootView;
        this.attachmentButton = attachmentButton;
        this.attachmentView = attachmentView;
        this.expenseItemAdditionalFields = expenseItemAdditionalFields;
        this.expenseItemDocDate = expenseItemDocDate;
        this.expenseItemDocDateInput = expenseItemDocDateInput;
        this.expenseItemDocNameInput = expenseItemDocNameInput;
        this.expenseItemDocNumber = expenseItemDocNumber;
        this.expenseItemDocNumberInput = expenseItemDocNumberInput;
        this.expenseReceiptContainer = expenseReceiptContainer;
        this.forAnyone = forAnyone;
        this.guidelineCenter = guidelineCenter;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.headerBlock = headerBlock;
        this.nameBuyText = nameBuyText;
        this.nameCompanyExpense = nameCompanyExpense;
        this.sumText = sumText;
        this.userForAnyone = userForAnyone;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        // Returns the scroll container; expenseReceiptContainer is a separate view found below it
        // by ID, not the root.
        return rootView;
    }

    @NonNull
    public static ExpenseReceiptPanelContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attaching; the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExpenseReceiptPanelContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is given only for layout parameters, and attachToRoot is false, so the
        // inflater returns the panel's own root. Attaching happens afterwards when asked, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.expense_receipt_panel_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExpenseReceiptPanelContentBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the ID before searching, so a null result breaks out of this block with
        // id still holding the ID that failed; later lookups are then skipped.
        missingId: {
            id = R.id.attachment_button;
            SbisTextView attachmentButton = ViewBindings.findChildViewById(rootView, id);
            if (attachmentButton == null) {
                break missingId;
            }

            id = R.id.attachment_view;
            AttachmentCardListView attachmentView = ViewBindings.findChildViewById(rootView, id);
            if (attachmentView == null) {
                break missingId;
            }

            id = R.id.expense_item_additional_fields;
            SbisList expenseItemAdditionalFields = ViewBindings.findChildViewById(rootView, id);
            if (expenseItemAdditionalFields == null) {
                break missingId;
            }

            id = R.id.expense_item_doc_date;
            SbisTextView expenseItemDocDate = ViewBindings.findChildViewById(rootView, id);
            if (expenseItemDocDate == null) {
                break missingId;
            }

            id = R.id.expense_item_doc_date_input;
            DateInputView expenseItemDocDateInput = ViewBindings.findChildViewById(rootView, id);
            if (expenseItemDocDateInput == null) {
                break missingId;
            }

            id = R.id.expense_item_doc_name_input;
            TextInputView expenseItemDocNameInput = ViewBindings.findChildViewById(rootView, id);
            if (expenseItemDocNameInput == null) {
                break missingId;
            }

            id = R.id.expense_item_doc_number;
            SbisTextView expenseItemDocNumber = ViewBindings.findChildViewById(rootView, id);
            if (expenseItemDocNumber == null) {
                break missingId;
            }

            id = R.id.expense_item_doc_number_input;
            TextInputView expenseItemDocNumberInput = ViewBindings.findChildViewById(rootView, id);
            if (expenseItemDocNumberInput == null) {
                break missingId;
            }

            id = R.id.expense_receipt_container;
            ConstraintLayout expenseReceiptContainer = ViewBindings.findChildViewById(rootView, id);
            if (expenseReceiptContainer == null) {
                break missingId;
            }

            id = R.id.for_anyone;
            SbisTextView forAnyone = ViewBindings.findChildViewById(rootView, id);
            if (forAnyone == null) {
                break missingId;
            }

            id = R.id.guideline_center;
            Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
            if (guidelineCenter == null) {
                break missingId;
            }

            id = R.id.guideline_left;
            Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
            if (guidelineLeft == null) {
                break missingId;
            }

            id = R.id.guideline_right;
            Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
            if (guidelineRight == null) {
                break missingId;
            }

            // Found as a plain View and bound just below; a null here reports header_block itself
            // as missing.
            id = R.id.header_block;
            View headerBlock = ViewBindings.findChildViewById(rootView, id);
            if (headerBlock == null) {
                break missingId;
            }
            // Delegates to the header binding, which casts the included view to LinearLayout and
            // checks its two children. It throws its own NullPointerException if either child is
            // missing, so this method never returns a half-bound header.
            ExpenseReceiptPanelHeaderBinding binding_headerBlock = ExpenseReceiptPanelHeaderBinding.bind(headerBlock);

            id = R.id.name_buy_text;
            MultilineInputView nameBuyText = ViewBindings.findChildViewById(rootView, id);
            if (nameBuyText == null) {
                break missingId;
            }

            id = R.id.name_company_expense;
            SbisTextView nameCompanyExpense = ViewBindings.findChildViewById(rootView, id);
            if (nameCompanyExpense == null) {
                break missingId;
            }

            id = R.id.sum_text;
            MoneyInputView sumText = ViewBindings.findChildViewById(rootView, id);
            if (sumText == null) {
                break missingId;
            }

            id = R.id.user_for_anyone;
            SbisTextView userForAnyone = ViewBindings.findChildViewById(rootView, id);
            if (userForAnyone == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast throws ClassCastException if the
            // layout's root is not a NestedScrollView.
            return new ExpenseReceiptPanelContentBinding((NestedScrollView) rootView, attachmentButton,
                    attachmentView, expenseItemAdditionalFields, expenseItemDocDate,
                    expenseItemDocDateInput, expenseItemDocNameInput, expenseItemDocNumber,
                    expenseItemDocNumberInput, expenseReceiptContainer, forAnyone, guidelineCenter,
                    guidelineLeft, guidelineRight, binding_headerBlock, nameBuyText,
                    nameCompanyExpense, sumText, userForAnyone);
        }
        // Turns the last stored ID into its resource name for the message. For example, a layout
        // without the sum input reports a name ending in id/sum_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
