/*
 * Wraps an inflated address_chooser_search_list layout: a LinearLayout root holding the search
 * input, the round done button and the list component view. inflate creates the views and passes
 * the root to bind. bind looks the three children up by id once and keeps them in public final
 * fields, so callers reach them without repeated findViewById calls.
 */
package ru.gardetra.sbis.address_chooser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import ru.gardetra.sbis.address_chooser.R;

/**
 * View binding for address_chooser_search_list.
 */
public final class AddressChooserSearchListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as LinearLayout so callers need no cast.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final ru.gardetra.sbis.design.view.input.text.TextInputView addressChooserSearchField;

  @NonNull
  public final ru.gardetra.sbis.design.buttons.SbisRoundButton addressChooserSearchDone;

  @NonNull
  public final ru.gardetra.sbis.crud4.ListComponentView addressChooserSearchList;

  private AddressChooserSearchListBinding(@NonNull android.widget.LinearLayout rootView, @NonNull ru.gardetra.sbis.design.view.input.text.TextInputView addressChooserSearchField, @NonNull ru.gardetra.sbis.design.buttons.SbisRoundButton addressChooserSearchDone, @NonNull ru.gardetra.sbis.crud4.ListComponentView addressChooserSearchList) {
    this.rootView = rootView;
    this.addressChooserSearchField = addressChooserSearchField;
    this.addressChooserSearchDone = addressChooserSearchDone;
    this.addressChooserSearchList = addressChooserSearchList;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressChooserSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressChooserSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, the parent must be
    // non-null, because the view is added to it by hand.
    View root = inflater.inflate(R.layout.address_chooser_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** The view must be the root of a address_chooser_search_list layout. */
  @NonNull
  public static AddressChooserSearchListBinding bind(@NonNull View rootView) {
    // Each lookup searches the whole subtree under the root, so each id must be present in the
    // layout the view came from.
    ru.gardetra.sbis.design.view.input.text.TextInputView addressChooserSearchField = rootView.findViewById(R.id.address_chooser_search_field);
    ru.gardetra.sbis.design.buttons.SbisRoundButton addressChooserSearchDone = rootView.findViewById(R.id.address_chooser_search_done);
    ru.gardetra.sbis.crud4.ListComponentView addressChooserSearchList = rootView.findViewById(R.id.address_chooser_search_list);
    // The cast requires the passed view to be the layout's LinearLayout root.
    return new AddressChooserSearchListBinding((android.widget.LinearLayout) rootView, addressChooserSearchField, addressChooserSearchDone, addressChooserSearchList);
  }
}
