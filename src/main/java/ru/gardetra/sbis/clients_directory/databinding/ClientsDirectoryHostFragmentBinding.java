/*
 * View binding for clients_directory_host_fragment, whose root is itself a FillHeightFrameLayout
 * that also serves as the container. inflate never lets the inflater attach and instead adds the
 * root to the parent afterwards when asked. bind casts the root and stores it twice, once as
 * getRoot() and once as clientsDirectoryContainer.
 */
package ru.gardetra.sbis.clients_directory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.clients_directory.R;
import ru.gardetra.sbis.clients_directory.host.FillHeightFrameLayout;

public final class ClientsDirectoryHostFragmentBinding implements ViewBinding {
  @NonNull
  private final FillHeightFrameLayout rootView;

  @NonNull
  public final FillHeightFrameLayout clientsDirectoryContainer;

  private ClientsDirectoryHostFragmentBinding(@NonNull FillHeightFrameLayout rootView,
      @NonNull FillHeightFrameLayout clientsDirectoryContainer) {
    this.rootView = rootView;
    this.clientsDirectoryContainer = clientsDirectoryContainer;
  }

  @Override
  @NonNull
  public FillHeightFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientsDirectoryHostFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientsDirectoryHostFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, so
    // bind can cast it; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.clients_directory_host_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientsDirectoryHostFragmentBinding bind(@NonNull View rootView) {
    // The explicit check raises a NullPointerException naming rootView instead of failing later
    // inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root view itself, so this cast throws ClassCastException if the root is
    // any other type.
    FillHeightFrameLayout clientsDirectoryContainer = (FillHeightFrameLayout) rootView;

    return new ClientsDirectoryHostFragmentBinding((FillHeightFrameLayout) rootView,
        clientsDirectoryContainer);
  }
}
