/*
 * Wraps the inflated registry screen layout in typed references to its root FrameLayout and seven
 * child views. Callers reach the top navigation, document list, hint views, quick actions and
 * tablet button without doing their own lookups. Both inflate overloads end in bind, which
 * resolves each child by its resource id. It either returns an instance with every field filled or
 * throws, naming the first id it could not find.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.edo.doc.registry.shared.DocRegistryComponentView;
import ru.gardetra.sbis.my_documents.R;

/**
 * View binding for my_documents_registry_fragment: the registry screen with its top navigation, list, hint panel with quick actions, and the tablet creation button.
 */
public final class MyDocumentsRegistryFragmentBinding implements ViewBinding {
  /**
   * Kept apart from the public fields and exposed only through getRoot; bind fills it by casting
   * the view it was given.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View myDocumentsRegistryHint;

  @NonNull
  public final View myDocumentsRegistryHintPanel;

  @NonNull
  public final DocRegistryComponentView myDocumentsRegistryListComponentView;

  @NonNull
  public final LinearLayout myDocumentsRegistryQuickActionsContainer;

  @NonNull
  public final SbisRoundButton myDocumentsRegistryQuickActionsMockFab;

  @NonNull
  public final SbisTopNavigationView myDocumentsRegistryTopNavigationView;

  @NonNull
  public final SbisRoundButton myDocumentsTabletFab;

  /**
   * Private, so bind is the only way to build an instance, and no field can hold an absent view.
   */
  private MyDocumentsRegistryFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull View myDocumentsRegistryHint,
      @NonNull View myDocumentsRegistryHintPanel,
      @NonNull DocRegistryComponentView myDocumentsRegistryListComponentView,
      @NonNull LinearLayout myDocumentsRegistryQuickActionsContainer,
      @NonNull SbisRoundButton myDocumentsRegistryQuickActionsMockFab,
      @NonNull SbisTopNavigationView myDocumentsRegistryTopNavigationView,
      @NonNull SbisRoundButton myDocumentsTabletFab) {
    this.rootView = rootView;
    this.myDocumentsRegistryHint = myDocumentsRegistryHint;
    this.myDocumentsRegistryHintPanel = myDocumentsRegistryHintPanel;
    this.myDocumentsRegistryListComponentView = myDocumentsRegistryListComponentView;
    this.myDocumentsRegistryQuickActionsContainer = myDocumentsRegistryQuickActionsContainer;
    this.myDocumentsRegistryQuickActionsMockFab = myDocumentsRegistryQuickActionsMockFab;
    this.myDocumentsRegistryTopNavigationView = myDocumentsRegistryTopNavigationView;
    this.myDocumentsTabletFab = myDocumentsTabletFab;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDocumentsRegistryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root carries no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDocumentsRegistryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attaching off, then adds the view by hand; when attachToParent is true,
    // parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.my_documents_registry_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDocumentsRegistryFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each lookup sets id first and breaks out of this block on a null result, which skips every
    // later lookup and the constructor. For example, if the hint view is found but the hint panel
    // is not, id is left as my_documents_registry_hint_panel and the code below reports that name.
    missingId: {
      id = R.id.my_documents_registry_hint;
      View myDocumentsRegistryHint = ViewBindings.findChildViewById(rootView, id);
      if (myDocumentsRegistryHint == null) {
        break missingId;
      }

      id = R.id.my_documents_registry_hint_panel;
      View myDocumentsRegistryHintPanel = ViewBindings.findChildViewById(rootView, id);
      if (myDocumentsRegistryHintPanel == null) {
        break missingId;
      }

      id = R.id.my_documents_registry_list_component_view;
      // The result is assigned straight to the declared widget type, so a view with this id of
      // another class fails with a ClassCastException rather than the missing-view error.
      DocRegistryComponentView myDocumentsRegistryListComponentView = ViewBindings.findChildViewById(rootView, id);
      if (myDocumentsRegistryListComponentView == null) {
        break missingId;
      }

      id = R.id.my_documents_registry_quick_actions_container;
      LinearLayout myDocumentsRegistryQuickActionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (myDocumentsRegistryQuickActionsContainer == null) {
        break missingId;
      }

      id = R.id.my_documents_registry_quick_actions_mock_fab;
      SbisRoundButton myDocumentsRegistryQuickActionsMockFab = ViewBindings.findChildViewById(rootView, id);
      if (myDocumentsRegistryQuickActionsMockFab == null) {
        break missingId;
      }

      id = R.id.my_documents_registry_top_navigation_view;
      SbisTopNavigationView myDocumentsRegistryTopNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (myDocumentsRegistryTopNavigationView == null) {
        break missingId;
      }

      id = R.id.my_documents_tablet_fab;
      SbisRoundButton myDocumentsTabletFab = ViewBindings.findChildViewById(rootView, id);
      if (myDocumentsTabletFab == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root itself must be a FrameLayout or
      // this cast throws.
      return new MyDocumentsRegistryFragmentBinding((FrameLayout) rootView, myDocumentsRegistryHint, myDocumentsRegistryHintPanel, myDocumentsRegistryListComponentView, myDocumentsRegistryQuickActionsContainer, myDocumentsRegistryQuickActionsMockFab, myDocumentsRegistryTopNavigationView, myDocumentsTabletFab);
    }
    // Turns the failing id into its full resource name, so the message points at the layout entry
    // to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
