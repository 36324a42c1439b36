/*
 * Holds the views of the panel variant of the selection screen: the LinearLayout root and four
 * required children found by id. Unlike the data binding classes in the same package, it has no
 * rebind cycle. bind looks every child up once, and inflate creates the layout and then hands the
 * root to bind. A missing child stops construction with an exception rather than leaving a null
 * field.
 */
package ru.gardetra.sbis.edo.regulations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.edo.regulations.R;
import ru.gardetra.sbis.list.view.SbisList;

/**
 * View binding of R.layout.edoregls_regulation_selection_fragment_wrap, the selection screen in a movable panel.
 */
public final class EdoreglsRegulationSelectionFragmentWrapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View edoreglsDivider;

  @NonNull
  public final SbisList edoreglsList;

  @NonNull
  public final StubView edoreglsStub;

  @NonNull
  public final SbisTopNavigationView edoreglsToolbar;

  private EdoreglsRegulationSelectionFragmentWrapBinding(@NonNull LinearLayout rootView,
      @NonNull View edoreglsDivider, @NonNull SbisList edoreglsList, @NonNull StubView edoreglsStub,
      @NonNull SbisTopNavigationView edoreglsToolbar) {
    this.rootView = rootView;
    this.edoreglsDivider = edoreglsDivider;
    this.edoreglsList = edoreglsList;
    this.edoreglsStub = edoreglsStub;
    this.edoreglsToolbar = edoreglsToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EdoreglsRegulationSelectionFragmentWrapBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EdoreglsRegulationSelectionFragmentWrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent still supplies layout params, then adds the
    // view itself. attachToParent set to true needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.edoregls_regulation_selection_fragment_wrap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EdoreglsRegulationSelectionFragmentWrapBinding bind(@NonNull View rootView) {
    // id always holds the id last looked up, so a failed lookup falls through to the throw with
    // that id. For example, if the divider is found but the list is missing, id stays at
    // R.id.edoregls_list and the message names that resource.
    int id = R.id.edoregls_divider;
    View edoreglsDivider = ViewBindings.findChildViewById(rootView, id);
    if (edoreglsDivider != null) {
      id = R.id.edoregls_list;
      SbisList edoreglsList = ViewBindings.findChildViewById(rootView, id);
      if (edoreglsList != null) {
        id = R.id.edoregls_stub;
        StubView edoreglsStub = ViewBindings.findChildViewById(rootView, id);
        if (edoreglsStub != null) {
          id = R.id.edoregls_toolbar;
          SbisTopNavigationView edoreglsToolbar = ViewBindings.findChildViewById(rootView, id);
          if (edoreglsToolbar != null) {
            // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
            return new EdoreglsRegulationSelectionFragmentWrapBinding((LinearLayout) rootView,
                edoreglsDivider, edoreglsList, edoreglsStub, edoreglsToolbar);
          }
        }
      }
    }
    // getResourceName gives the full resource name of the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
