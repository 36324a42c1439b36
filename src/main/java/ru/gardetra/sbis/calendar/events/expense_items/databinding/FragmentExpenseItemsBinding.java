/*
 * View binding for the fragment_expense_items layout. inflate inflates the layout, then bind finds
 * the search input, toolbar, title text and expense list by id and wraps them together with the
 * root LinearLayout. If any of the four views is absent, bind throws a NullPointerException naming
 * the missing id, and no binding is created.
 */
package ru.gardetra.sbis.calendar.events.expense_items.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.events.expense_items.R;
import ru.gardetra.sbis.crud3.ListComponentView;
import ru.gardetra.sbis.design.toolbar.Toolbar;
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput;

public final class FragmentExpenseItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchInput expenseItemsListViewSearchInput;

  @NonNull
  public final Toolbar fragmentExpenseItemsToolbar;

  @NonNull
  public final TextView fragmentExpenseToolbarTitle;

  @NonNull
  public final ListComponentView listExpenseItems;

  private FragmentExpenseItemsBinding(@NonNull LinearLayout rootView,
      @NonNull SearchInput expenseItemsListViewSearchInput,
      @NonNull Toolbar fragmentExpenseItemsToolbar, @NonNull TextView fragmentExpenseToolbarTitle,
      @NonNull ListComponentView listExpenseItems) {
    this.rootView = rootView;
    this.expenseItemsListViewSearchInput = expenseItemsListViewSearchInput;
    this.fragmentExpenseItemsToolbar = fragmentExpenseItemsToolbar;
    this.fragmentExpenseToolbarTitle = fragmentExpenseToolbarTitle;
    this.listExpenseItems = listExpenseItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpenseItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is detached and carries no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpenseItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so parent only supplies layout parameters; attaching is
    // done explicitly below. With attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.fragment_expense_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpenseItemsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. A break from this labeled block therefore
    // leaves id holding the first missing view's id, which the code after the block reports.
    missingId: {
      id = R.id.expense_items_list_view_search_input;
      SearchInput expenseItemsListViewSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (expenseItemsListViewSearchInput == null) {
        break missingId;
      }

      id = R.id.fragment_expense_items_toolbar;
      Toolbar fragmentExpenseItemsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExpenseItemsToolbar == null) {
        break missingId;
      }

      id = R.id.fragment_expense_toolbar_title;
      TextView fragmentExpenseToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentExpenseToolbarTitle == null) {
        break missingId;
      }

      id = R.id.list_expense_items;
      ListComponentView listExpenseItems = ViewBindings.findChildViewById(rootView, id);
      if (listExpenseItems == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; a root that is not a LinearLayout fails this
      // cast.
      return new FragmentExpenseItemsBinding((LinearLayout) rootView,
          expenseItemsListViewSearchInput, fragmentExpenseItemsToolbar,
          fragmentExpenseToolbarTitle, listExpenseItems);
    }
    // Turns the numeric id back into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
