/*
 * Binds one swipeable expense receipt row. inflate builds the row from its layout and hands the
 * root to bind. bind finds the buy, content, icon, company name, sum and title views by ID and
 * stores them in public final fields. The root must be a SwipeableLayout, and it is held twice: as
 * the private root and as swipeExpenseItem. bind either returns a binding with every field set or
 * throws, so a returned binding never holds a null view.
 */
package ru.gardetra.sbis.calendar.expense_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.expense_report.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout;

/**
 * Экземпляр класса биндинга для компоненты {@code expense_receipt_item} файла разметки.
 */
public final class ExpenseReceiptItemBinding implements ViewBinding {

    /**
     * Same object as swipeExpenseItem, because the layout's root is the swipe container itself;
     * getRoot exposes it.
     */
    @NonNull
    private final SwipeableLayout rootView;

    @NonNull
    public final SbisTextView buyItem;

    @NonNull
    public final ConstraintLayout contentExpenseItem;

    @NonNull
    public final SbisTextView iconReceiptItem;

    @NonNull
    public final SbisTextView nameCompanyExpense;

    @NonNull
    public final SbisTextView sumItem;

    /**
     * Not looked up by ID: bind assigns the root view here, so this field and getRoot return the
     * same instance.
     */
    @NonNull
    public final SwipeableLayout swipeExpenseItem;

    @NonNull
    public final SbisTextView titleExpenseItem;

    /**
     * Private so that instances come only from bind, which has already checked each argument for
     * null.
     */
    private ExpenseReceiptItemBinding(@NonNull SwipeableLayout rootView,
            @NonNull SbisTextView buyItem,
            @NonNull ConstraintLayout contentExpenseItem,
            @NonNull SbisTextView iconReceiptItem,
            @NonNull SbisTextView nameCompanyExpense,
            @NonNull SbisTextView sumItem,
            @NonNull SwipeableLayout swipeExpenseItem,
            @NonNull SbisTextView titleExpenseItem) {
        this.rootView = rootView;
        this.buyItem = buyItem;
        this.contentExpenseItem = contentExpenseItem;
        this.iconReceiptItem = iconReceiptItem;
        this.nameCompanyExpense = nameCompanyExpense;
        this.sumItem = sumItem;
        this.swipeExpenseItem = swipeExpenseItem;
        this.titleExpenseItem = titleExpenseItem;
    }

    @Override
    @NonNull
    public SwipeableLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExpenseReceiptItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExpenseReceiptItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout parameters; with
        // attachToRoot false the inflater returns the row's own root for bind. Attaching happens
        // below, so parent must be non-null when attachToParent is true, or addView throws.
        View root = inflater.inflate(R.layout.expense_receipt_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExpenseReceiptItemBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID before searching, so the first null lookup breaks out of this
        // block with id naming that view; later lookups are skipped and only that first missing
        // view is reported.
        missingId: {
            id = R.id.buy_item;
            SbisTextView buyItem = ViewBindings.findChildViewById(rootView, id);
            if (buyItem == null) {
                break missingId;
            }

            id = R.id.content_expense_item;
            ConstraintLayout contentExpenseItem = ViewBindings.findChildViewById(rootView, id);
            if (contentExpenseItem == null) {
                break missingId;
            }

            id = R.id.icon_receipt_item;
            SbisTextView iconReceiptItem = ViewBindings.findChildViewById(rootView, id);
            if (iconReceiptItem == null) {
                break missingId;
            }

            id = R.id.name_company_expense;
            SbisTextView nameCompanyExpense = ViewBindings.findChildViewById(rootView, id);
            if (nameCompanyExpense == null) {
                break missingId;
            }

            id = R.id.sum_item;
            SbisTextView sumItem = ViewBindings.findChildViewById(rootView, id);
            if (sumItem == null) {
                break missingId;
            }

            // The root itself is the swipe container, so it is cast rather than searched; a root
            // of another type throws ClassCastException here.
            SwipeableLayout swipeExpenseItem = (SwipeableLayout) rootView;

            id = R.id.title_expense_item;
            SbisTextView titleExpenseItem = ViewBindings.findChildViewById(rootView, id);
            if (titleExpenseItem == null) {
                break missingId;
            }

            return new ExpenseReceiptItemBinding((SwipeableLayout) rootView, buyItem,
                    contentExpenseItem, iconReceiptItem, nameCompanyExpense, sumItem,
                    swipeExpenseItem, titleExpenseItem);
        }
        // Reached only after a break; it turns the stored ID into its resource name for the
        // message and throws NullPointerException instead of returning a partial binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
