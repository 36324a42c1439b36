/*
 * Wraps an expense tree row whose root is a SwipeableLayout holding two LinearLayouts and five
 * SbisTextView children. bind checks the children in a fixed order and builds the instance only
 * when all seven are present; otherwise it throws with the first missing id. The swipeable root is
 * exposed twice, as rootView and as swipeExpenseItem. The constructor is private, so callers reach
 * instances only through the inflate overloads or bind.
 */
package ru.gardetra.sbis.calendar.events.business_trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.events.business_trip.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout;

public final class BusinessTripExpenseTreeItemBinding implements ViewBinding {
  @NonNull
  private final SwipeableLayout rootView;

  @NonNull
  public final LinearLayout blockTitle;

  @NonNull
  public final SbisTextView businessTripExpenseAttachmentIcon;

  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final SbisTextView ivExpand;

  /**
   * Same object as rootView, taken from the cast of the root in bind.
   */
  @NonNull
  public final SwipeableLayout swipeExpenseItem;

  @NonNull
  public final SbisTextView tvAmount;

  @NonNull
  public final SbisTextView tvComment;

  @NonNull
  public final SbisTextView tvTitle;

  private BusinessTripExpenseTreeItemBinding(@NonNull SwipeableLayout rootView,
      @NonNull LinearLayout blockTitle, @NonNull SbisTextView businessTripExpenseAttachmentIcon,
      @NonNull LinearLayout itemRoot, @NonNull SbisTextView ivExpand,
      @NonNull SwipeableLayout swipeExpenseItem, @NonNull SbisTextView tvAmount,
      @NonNull SbisTextView tvComment, @NonNull SbisTextView tvTitle) {
    this.rootView = rootView;
    this.blockTitle = blockTitle;
    this.businessTripExpenseAttachmentIcon = businessTripExpenseAttachmentIcon;
    this.itemRoot = itemRoot;
    this.ivExpand = ivExpand;
    this.swipeExpenseItem = swipeExpenseItem;
    this.tvAmount = tvAmount;
    this.tvComment = tvComment;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SwipeableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessTripExpenseTreeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessTripExpenseTreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the root view itself is returned; a given
    // parent only shapes its layout params.
    View root = inflater.inflate(R.layout.business_trip_expense_tree_item, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessTripExpenseTreeItemBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view, leaving its resource id in id.
    int id;
    // The lookup order decides which id is reported when several are missing: with both iv_expand
    // and tv_title absent, the block stops at iv_expand and tv_title is never checked.
    missingId: {
      id = R.id.block_title;
      LinearLayout blockTitle = ViewBindings.findChildViewById(rootView, id);
      if (blockTitle == null) {
        break missingId;
      }

      id = R.id.business_trip_expense_attachment_icon;
      SbisTextView businessTripExpenseAttachmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (businessTripExpenseAttachmentIcon == null) {
        break missingId;
      }

      id = R.id.item_root;
      LinearLayout itemRoot = ViewBindings.findChildViewById(rootView, id);
      if (itemRoot == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      SbisTextView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a SwipeableLayout throws
      // ClassCastException before tv_amount and the later ids are checked.
      SwipeableLayout swipeExpenseItem = (SwipeableLayout) rootView;

      id = R.id.tv_amount;
      SbisTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      SbisTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_title;
      SbisTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast root and swipeExpenseItem are both the view passed into bind.
      return new BusinessTripExpenseTreeItemBinding((SwipeableLayout) rootView, blockTitle,
          businessTripExpenseAttachmentIcon, itemRoot, ivExpand, swipeExpenseItem, tvAmount,
          tvComment, tvTitle);
    }
    // getResourceName turns the saved id into its readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
