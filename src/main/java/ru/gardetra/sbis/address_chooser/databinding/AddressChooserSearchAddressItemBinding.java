/*
 * View binding for a single-view layout whose root is the title text view, so the root and the
 * title field hold the same object. inflate builds the view detached, adds it to the parent only
 * if asked, and then passes it to bind, which casts it.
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
 * View binding for address_chooser_search_address_item: its root is the title text view itself.
 */
public final class AddressChooserSearchAddressItemBinding implements ViewBinding {
  @NonNull
  private final SbisTextView rootView;

  @NonNull
  public final SbisTextView addressChooserSearchAddressItemTitle;

  /**
   * When built through bind, both arguments are the same view.
   */
  private AddressChooserSearchAddressItemBinding(@NonNull SbisTextView rootView, @NonNull SbisTextView addressChooserSearchAddressItemTitle) {
    this.rootView = rootView;
    this.addressChooserSearchAddressItemTitle = addressChooserSearchAddressItemTitle;
  }

  @Override
  @NonNull
  public SbisTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressChooserSearchAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not apply the layout's root layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressChooserSearchAddressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the view itself, so bind always gets the layout root rather
    // than the parent. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.address_chooser_search_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** The view must be the root of a address_chooser_search_address_item layout. */
  @NonNull
  public static AddressChooserSearchAddressItemBinding bind(@NonNull View rootView) {
    // A root that is not an SbisTextView throws ClassCastException here.
    SbisTextView addressChooserSearchAddressItemTitle = (SbisTextView) rootView;
    return new AddressChooserSearchAddressItemBinding(addressChooserSearchAddressItemTitle, addressChooserSearchAddressItemTitle);
  }
}
