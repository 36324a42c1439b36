/*
 * Gives typed access to a FrameLayout that holds a single SbisTextView showing month text. inflate
 * and bind follow the same path: build or take the root, then require the month_text child or
 * throw.
 */
package ru.gardetra.sbis.calendar.date.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.date.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public final class MonthLabelTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SbisTextView monthText;

  private MonthLabelTextBinding(@NonNull FrameLayout rootView, @NonNull SbisTextView monthText) {
    this.rootView = rootView;
    this.monthText = monthText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthLabelTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthLabelTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here, and the attach happens afterwards if
    // attachToParent is set.
    View root = inflater.inflate(R.layout.month_label_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthLabelTextBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, reaching the code after this block always means month_text was absent,
    // and its resource name goes into the exception message.
    missingId:
    {
      id = R.id.month_text;
      SbisTextView monthText = ViewBindings.findChildViewById(rootView, id);
      if (monthText == null) {
        break missingId;
      }
      return new MonthLabelTextBinding((FrameLayout) rootView, monthText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
