/*
 * Wraps the root LinearLayout of edopas_mass_passages_progress_dialog_fragment and does no child
 * lookups. inflate inflates without attaching, adds the root to the parent only on request, and
 * hands it to bind, which only checks for null and casts.
 */
package ru.gardetra.sbis.edo.passage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.gardetra.sbis.edo.passage.R;

/**
 * View binding for edopas_mass_passages_progress_dialog_fragment. It has no views looked up by id.
 */
public final class EdopasMassPassagesProgressDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Private, so instances come only through bind.
   */
  private EdopasMassPassagesProgressDialogFragmentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EdopasMassPassagesProgressDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EdopasMassPassagesProgressDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edopas_mass_passages_progress_dialog_fragment, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EdopasMassPassagesProgressDialogFragmentBinding bind(@NonNull View rootView) {
    // An explicit null check, since with no child lookups nothing else touches the view before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the root is not a LinearLayout.
    return new EdopasMassPassagesProgressDialogFragmentBinding((LinearLayout) rootView);
  }
}
