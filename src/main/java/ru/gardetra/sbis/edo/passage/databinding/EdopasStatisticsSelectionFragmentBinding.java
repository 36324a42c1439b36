/*
 * Binds the statistics-selection screen layout: a LinearLayout root holding a title icon text view
 * and an SbisList. Both inflate overloads inflate without attaching, add the root themselves when
 * asked, then pass it to bind. bind looks up both children by id and stops at the first one it
 * cannot find.
 */
package ru.gardetra.sbis.edo.passage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.edo.passage.R;
import ru.gardetra.sbis.list.view.SbisList;

/**
 * View binding for edopas_statistics_selection_fragment. bind() throws when a child view is missing.
 */
public final class EdopasStatisticsSelectionFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SbisTextView edopasTitleIcon;

  @NonNull
  public final SbisList edopasStatisticsSelectionList;

  private EdopasStatisticsSelectionFragmentBinding(@NonNull LinearLayout rootView, @NonNull SbisTextView edopasTitleIcon, @NonNull SbisList edopasStatisticsSelectionList) {
    this.rootView = rootView;
    this.edopasTitleIcon = edopasTitleIcon;
    this.edopasStatisticsSelectionList = edopasStatisticsSelectionList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EdopasStatisticsSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EdopasStatisticsSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edopas_statistics_selection_fragment, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EdopasStatisticsSelectionFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // not found; e.g. if the list is absent, id is R.id.edopasStatisticsSelectionList.
    missingId: {
      id = R.id.edopasTitleIcon;
      SbisTextView edopasTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (edopasTitleIcon == null) {
        break missingId;
      }

      id = R.id.edopasStatisticsSelectionList;
      SbisList edopasStatisticsSelectionList = ViewBindings.findChildViewById(rootView, id);
      if (edopasStatisticsSelectionList == null) {
        break missingId;
      }

      // rootView must be the layout's LinearLayout root, otherwise the cast fails.
      return new EdopasStatisticsSelectionFragmentBinding((LinearLayout) rootView, edopasTitleIcon, edopasStatisticsSelectionList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the id that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
