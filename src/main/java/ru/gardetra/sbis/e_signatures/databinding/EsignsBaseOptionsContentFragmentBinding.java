/*
 * Builds the options content binding. inflate creates the view tree and passes its root to bind,
 * which looks up the header and then the list by id and keeps both together with the root. The
 * first id not found stops bind with a NullPointerException that names that resource.
 */
package ru.gardetra.sbis.e_signatures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.e_signatures.R;
import ru.gardetra.sbis.list.view.SbisList;

/**
 * View binding for esigns_base_options_content_fragment: a LinearLayout root with a header and the
 * options list.
 */
public final class EsignsBaseOptionsContentFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView esignsOptionsHeader;

  @NonNull
  public final SbisList esignsOptionsList;

  private EsignsBaseOptionsContentFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView esignsOptionsHeader, @NonNull SbisList esignsOptionsList) {
    this.rootView = rootView;
    this.esignsOptionsHeader = esignsOptionsHeader;
    this.esignsOptionsList = esignsOptionsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EsignsBaseOptionsContentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EsignsBaseOptionsContentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here; attaching is done by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.esigns_base_options_content_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EsignsBaseOptionsContentFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the id of the missing view.
    missingId: {
      id = R.id.esignsOptionsHeader;
      // findChildViewById searches only the root's children, never the root itself.
      TextView esignsOptionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (esignsOptionsHeader == null) {
        break missingId;
      }

      id = R.id.esignsOptionsList;
      SbisList esignsOptionsList = ViewBindings.findChildViewById(rootView, id);
      if (esignsOptionsList == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type fails with ClassCastException.
      return new EsignsBaseOptionsContentFragmentBinding((LinearLayout) rootView,
          esignsOptionsHeader, esignsOptionsList);
    }
    // getResourceName gives the full name, such as package:id/esignsOptionsList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
