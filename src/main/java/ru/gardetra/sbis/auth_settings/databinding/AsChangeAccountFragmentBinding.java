/*
 * Holds typed references to the change-account screen's views: a LinearLayout root that contains
 * an account list, a loading indicator and a top navigation bar. inflate creates the layout and
 * hands its root to bind. bind looks up each child by ID and throws, naming the first ID it cannot
 * find, so a returned binding always has all three fields set.
 */
package ru.gardetra.sbis.auth_settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.auth_settings.R;
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.list.view.SbisList;

public final class AsChangeAccountFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SbisList asAccountsList;

  @NonNull
  public final SbisLoadingIndicator asLoading;

  @NonNull
  public final SbisTopNavigationView asToolbar;

  private AsChangeAccountFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull SbisList asAccountsList, @NonNull SbisLoadingIndicator asLoading,
      @NonNull SbisTopNavigationView asToolbar) {
    this.rootView = rootView;
    this.asAccountsList = asAccountsList;
    this.asLoading = asLoading;
    this.asToolbar = asToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AsChangeAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout parameters are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AsChangeAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand afterwards. This way bind receives the
    // layout root itself, whereas inflating with attachment would return the parent.
    View root = inflater.inflate(R.layout.as_change_account_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AsChangeAccountFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block sends every failed lookup to a single error path. At that point id still
    // holds the ID that was not found, and reaching the return means all lookups passed.
    missingId: {
      id = R.id.as_accounts_list;
      SbisList asAccountsList = ViewBindings.findChildViewById(rootView, id);
      if (asAccountsList == null) {
        break missingId;
      }

      id = R.id.as_loading;
      SbisLoadingIndicator asLoading = ViewBindings.findChildViewById(rootView, id);
      if (asLoading == null) {
        break missingId;
      }

      id = R.id.as_toolbar;
      SbisTopNavigationView asToolbar = ViewBindings.findChildViewById(rootView, id);
      if (asToolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new AsChangeAccountFragmentBinding((LinearLayout) rootView, asAccountsList, asLoading,
          asToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
