/*
 * View binding for the expense report screen: it inflates the layout, finds its required children
 * and holds them, with the two included layouts wrapped in their own binding objects. bind walks
 * the ids in order and throws with the resource name of the first missing one. The empty-content
 * view is bound through ExpenseReportEmptyContentBinding.bind, so a missing child inside it raises
 * that class's exception instead.
 */
package ru.gardetra.sbis.calendar.expense_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.expense_report.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.view.input.text.MultilineInputView;

public final class ExpenseReportFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the included view found under author_content_view.
   */
  @NonNull
  public final ExpenseReportAuthorCellBinding authorContentView;

  /**
   * Its getRoot is the included view, a child of rootView, not rootView itself.
   */
  @NonNull
  public final ExpenseReportEmptyContentBinding emptyContentView;

  @NonNull
  public final RecyclerView listExpenseReceipt;

  @NonNull
  public final MultilineInputView titleReportText;

  @NonNull
  public final SbisTextView totalSumText;

  private ExpenseReportFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpenseReportAuthorCellBinding authorContentView,
      @NonNull ExpenseReportEmptyContentBinding emptyContentView,
      @NonNull RecyclerView listExpenseReceipt, @NonNull MultilineInputView titleReportText,
      @NonNull SbisTextView totalSumText) {
    this.rootView = rootView;
    this.authorContentView = authorContentView;
    this.emptyContentView = emptyContentView;
    this.listExpenseReceipt = listExpenseReceipt;
    this.titleReportText = titleReportText;
    this.totalSumText = totalSumText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpenseReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpenseReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand when asked; parent must not be null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.expense_report_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpenseReportFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks here with id set to the missing view's id; reaching the return
    // means all five were found.
    missingId: {
      id = R.id.author_content_view;
      View authorContentView = ViewBindings.findChildViewById(rootView, id);
      if (authorContentView == null) {
        break missingId;
      }
      // The author cell is bound as soon as its view is found, before any later id is looked up.
      ExpenseReportAuthorCellBinding binding_authorContentView = ExpenseReportAuthorCellBinding.bind(authorContentView);

      id = R.id.empty_content_view;
      View emptyContentView = ViewBindings.findChildViewById(rootView, id);
      if (emptyContentView == null) {
        break missingId;
      }
      // A missing child of the empty-content layout, for example stub_view_list, makes this call
      // throw, and the lookups below never run.
      ExpenseReportEmptyContentBinding binding_emptyContentView = ExpenseReportEmptyContentBinding.bind(emptyContentView);

      id = R.id.list_expense_receipt;
      RecyclerView listExpenseReceipt = ViewBindings.findChildViewById(rootView, id);
      if (listExpenseReceipt == null) {
        break missingId;
      }

      id = R.id.title_report_text;
      MultilineInputView titleReportText = ViewBindings.findChildViewById(rootView, id);
      if (titleReportText == null) {
        break missingId;
      }

      id = R.id.total_sum_text;
      SbisTextView totalSumText = ViewBindings.findChildViewById(rootView, id);
      if (totalSumText == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout root; any other type fails with
      // ClassCastException.
      return new ExpenseReportFragmentBinding((ConstraintLayout) rootView, binding_authorContentView,
          binding_emptyContentView, listExpenseReceipt, titleReportText, totalSumText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
