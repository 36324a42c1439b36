/*
 * Binds the select-organization fragment layout to typed view fields. inflate builds the view tree
 * and passes it to bind, or a caller hands an already inflated root straight to bind. bind finds
 * the toolbar, the stub view and the caption in that order and builds the holder only when all
 * three exist.
 */
package ru.gardetra.sbis.calendar.add_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.gardetra.sbis.calendar.add_report.R;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.design.toolbar.Toolbar;

/**
 * Binding for R.layout.calendar_add_report_select_organization_fragment.
 */
public final class CalendarAddReportSelectOrganizationFragmentBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the root to LinearLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar addReportSbisToolbar;

  @NonNull
  public final StubView addReportStubView;

  @NonNull
  public final TextView selectedReportCaption;

  /**
   * Private, so instances come only from bind, which checks each view for null before calling it.
   */
  private CalendarAddReportSelectOrganizationFragmentBinding(@NonNull LinearLayout rootView, @NonNull Toolbar addReportSbisToolbar, @NonNull StubView addReportStubView, @NonNull TextView selectedReportCaption) {
    this.rootView = rootView;
    this.addReportSbisToolbar = addReportSbisToolbar;
    this.addReportStubView = addReportStubView;
    this.selectedReportCaption = selectedReportCaption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarAddReportSelectOrganizationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarAddReportSelectOrganizationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params, and
    // attaching stays under the flag; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.calendar_add_report_select_organization_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarAddReportSelectOrganizationFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the id that was missing,
    // which skips the return and reaches the throw.
    missingId: {
      id = R.id.addReportSbisToolbar;
      Toolbar addReportSbisToolbar = ViewBindings.findChildViewById(rootView, id);
      if (addReportSbisToolbar == null) {
        break missingId;
      }

      id = R.id.addReportStubView;
      StubView addReportStubView = ViewBindings.findChildViewById(rootView, id);
      if (addReportStubView == null) {
        break missingId;
      }

      id = R.id.selectedReportCaption;
      TextView selectedReportCaption = ViewBindings.findChildViewById(rootView, id);
      if (selectedReportCaption == null) {
        break missingId;
      }

      return new CalendarAddReportSelectOrganizationFragmentBinding((LinearLayout) rootView, addReportSbisToolbar, addReportStubView, selectedReportCaption);
    }
    // Example: if the toolbar is found but the stub view is not, id equals R.id.addReportStubView
    // and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
