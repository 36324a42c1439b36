/*
 * Wraps a layout whose only bound view is a RecyclerView at its root, so the list field and
 * getRoot return the same object. inflate creates the view unattached and then optionally adds it
 * to the parent. bind does no child lookups: it only checks the root for null and casts it.
 */
package ru.gardetra.sbis.motivation_screens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.motivation_screens.R;

public final class MotivationKpiSchemeFilterFragmentBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView motivationKpiSchemeFilterList;

  private MotivationKpiSchemeFilterFragmentBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView motivationKpiSchemeFilterList) {
    this.rootView = rootView;
    this.motivationKpiSchemeFilterList = motivationKpiSchemeFilterList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static MotivationKpiSchemeFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MotivationKpiSchemeFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the RecyclerView itself, not the parent; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.motivation_kpi_scheme_filter_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MotivationKpiSchemeFilterFragmentBinding bind(@NonNull View rootView) {
    // With no child ids to search, a null root is the only failure reported here, as a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The list is the root view; a root of any other type makes this cast throw
    // ClassCastException.
    RecyclerView motivationKpiSchemeFilterList = (RecyclerView) rootView;

    return new MotivationKpiSchemeFilterFragmentBinding((RecyclerView) rootView,
        motivationKpiSchemeFilterList);
  }
}
