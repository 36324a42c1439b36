/*
 * Builds the blank screen binding from an inflated view tree. inflate passes the new root to bind,
 * which checks the action button, list, stub and toolbar ids in that order and keeps the four
 * views together with the root. The first missing id ends bind with a NullPointerException, so
 * with both the stub and the toolbar missing, the message names the stub.
 */
package ru.gardetra.sbis.e_signatures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.e_signatures.R;
import ru.gardetra.sbis.list.view.SbisList;

/**
 * View binding for esigns_blank_fragment: a ConstraintLayout root with the toolbar, list, stub and
 * action button.
 */
public final class EsignsBlankFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SbisButton esignsBlankActionButton;

  @NonNull
  public final SbisList esignsBlankList;

  @NonNull
  public final StubView esignsBlankStub;

  @NonNull
  public final SbisTopNavigationView esignsBlankToolbar;

  private EsignsBlankFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull SbisButton esignsBlankActionButton, @NonNull SbisList esignsBlankList, @NonNull StubView esignsBlankStub, @NonNull SbisTopNavigationView esignsBlankToolbar) {
    this.rootView = rootView;
    this.esignsBlankActionButton = esignsBlankActionButton;
    this.esignsBlankList = esignsBlankList;
    this.esignsBlankStub = esignsBlankStub;
    this.esignsBlankToolbar = esignsBlankToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EsignsBlankFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EsignsBlankFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; the explicit addView attaches the view, and
    // attachToParent true with a null parent throws NullPointerException on that call.
    View root = inflater.inflate(R.layout.esigns_blank_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path through inflate, attached or not, ends in the same id checks.
    return bind(root);
  }

  @NonNull
  public static EsignsBlankFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the lookup that failed; only a complete set of four views
    // reaches the constructor.
    missingId: {
      id = R.id.esignsBlankActionButton;
      SbisButton esignsBlankActionButton = ViewBindings.findChildViewById(rootView, id);
      if (esignsBlankActionButton == null) {
        break missingId;
      }

      id = R.id.esignsBlankList;
      SbisList esignsBlankList = ViewBindings.findChildViewById(rootView, id);
      if (esignsBlankList == null) {
        break missingId;
      }

      id = R.id.esignsBlankStub;
      StubView esignsBlankStub = ViewBindings.findChildViewById(rootView, id);
      if (esignsBlankStub == null) {
        break missingId;
      }

      id = R.id.esignsBlankToolbar;
      SbisTopNavigationView esignsBlankToolbar = ViewBindings.findChildViewById(rootView, id);
      if (esignsBlankToolbar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new EsignsBlankFragmentBinding((ConstraintLayout) rootView, esignsBlankActionButton, esignsBlankList, esignsBlankStub, esignsBlankToolbar);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
