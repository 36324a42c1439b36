/*
 * Inflates the fund selector item layout and holds its four child views: three SbisTextView labels
 * and one SimpleDraweeView icon. Both inflate overloads end in bind, which looks up each view by
 * ID in a fixed order. It builds the holder only when all four are found; otherwise it throws a
 * NullPointerException naming the first missing ID. Callers then read the public fields, or call
 * getRoot for the ConstraintLayout at the top of the layout.
 */
package ru.gardetra.sbis.achievements.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.gardetra.sbis.achievements.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

/**
 * This class contains static utility methods to inflate XML views
 * using LayoutInflaters and bind them with Java code.
 */
public final class AchievementsSelectorItemFundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SbisTextView achievementsSelectorItemFundBalance;

  @NonNull
  public final SbisTextView achievementsSelectorItemFundDesc;

  @NonNull
  public final SbisTextView achievementsSelectorItemFundName;

  @NonNull
  public final SimpleDraweeView achievementsSelectorItemFundSumIcon;

  private AchievementsSelectorItemFundBinding(@NonNull ConstraintLayout rootView,
      @NonNull SbisTextView achievementsSelectorItemFundBalance,
      @NonNull SbisTextView achievementsSelectorItemFundDesc,
      @NonNull SbisTextView achievementsSelectorItemFundName,
      @NonNull SimpleDraweeView achievementsSelectorItemFundSumIcon) {
    this.rootView = rootView;
    this.achievementsSelectorItemFundBalance = achievementsSelectorItemFundBalance;
    this.achievementsSelectorItemFundDesc = achievementsSelectorItemFundDesc;
    this.achievementsSelectorItemFundName = achievementsSelectorItemFundName;
    this.achievementsSelectorItemFundSumIcon = achievementsSelectorItemFundSumIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AchievementsSelectorItemFundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container, and the
    // view is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AchievementsSelectorItemFundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, so bind always receives the
    // layout's own root rather than the parent. When attachToParent is true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.achievements_selector_item_fund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AchievementsSelectorItemFundBinding bind(@NonNull View rootView) {
    // Holds the ID most recently tried, so after a break it identifies exactly the view that was
    // not found.
    int id;
    // The labeled block lets any failed lookup skip past the constructor straight to the shared
    // error path below.
    missingId: {
      id = R.id.achievements_selector_item_fund_balance;
      SbisTextView achievementsSelectorItemFundBalance = ViewBindings.findChildViewById(rootView, id);
      if (achievementsSelectorItemFundBalance == null) {
        break missingId;
      }

      id = R.id.achievements_selector_item_fund_desc;
      SbisTextView achievementsSelectorItemFundDesc = ViewBindings.findChildViewById(rootView, id);
      if (achievementsSelectorItemFundDesc == null) {
        break missingId;
      }

      id = R.id.achievements_selector_item_fund_name;
      SbisTextView achievementsSelectorItemFundName = ViewBindings.findChildViewById(rootView, id);
      if (achievementsSelectorItemFundName == null) {
        break missingId;
      }

      id = R.id.achievements_selector_item_fund_sum_icon;
      SimpleDraweeView achievementsSelectorItemFundSumIcon = ViewBindings.findChildViewById(rootView, id);
      if (achievementsSelectorItemFundSumIcon == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new AchievementsSelectorItemFundBinding((ConstraintLayout) rootView,
          achievementsSelectorItemFundBalance, achievementsSelectorItemFundDesc,
          achievementsSelectorItemFundName, achievementsSelectorItemFundSumIcon);
    }
    // getResourceName turns the numeric ID into its readable "package:type/name" form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
