/*
 * Wraps the registry screen layout, a ConstraintLayout holding a list, a pull-to-refresh, a stub
 * view and a top navigation bar. inflate builds the view tree and passes it to bind, which finds
 * the four children by id and returns a binding whose public fields give typed access to them.
 * bind throws NullPointerException naming the first id it cannot find.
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

import ru.gardetra.sbis.design.progress.SbisPullToRefresh;
import ru.gardetra.sbis.design.stubview.StubView;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.e_signatures.R;
import ru.gardetra.sbis.list.view.SbisList;

public final class EsignsRegistryFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SbisList esignsRegistryList;

  @NonNull
  public final SbisPullToRefresh esignsRegistryRefresher;

  @NonNull
  public final StubView esignsRegistryStub;

  @NonNull
  public final SbisTopNavigationView esignsRegistryToolbar;

  private EsignsRegistryFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SbisList esignsRegistryList, @NonNull SbisPullToRefresh esignsRegistryRefresher,
      @NonNull StubView esignsRegistryStub, @NonNull SbisTopNavigationView esignsRegistryToolbar) {
    this.rootView = rootView;
    this.esignsRegistryList = esignsRegistryList;
    this.esignsRegistryRefresher = esignsRegistryRefresher;
    this.esignsRegistryStub = esignsRegistryStub;
    this.esignsRegistryToolbar = esignsRegistryToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EsignsRegistryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the root to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EsignsRegistryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the root is added by hand when attachToParent is true,
    // and passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.esigns_registry_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EsignsRegistryFragmentBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding that view's id;
    // only when all four are found does the block return.
    missingId: {
      id = R.id.esignsRegistryList;
      SbisList esignsRegistryList = ViewBindings.findChildViewById(rootView, id);
      if (esignsRegistryList == null) {
        break missingId;
      }

      id = R.id.esignsRegistryRefresher;
      SbisPullToRefresh esignsRegistryRefresher = ViewBindings.findChildViewById(rootView, id);
      if (esignsRegistryRefresher == null) {
        break missingId;
      }

      id = R.id.esignsRegistryStub;
      StubView esignsRegistryStub = ViewBindings.findChildViewById(rootView, id);
      if (esignsRegistryStub == null) {
        break missingId;
      }

      id = R.id.esignsRegistryToolbar;
      SbisTopNavigationView esignsRegistryToolbar = ViewBindings.findChildViewById(rootView, id);
      if (esignsRegistryToolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a root of another type throws
      // ClassCastException.
      return new EsignsRegistryFragmentBinding((ConstraintLayout) rootView, esignsRegistryList,
          esignsRegistryRefresher, esignsRegistryStub, esignsRegistryToolbar);
    }
    // getResourceName gives the readable resource name of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
