/*
 * Binds the additional_days_fragment layout to typed fields: a FrameLayout root holding a done
 * button and a list. Each inflate overload builds the view tree and passes its root to bind. bind
 * finds each required child by id and throws, naming the id, if one is absent.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.events.vacation.view.R;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.list.view.SbisList;

public final class AdditionalDaysFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SbisRoundButton btnDone;

  @NonNull
  public final SbisList list;

  private AdditionalDaysFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull SbisRoundButton btnDone, @NonNull SbisList list) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.list = list;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdditionalDaysFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachment off and added by hand afterwards. If attachToParent is
   * true, parent must be non-null, or addView throws.
   */
  @NonNull
  public static AdditionalDaysFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.additional_days_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run btn_done, then list. If both are missing, only btn_done is reported, because the
   * first failed lookup exits the block.
   */
  @NonNull
  public static AdditionalDaysFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with its id in "id".
    int id;
    missingId: {
      id = R.id.btn_done;
      SbisRoundButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.list;
      SbisList list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a FrameLayout.
      return new AdditionalDaysFragmentBinding((FrameLayout) rootView, btnDone, list);
    }
    // getResourceName turns the numeric id kept in id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
