/*
 * Wraps the KPI screen layout, a LinearLayout root holding a child fragment container, a stub view
 * and a list component, and gives typed access to those views. Callers either inflate the layout
 * through one of the two inflate methods or hand an existing root to bind. Both paths end in bind,
 * which looks up each required child by id and stops at the first id it cannot find with an
 * exception naming that id.
 */
package ru.gardetra.sbis.motivation_screens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.crud4.ListComponentView;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.motivation_screens.R;

public final class MotivationKpiFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView motivationKpiChildContainer;

  @NonNull
  public final StubView motivationKpiContentStub;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of looking up a
   * child, so this field and getRoot return one view.
   */
  @NonNull
  public final LinearLayout motivationKpiFragmentRoot;

  @NonNull
  public final ListComponentView motivationKpiList;

  private MotivationKpiFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView motivationKpiChildContainer,
      @NonNull StubView motivationKpiContentStub, @NonNull LinearLayout motivationKpiFragmentRoot,
      @NonNull ListComponentView motivationKpiList) {
    this.rootView = rootView;
    this.motivationKpiChildContainer = motivationKpiChildContainer;
    this.motivationKpiContentStub = motivationKpiContentStub;
    this.motivationKpiFragmentRoot = motivationKpiFragmentRoot;
    this.motivationKpiList = motivationKpiList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MotivationKpiFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the inflated root is built without layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MotivationKpiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true, so inflate returns the new
    // root rather than the parent and bind sees the right view. Attaching is left to addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.motivation_kpi_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MotivationKpiFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried,
    // so the exception names the first missing view in lookup order: container, then stub, then
    // list.
    missingId: {
      id = R.id.motivation_kpi_child_container;
      FragmentContainerView motivationKpiChildContainer = ViewBindings.findChildViewById(rootView, id);
      if (motivationKpiChildContainer == null) {
        break missingId;
      }

      id = R.id.motivation_kpi_content_stub;
      StubView motivationKpiContentStub = ViewBindings.findChildViewById(rootView, id);
      if (motivationKpiContentStub == null) {
        break missingId;
      }

      // The root view itself serves as motivationKpiFragmentRoot; this cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout motivationKpiFragmentRoot = (LinearLayout) rootView;

      id = R.id.motivation_kpi_list;
      ListComponentView motivationKpiList = ViewBindings.findChildViewById(rootView, id);
      if (motivationKpiList == null) {
        break missingId;
      }

      return new MotivationKpiFragmentBinding((LinearLayout) rootView, motivationKpiChildContainer,
          motivationKpiContentStub, motivationKpiFragmentRoot, motivationKpiList);
    }
    // Reached only through a break; getResourceName turns the int id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
