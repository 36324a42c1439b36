/*
 * View binding for the empty-content layout: it inflates the layout, looks up its required child
 * views by id and holds them in final fields. bind checks each child in a fixed order and throws
 * with the resource name of the first one that is absent. The root ConstraintLayout is exposed
 * both through getRoot and as blockEmptyContent.
 */
package ru.gardetra.sbis.calendar.expense_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.expense_report.R;
import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.chips.SbisChipsView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.stubview.StubView;

public final class ExpenseReportEmptyContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SbisButton addReceiptButton;

  @NonNull
  public final ConstraintLayout blockEmptyContent;

  @NonNull
  public final Group emptyContentGroup;

  @NonNull
  public final SbisChipsView selectCategoryList;

  @NonNull
  public final SbisTextView selectCategoryText;

  @NonNull
  public final StubView stubViewList;

  private ExpenseReportEmptyContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SbisButton addReceiptButton, @NonNull ConstraintLayout blockEmptyContent,
      @NonNull Group emptyContentGroup, @NonNull SbisChipsView selectCategoryList,
      @NonNull SbisTextView selectCategoryText, @NonNull StubView stubViewList) {
    this.rootView = rootView;
    this.addReceiptButton = addReceiptButton;
    this.blockEmptyContent = blockEmptyContent;
    this.emptyContentGroup = emptyContentGroup;
    this.selectCategoryList = selectCategoryList;
    this.selectCategoryText = selectCategoryText;
    this.stubViewList = stubViewList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpenseReportEmptyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpenseReportEmptyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, so bind always receives the
    // inflated root; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.expense_report_empty_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpenseReportEmptyContentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below; the return inside
    // runs only when all five children are found.
    missingId: {
      id = R.id.add_receipt_button;
      SbisButton addReceiptButton = ViewBindings.findChildViewById(rootView, id);
      if (addReceiptButton == null) {
        break missingId;
      }

      // This cast assumes the root is a ConstraintLayout; any other root fails with
      // ClassCastException instead of the missing-view error.
      ConstraintLayout blockEmptyContent = (ConstraintLayout) rootView;

      id = R.id.empty_content_group;
      Group emptyContentGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyContentGroup == null) {
        break missingId;
      }

      id = R.id.select_category_list;
      SbisChipsView selectCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (selectCategoryList == null) {
        break missingId;
      }

      id = R.id.select_category_text;
      SbisTextView selectCategoryText = ViewBindings.findChildViewById(rootView, id);
      if (selectCategoryText == null) {
        break missingId;
      }

      id = R.id.stub_view_list;
      StubView stubViewList = ViewBindings.findChildViewById(rootView, id);
      if (stubViewList == null) {
        break missingId;
      }

      return new ExpenseReportEmptyContentBinding((ConstraintLayout) rootView, addReceiptButton,
          blockEmptyContent, emptyContentGroup, selectCategoryList, selectCategoryText,
          stubViewList);
    }
    // Example: if add_receipt_button is found but empty_content_group is not, id still holds
    // R.id.empty_content_group, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
