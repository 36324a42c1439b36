/*
 * Binds the expense items screen by looking up its search input, top navigation view and list
 * component under a LinearLayout root. bind checks the three views in order and fails on the first
 * one that is absent. The inflate overloads create the layout and hand its root to bind. The
 * binding holds only these references and keeps no other state.
 */
package ru.gardetra.sbis.calendar.expense_items.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.expense_items.R;
import ru.gardetra.sbis.crud3.ListComponentView;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput;

/**
 * View binding разметки fragment_expense_items.
 */
public final class FragmentExpenseItemsBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SearchInput expenseItemsListViewSearchInput;

    @NonNull
    public final SbisTopNavigationView fragmentExpenseItemsToolbar;

    @NonNull
    public final ListComponentView listExpenseItems;

    private FragmentExpenseItemsBinding(@NonNull LinearLayout rootView, @NonNull SearchInput expenseItemsListViewSearchInput, @NonNull SbisTopNavigationView fragmentExpenseItemsToolbar, @NonNull ListComponentView listExpenseItems) {
        this.rootView = rootView;
        this.expenseItemsListViewSearchInput = expenseItemsListViewSearchInput;
        this.fragmentExpenseItemsToolbar = fragmentExpenseItemsToolbar;
        this.listExpenseItems = listExpenseItems;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentExpenseItemsBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the error path while id still
        // holds the id that was not found. For example, if the toolbar is absent, the search input
        // check passes, id is set to the toolbar id, and the message names that resource.
        missingId:
        {
            id = R.id.expense_items_list_view_search_input;
            SearchInput expenseItemsListViewSearchInput = ViewBindings.findChildViewById(rootView, id);
            if (expenseItemsListViewSearchInput == null) {
                break missingId;
            }

            id = R.id.fragment_expense_items_toolbar;
            SbisTopNavigationView fragmentExpenseItemsToolbar = ViewBindings.findChildViewById(rootView, id);
            if (fragmentExpenseItemsToolbar == null) {
                break missingId;
            }

            id = R.id.list_expense_items;
            ListComponentView listExpenseItems = ViewBindings.findChildViewById(rootView, id);
            if (listExpenseItems == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout; any other root type fails here with
            // ClassCastException.
            return new FragmentExpenseItemsBinding((LinearLayout) rootView, expenseItemsListViewSearchInput, fragmentExpenseItemsToolbar, listExpenseItems);
        }
        // Turns the numeric id into its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentExpenseItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentExpenseItemsBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that bind receives the layout root, whereas attaching
        // through the inflater would return the parent instead. When attachToParent is true,
        // parent must be non-null, since the root is added to it directly.
        View root = inflater.inflate(R.layout.fragment_expense_items, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
