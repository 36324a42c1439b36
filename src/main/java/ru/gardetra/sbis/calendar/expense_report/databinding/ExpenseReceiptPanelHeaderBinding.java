/*
 * Binds the panel header, a LinearLayout that holds an accept button and a title. inflate builds
 * the header from its own layout, while ExpenseReceiptPanelContentBinding.bind calls bind directly
 * on the included header view. Either way, bind checks both children and then returns a binding or
 * throws.
 */
package ru.gardetra.sbis.calendar.expense_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.expense_report.R;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

/**
 * Экземпляр класса биндинга для компоненты {@code expense_receipt_panel_header} файла разметки.
 */
public final class ExpenseReceiptPanelHeaderBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SbisRoundButton headerAcceptButton;

    @NonNull
    public final SbisTextView headerTitle;

    private ExpenseReceiptPanelHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull SbisRoundButton headerAcceptButton,
            @NonNull SbisTextView headerTitle) {
        this.rootView = rootView;
        this.headerAcceptButton = headerAcceptButton;
        this.headerTitle = headerTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExpenseReceiptPanelHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExpenseReceiptPanelHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater does not attach; addView does it here, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.expense_receipt_panel_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExpenseReceiptPanelHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The button is checked first, so if both children are missing, the error names
            // header_accept_button.
            id = R.id.header_accept_button;
            SbisRoundButton headerAcceptButton = ViewBindings.findChildViewById(rootView, id);
            if (headerAcceptButton == null) {
                break missingId;
            }

            id = R.id.header_title;
            SbisTextView headerTitle = ViewBindings.findChildViewById(rootView, id);
            if (headerTitle == null) {
                break missingId;
            }

            // The root is cast, not checked; a header root of another type throws
            // ClassCastException.
            return new ExpenseReceiptPanelHeaderBinding((LinearLayout) rootView, headerAcceptButton,
                    headerTitle);
        }
        // Reached only after a break, with id holding the ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
