/*
 * Binds the organisation-selection screen layout, whose root is a LinearLayout. It holds four
 * children: a list, a search input, a stub view and a title text view. inflate creates the view
 * tree and hands it to bind. bind checks the four ids in declared order and either returns a
 * complete binding or throws, naming the first id it could not find.
 */
package ru.gardetra.sbis.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput;
import ru.gardetra.sbis.list.view.SbisList;
import ru.gardetra.sbis.login.R;

public final class AuthSelectOrgFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SbisList authOrgsList;

  @NonNull
  public final SearchInput authSearch;

  @NonNull
  public final StubView authStub;

  @NonNull
  public final SbisTextView authTitle;

  /**
   * The constructor is private, so every field passed in has already been checked in bind.
   */
  private AuthSelectOrgFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull SbisList authOrgsList, @NonNull SearchInput authSearch, @NonNull StubView authStub,
      @NonNull SbisTextView authTitle) {
    this.rootView = rootView;
    this.authOrgsList = authOrgsList;
    this.authSearch = authSearch;
    this.authStub = authStub;
    this.authTitle = authTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthSelectOrgFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params come from a container and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthSelectOrgFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching is handled by the explicit addView
    // below.
    View root = inflater.inflate(R.layout.auth_select_org_fragment, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthSelectOrgFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id, so a missing view can be reported by name.
    int id;
    // A null result at any step breaks out of the block at once. If auth_stub is missing, for
    // example, auth_title is never looked up and auth_stub is the id reported.
    missingId: {
      id = R.id.auth_orgs_list;
      SbisList authOrgsList = ViewBindings.findChildViewById(rootView, id);
      if (authOrgsList == null) {
        break missingId;
      }

      id = R.id.auth_search;
      SearchInput authSearch = ViewBindings.findChildViewById(rootView, id);
      if (authSearch == null) {
        break missingId;
      }

      id = R.id.auth_stub;
      StubView authStub = ViewBindings.findChildViewById(rootView, id);
      if (authStub == null) {
        break missingId;
      }

      id = R.id.auth_title;
      SbisTextView authTitle = ViewBindings.findChildViewById(rootView, id);
      if (authTitle == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout.
      return new AuthSelectOrgFragmentBinding((LinearLayout) rootView, authOrgsList, authSearch,
          authStub, authTitle);
    }
    // The resource name of the missing id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
