/*
 * Binds the edopas_signing_info_fragment layout, whose LinearLayout root holds a toolbar, a
 * progress bar, a list and a signing button, each exposed as a final field. inflate inflates
 * without attaching, adds the root to the parent only on request, and passes it to bind. bind
 * finds the four views by id in a fixed order. The binding is built only when all four are found;
 * otherwise the first id that is missing is reported.
 */
package ru.gardetra.sbis.edo.passage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.toolbar.Toolbar;
import ru.gardetra.sbis.edo.passage.R;
import ru.gardetra.sbis.list.view.SbisList;

/**
 * View binding for edopas_signing_info_fragment. bind() throws when a child view is missing.
 */
public final class EdopasSigningInfoFragmentBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * None of the four public views is null after construction, since bind stops at the first lookup
   * that returns null.
   */
  @NonNull
  public final Toolbar edopasToolbar;

  @NonNull
  public final ProgressBar edopasProgressBar;

  @NonNull
  public final SbisList edopasList;

  @NonNull
  public final SbisButton edopasSigningButton;

  /**
   * Private, so instances come only from bind.
   */
  private EdopasSigningInfoFragmentBinding(@NonNull LinearLayout rootView, @NonNull Toolbar edopasToolbar, @NonNull ProgressBar edopasProgressBar, @NonNull SbisList edopasList, @NonNull SbisButton edopasSigningButton) {
    this.rootView = rootView;
    this.edopasToolbar = edopasToolbar;
    this.edopasProgressBar = edopasProgressBar;
    this.edopasList = edopasList;
    this.edopasSigningButton = edopasSigningButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EdopasSigningInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached and has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EdopasSigningInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root, which bind casts.
    View root = inflater.inflate(R.layout.edopas_signing_info_fragment, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EdopasSigningInfoFragmentBinding bind(@NonNull View rootView) {
    // Holds the id currently being sought, so after a break it names the view that failed.
    int id;
    // Any break skips the return and reaches the error path. Lookups run in the order toolbar,
    // progress bar, list, button, so when two views are missing only the earlier one is reported.
    missingId: {
      id = R.id.edopasToolbar;
      Toolbar edopasToolbar = ViewBindings.findChildViewById(rootView, id);
      if (edopasToolbar == null) {
        break missingId;
      }

      id = R.id.edopasProgressBar;
      ProgressBar edopasProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (edopasProgressBar == null) {
        break missingId;
      }

      id = R.id.edopasList;
      SbisList edopasList = ViewBindings.findChildViewById(rootView, id);
      if (edopasList == null) {
        break missingId;
      }

      id = R.id.edopasSigningButton;
      SbisButton edopasSigningButton = ViewBindings.findChildViewById(rootView, id);
      if (edopasSigningButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new EdopasSigningInfoFragmentBinding((LinearLayout) rootView, edopasToolbar, edopasProgressBar, edopasList, edopasSigningButton);
    }
    // Converts the numeric id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with a NullPointerException instead of returning a binding that holds a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
