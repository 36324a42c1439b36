/*
 * Binds the docview_fragment_disk layout to typed fields for its seven child views. inflate builds
 * the tree and passes its root to bind. bind looks each view up by ID in a fixed order and
 * constructs the binding only when all of them are found. The root must be a ConstraintLayout,
 * because bind casts it. A missing child throws a NullPointerException that carries that ID's
 * resource name.
 */
package ru.gardetra.sbis.disk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.crud3.ListComponentView;
import ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.toolbar.SbisBottomButtonsView;
import ru.gardetra.sbis.design.topNavigation.view.NestedScrollCoordinatorLayout;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.disk.R;

/**
 * A view binding class for the docview_fragment_disk.xml layout file.
 */
public final class DocviewFragmentDiskBinding implements ViewBinding {
  /**
   * getRoot exposes this typed as ConstraintLayout, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SbisRoundButton addButton;

  @NonNull
  public final SbisBottomButtonsView bottomButtonsView;

  @NonNull
  public final SbisTextView checkCounterView;

  @NonNull
  public final NestedScrollCoordinatorLayout docviewCoordinator;

  @NonNull
  public final SbisTopNavigationView docviewTopNavigationView;

  @NonNull
  public final SbisFloatingButtonPanel floatingPanel;

  @NonNull
  public final ListComponentView listComponentView;

  private DocviewFragmentDiskBinding(@NonNull ConstraintLayout rootView,
      @NonNull SbisRoundButton addButton, @NonNull SbisBottomButtonsView bottomButtonsView,
      @NonNull SbisTextView checkCounterView,
      @NonNull NestedScrollCoordinatorLayout docviewCoordinator,
      @NonNull SbisTopNavigationView docviewTopNavigationView,
      @NonNull SbisFloatingButtonPanel floatingPanel,
      @NonNull ListComponentView listComponentView) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.bottomButtonsView = bottomButtonsView;
    this.checkCounterView = checkCounterView;
    this.docviewCoordinator = docviewCoordinator;
    this.docviewTopNavigationView = docviewTopNavigationView;
    this.floatingPanel = floatingPanel;
    this.listComponentView = listComponentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocviewFragmentDiskBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes no parent, so the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocviewFragmentDiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent still shapes the root's layout
    // parameters. When attachToParent is set, the root is added to parent afterwards, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.docview_fragment_disk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocviewFragmentDiskBinding bind(@NonNull View rootView) {
    int id;
    // The order of these lookups decides which ID is reported. id is updated before each search,
    // so if addButton and bottomButtonsView are found but checkCounterView is not, the break
    // leaves id equal to R.id.checkCounterView and the later views are never searched.
    missingId: {
      id = R.id.addButton;
      // ViewBindings.findChildViewById searches among the root's children, so a view with this ID
      // on the root itself does not count.
      SbisRoundButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.bottomButtonsView;
      SbisBottomButtonsView bottomButtonsView = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonsView == null) {
        break missingId;
      }

      id = R.id.checkCounterView;
      SbisTextView checkCounterView = ViewBindings.findChildViewById(rootView, id);
      if (checkCounterView == null) {
        break missingId;
      }

      id = R.id.docviewCoordinator;
      NestedScrollCoordinatorLayout docviewCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (docviewCoordinator == null) {
        break missingId;
      }

      id = R.id.docviewTopNavigationView;
      SbisTopNavigationView docviewTopNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (docviewTopNavigationView == null) {
        break missingId;
      }

      id = R.id.floatingPanel;
      SbisFloatingButtonPanel floatingPanel = ViewBindings.findChildViewById(rootView, id);
      if (floatingPanel == null) {
        break missingId;
      }

      id = R.id.listComponentView;
      ListComponentView listComponentView = ViewBindings.findChildViewById(rootView, id);
      if (listComponentView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new DocviewFragmentDiskBinding((ConstraintLayout) rootView, addButton,
          bottomButtonsView, checkCounterView, docviewCoordinator, docviewTopNavigationView,
          floatingPanel, listComponentView);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
