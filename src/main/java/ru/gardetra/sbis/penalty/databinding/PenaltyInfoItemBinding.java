/*
 * Ties the penalty_info_item layout, whose root is a ConstraintLayout, to typed references. These
 * cover a penalty's texts, its sums split into integer and fraction views, and three Group views
 * over the paid, unpaid and discount parts. inflate always inflates without attaching, attaches by
 * hand if asked, and hands the root to bind. bind looks up twelve child views in a fixed order and
 * builds the holder only if all of them exist; otherwise it throws an exception naming the first
 * missing ID.
 */
package ru.gardetra.sbis.penalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.penalty.R;

/**
 * View binding for penalty_info_item: the article of a penalty and its sum, paid, unpaid or with a
 * discount.
 */
public final class PenaltyInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SbisTextView penaltyDescription;

  @NonNull
  public final SbisTextView penaltyDiscountDescription;

  /**
   * A ConstraintLayout Group: setting its visibility also sets the visibility of every view it
   * references, so one call shows or hides the whole discount part.
   */
  @NonNull
  public final Group penaltyDiscountGroup;

  /**
   * The fraction part of the discounted sum, shown next to penaltyDiscountSumInteger.
   */
  @NonNull
  public final SbisTextView penaltyDiscountSumFraction;

  @NonNull
  public final SbisTextView penaltyDiscountSumInteger;

  /**
   * Group over the unpaid part; its visibility, like that of penaltyPaidGroup, applies to all the
   * views it references.
   */
  @NonNull
  public final Group penaltyNotPaidGroup;

  @NonNull
  public final Group penaltyPaidGroup;

  @NonNull
  public final SbisTextView penaltyPaidSumFraction;

  @NonNull
  public final SbisTextView penaltyPaidSumInteger;

  /**
   * The fraction part of the main sum, paired with penaltySumInteger.
   */
  @NonNull
  public final SbisTextView penaltySumFraction;

  @NonNull
  public final SbisTextView penaltySumInteger;

  @NonNull
  public final SbisTextView penaltyText;

  /**
   * Private: the only caller is bind, which passes all twelve views already found.
   */
  private PenaltyInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SbisTextView penaltyDescription,
      @NonNull SbisTextView penaltyDiscountDescription,
      @NonNull Group penaltyDiscountGroup,
      @NonNull SbisTextView penaltyDiscountSumFraction,
      @NonNull SbisTextView penaltyDiscountSumInteger,
      @NonNull Group penaltyNotPaidGroup,
      @NonNull Group penaltyPaidGroup,
      @NonNull SbisTextView penaltyPaidSumFraction,
      @NonNull SbisTextView penaltyPaidSumInteger,
      @NonNull SbisTextView penaltySumFraction,
      @NonNull SbisTextView penaltySumInteger,
      @NonNull SbisTextView penaltyText) {
    this.rootView = rootView;
    this.penaltyDescription = penaltyDescription;
    this.penaltyDiscountDescription = penaltyDiscountDescription;
    this.penaltyDiscountGroup = penaltyDiscountGroup;
    this.penaltyDiscountSumFraction = penaltyDiscountSumFraction;
    this.penaltyDiscountSumInteger = penaltyDiscountSumInteger;
    this.penaltyNotPaidGroup = penaltyNotPaidGroup;
    this.penaltyPaidGroup = penaltyPaidGroup;
    this.penaltyPaidSumFraction = penaltyPaidSumFraction;
    this.penaltyPaidSumInteger = penaltyPaidSumInteger;
    this.penaltySumFraction = penaltySumFraction;
    this.penaltySumInteger = penaltySumInteger;
    this.penaltyText = penaltyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PenaltyInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters declared on the root of penalty_info_item are
    // ignored and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PenaltyInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, because with true the inflater would return parent rather
    // than the new root, and bind needs the root.
    View root = inflater.inflate(R.layout.penalty_info_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PenaltyInfoItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the ID of the first view that was
    // absent.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path; only a full set of
    // twelve views reaches the return inside it.
    missingId: {
      id = R.id.penalty_description;
      SbisTextView penaltyDescription = ViewBindings.findChildViewById(rootView, id);
      if (penaltyDescription == null) {
        break missingId;
      }

      id = R.id.penalty_discount_description;
      SbisTextView penaltyDiscountDescription = ViewBindings.findChildViewById(rootView, id);
      if (penaltyDiscountDescription == null) {
        break missingId;
      }

      id = R.id.penalty_discount_group;
      // Group views are looked up like any other child, so a layout without one of the three
      // groups also fails here.
      Group penaltyDiscountGroup = ViewBindings.findChildViewById(rootView, id);
      if (penaltyDiscountGroup == null) {
        break missingId;
      }

      id = R.id.penalty_discount_sum_fraction;
      SbisTextView penaltyDiscountSumFraction = ViewBindings.findChildViewById(rootView, id);
      if (penaltyDiscountSumFraction == null) {
        break missingId;
      }

      id = R.id.penalty_discount_sum_integer;
      SbisTextView penaltyDiscountSumInteger = ViewBindings.findChildViewById(rootView, id);
      if (penaltyDiscountSumInteger == null) {
        break missingId;
      }

      id = R.id.penalty_not_paid_group;
      Group penaltyNotPaidGroup = ViewBindings.findChildViewById(rootView, id);
      if (penaltyNotPaidGroup == null) {
        break missingId;
      }

      id = R.id.penalty_paid_group;
      Group penaltyPaidGroup = ViewBindings.findChildViewById(rootView, id);
      if (penaltyPaidGroup == null) {
        break missingId;
      }

      id = R.id.penalty_paid_sum_fraction;
      SbisTextView penaltyPaidSumFraction = ViewBindings.findChildViewById(rootView, id);
      if (penaltyPaidSumFraction == null) {
        break missingId;
      }

      id = R.id.penalty_paid_sum_integer;
      SbisTextView penaltyPaidSumInteger = ViewBindings.findChildViewById(rootView, id);
      if (penaltyPaidSumInteger == null) {
        break missingId;
      }

      id = R.id.penalty_sum_fraction;
      SbisTextView penaltySumFraction = ViewBindings.findChildViewById(rootView, id);
      if (penaltySumFraction == null) {
        break missingId;
      }

      id = R.id.penalty_sum_integer;
      SbisTextView penaltySumInteger = ViewBindings.findChildViewById(rootView, id);
      if (penaltySumInteger == null) {
        break missingId;
      }

      id = R.id.penalty_text;
      SbisTextView penaltyText = ViewBindings.findChildViewById(rootView, id);
      if (penaltyText == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; another root type fails with
      // ClassCastException.
      return new PenaltyInfoItemBinding((ConstraintLayout) rootView, penaltyDescription, penaltyDiscountDescription, penaltyDiscountGroup, penaltyDiscountSumFraction, penaltyDiscountSumInteger, penaltyNotPaidGroup, penaltyPaidGroup, penaltyPaidSumFraction, penaltyPaidSumInteger, penaltySumFraction, penaltySumInteger, penaltyText);
    }
    // Resolves the numeric ID to its resource name, such as one ending in id/penalty_paid_group.
    // Only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
