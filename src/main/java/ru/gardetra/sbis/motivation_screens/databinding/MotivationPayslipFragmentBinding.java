/*
 * Holds the views of layout motivation_payslip_fragment: a root LinearLayout, a list component and
 * a toolbar. inflate builds the tree and then calls bind, which finds the list before the toolbar.
 * bind throws NullPointerException naming the first id it cannot find.
 */
package ru.gardetra.sbis.motivation_screens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.motivation_screens.R;

/**
 * Binds R.layout.motivation_payslip_fragment: its root and the views that the code reaches by id.
 */
public final class MotivationPayslipFragmentBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final ru.gardetra.sbis.crud3.ListComponentView motivationFragmentPayslipList;

  @NonNull
  public final ru.gardetra.sbis.design.toolbar.Toolbar motivationFragmentPayslipToolbar;

  /**
   * Private, reached only from bind after both views have been found.
   */
  private MotivationPayslipFragmentBinding(@NonNull android.widget.LinearLayout rootView, @NonNull ru.gardetra.sbis.crud3.ListComponentView motivationFragmentPayslipList, @NonNull ru.gardetra.sbis.design.toolbar.Toolbar motivationFragmentPayslipToolbar) {
    this.rootView = rootView;
    this.motivationFragmentPayslipList = motivationFragmentPayslipList;
    this.motivationFragmentPayslipToolbar = motivationFragmentPayslipToolbar;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MotivationPayslipFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MotivationPayslipFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's root. The parent, when
    // given, only supplies layout params at this step.
    View root = inflater.inflate(R.layout.motivation_payslip_fragment, parent, false);
    // Attaching is done here by hand. A null parent with attachToParent true makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MotivationPayslipFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the lookup that failed. With both views absent, the list id is
    // reported because it is checked first.
    missingId: {
      id = R.id.motivation_fragment_payslip_list;
      ru.gardetra.sbis.crud3.ListComponentView motivationFragmentPayslipList = ViewBindings.findChildViewById(rootView, id);
      if (motivationFragmentPayslipList == null) {
        break missingId;
      }

      id = R.id.motivation_fragment_payslip_toolbar;
      ru.gardetra.sbis.design.toolbar.Toolbar motivationFragmentPayslipToolbar = ViewBindings.findChildViewById(rootView, id);
      if (motivationFragmentPayslipToolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new MotivationPayslipFragmentBinding((android.widget.LinearLayout) rootView, motivationFragmentPayslipList, motivationFragmentPayslipToolbar);
    }
    // Resolves the failing id to its resource name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
