/*
 * Binds the views of the durv_document_item_period_duration layout. inflate builds the view tree,
 * attaches it if asked, and passes it to bind. bind finds the two required children by id and
 * wraps them together with the root. The public fields then give typed access to the duration and
 * period text views. A missing child stops bind with an exception, so no field is ever left null.
 */
package ru.gardetra.sbis.calendar.docs.durv_document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.docs.durv_document.R;
import ru.gardetra.sbis.calendar.docs.durv_document.presentation.view.AutoSizeBaselineTextView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

@SuppressWarnings("unchecked")
public final class DurvDocumentItemPeriodDurationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoSizeBaselineTextView documentDuration;

  @NonNull
  public final SbisTextView documentPeriod;

  private DurvDocumentItemPeriodDurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoSizeBaselineTextView documentDuration, @NonNull SbisTextView documentPeriod) {
    this.rootView = rootView;
    this.documentDuration = documentDuration;
    this.documentPeriod = documentPeriod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DurvDocumentItemPeriodDurationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DurvDocumentItemPeriodDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, and the view is added by hand afterwards. Passing
    // attachToParent as true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.durv_document_item_period_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DurvDocumentItemPeriodDurationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the one that is missing.
    int id;
    // Each break leaves the labeled block and falls through to the throw below it. The return
    // inside the block runs only when both views are found.
    missingId: {
      id = R.id.document_duration;
      AutoSizeBaselineTextView documentDuration = ViewBindings.findChildViewById(rootView, id);
      if (documentDuration == null) {
        break missingId;
      }

      id = R.id.document_period;
      SbisTextView documentPeriod = ViewBindings.findChildViewById(rootView, id);
      if (documentPeriod == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DurvDocumentItemPeriodDurationBinding((ConstraintLayout) rootView,
          documentDuration, documentPeriod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
