/*
 * Wraps an inflated address_chooser_search_header_item layout whose root is a single SbisTextView,
 * so the root and the title field are the same object. Both inflate overloads inflate the layout
 * without attaching it, optionally add it to the parent, and then pass it to bind, which casts the
 * view and builds the binding.
 */
package ru.gardetra.sbis.address_chooser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import ru.gardetra.sbis.address_chooser.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

/**
 * View binding for address_chooser_search_header_item: its root is the title text view itself.
 */
public final class AddressChooserSearchHeaderItemBinding implements ViewBinding {
  @NonNull
  private final SbisTextView rootView;

  @NonNull
  public final SbisTextView addressChooserSearchHeaderItemTitle;

  private AddressChooserSearchHeaderItemBinding(@NonNull SbisTextView rootView, @NonNull SbisTextView addressChooserSearchHeaderItemTitle) {
    this.rootView = rootView;
    this.addressChooserSearchHeaderItemTitle = addressChooserSearchHeaderItemTitle;
  }

  @Override
  @NonNull
  public SbisTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressChooserSearchHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressChooserSearchHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses the parent for layout params. When
    // attachToParent is true, the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.address_chooser_search_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** The view must be the root of a address_chooser_search_header_item layout. */
  @NonNull
  public static AddressChooserSearchHeaderItemBinding bind(@NonNull View rootView) {
    // Throws ClassCastException when the view is not an SbisTextView. No child lookup is needed,
    // since the root is the title.
    SbisTextView addressChooserSearchHeaderItemTitle = (SbisTextView) rootView;
    return new AddressChooserSearchHeaderItemBinding(addressChooserSearchHeaderItemTitle, addressChooserSearchHeaderItemTitle);
  }
}
