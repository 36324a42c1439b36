/*
 * Ties the penalty_dop_info_item layout to typed references. inflate creates the view tree and
 * passes its root to bind, which looks up six child views by ID and stores them, with the root
 * cast to LinearLayout, in a holder whose fields are all final. If any of the six views is absent,
 * bind stops at the first one and throws, so no holder is made with some views unset.
 */
package ru.gardetra.sbis.penalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.penalty.R;

/**
 * View binding for penalty_dop_info_item: the date, vehicle, address and UIN of a penalty, the UIN copy
 * action and the grid of its photos.
 */
public final class PenaltyDopInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SbisTextView penaltyAddressValue;

  @NonNull
  public final SbisTextView penaltyDateValue;

  @NonNull
  public final GridLayout penaltyImages;

  @NonNull
  public final SbisTextView penaltyUinAction;

  @NonNull
  public final SbisTextView penaltyUinValue;

  @NonNull
  public final SbisTextView penaltyVValue;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private PenaltyDopInfoItemBinding(@NonNull LinearLayout rootView,
      @NonNull SbisTextView penaltyAddressValue,
      @NonNull SbisTextView penaltyDateValue,
      @NonNull GridLayout penaltyImages,
      @NonNull SbisTextView penaltyUinAction,
      @NonNull SbisTextView penaltyUinValue,
      @NonNull SbisTextView penaltyVValue) {
    this.rootView = rootView;
    this.penaltyAddressValue = penaltyAddressValue;
    this.penaltyDateValue = penaltyDateValue;
    this.penaltyImages = penaltyImages;
    this.penaltyUinAction = penaltyUinAction;
    this.penaltyUinValue = penaltyUinValue;
    this.penaltyVValue = penaltyVValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PenaltyDopInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters declared on the root of penalty_dop_info_item
    // are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PenaltyDopInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches by hand below. With true, the inflater would
    // return the parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.penalty_dop_info_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PenaltyDopInfoItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the first view that was absent.
    int id;
    // Labeled block: a failed lookup breaks out to the error path below, while success returns
    // from inside the block.
    missingId: {
      id = R.id.penalty_address_value;
      SbisTextView penaltyAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (penaltyAddressValue == null) {
        break missingId;
      }

      id = R.id.penalty_date_value;
      SbisTextView penaltyDateValue = ViewBindings.findChildViewById(rootView, id);
      if (penaltyDateValue == null) {
        break missingId;
      }

      id = R.id.penalty_images;
      GridLayout penaltyImages = ViewBindings.findChildViewById(rootView, id);
      if (penaltyImages == null) {
        break missingId;
      }

      id = R.id.penalty_uin_action;
      SbisTextView penaltyUinAction = ViewBindings.findChildViewById(rootView, id);
      if (penaltyUinAction == null) {
        break missingId;
      }

      id = R.id.penalty_uin_value;
      SbisTextView penaltyUinValue = ViewBindings.findChildViewById(rootView, id);
      if (penaltyUinValue == null) {
        break missingId;
      }

      id = R.id.penalty_v_value;
      SbisTextView penaltyVValue = ViewBindings.findChildViewById(rootView, id);
      if (penaltyVValue == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; any other view type fails
      // here with ClassCastException.
      return new PenaltyDopInfoItemBinding((LinearLayout) rootView, penaltyAddressValue, penaltyDateValue, penaltyImages, penaltyUinAction, penaltyUinValue, penaltyVValue);
    }
    // Turns the numeric ID into its resource name for the message, such as a name ending in
    // id/penalty_images. Views after the first missing one are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
