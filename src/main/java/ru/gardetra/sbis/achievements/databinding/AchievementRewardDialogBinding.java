/*
 * Binds the views of the achievement_reward_dialog layout, whose root is a ScrollView, to typed
 * fields. The inflate overloads inflate that layout and delegate to bind. Bind looks up six
 * required children by ID in a fixed order and builds the binding only when all are present.
 * Otherwise it throws a NullPointerException naming the first missing ID. The root has no public
 * field and is reachable only through getRoot.
 */
package ru.gardetra.sbis.achievements.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import ru.gardetra.sbis.achievements.R;
import ru.gardetra.sbis.achievements.feature.document.ui.cells.rewards.view.RewardView;
import ru.gardetra.sbis.design.buttons.SbisButton;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public final class AchievementRewardDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RewardView achievementRewardDialogValue;

  @NonNull
  public final SbisButton achievementsDialogButtonAdd;

  @NonNull
  public final SbisButton achievementsDialogButtonCancel;

  /**
   * Declared as plain View, so any view class with this ID passes the lookup and the cast.
   */
  @NonNull
  public final View achievementsDialogDivider;

  @NonNull
  public final TextInputLayout achievementsDialogEditTextComment;

  @NonNull
  public final SbisTextView achievementsDialogPersonName;

  private AchievementRewardDialogBinding(@NonNull ScrollView rootView,
      @NonNull RewardView achievementRewardDialogValue,
      @NonNull SbisButton achievementsDialogButtonAdd,
      @NonNull SbisButton achievementsDialogButtonCancel, @NonNull View achievementsDialogDivider,
      @NonNull TextInputLayout achievementsDialogEditTextComment,
      @NonNull SbisTextView achievementsDialogPersonName) {
    this.rootView = rootView;
    this.achievementRewardDialogValue = achievementRewardDialogValue;
    this.achievementsDialogButtonAdd = achievementsDialogButtonAdd;
    this.achievementsDialogButtonCancel = achievementsDialogButtonCancel;
    this.achievementsDialogDivider = achievementsDialogDivider;
    this.achievementsDialogEditTextComment = achievementsDialogEditTextComment;
    this.achievementsDialogPersonName = achievementsDialogPersonName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AchievementRewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AchievementRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the dialog root, so bind receives the ScrollView even
    // when parent is supplied for layout params.
    View root = inflater.inflate(R.layout.achievement_reward_dialog, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AchievementRewardDialogBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out here with id still holding the ID that was not found. The first
    // missing view in the order below is the one reported.
    missingId: {
      id = R.id.achievement_reward_dialog_value;
      RewardView achievementRewardDialogValue = ViewBindings.findChildViewById(rootView, id);
      if (achievementRewardDialogValue == null) {
        break missingId;
      }

      id = R.id.achievements_dialog_button_add;
      SbisButton achievementsDialogButtonAdd = ViewBindings.findChildViewById(rootView, id);
      if (achievementsDialogButtonAdd == null) {
        break missingId;
      }

      id = R.id.achievements_dialog_button_cancel;
      SbisButton achievementsDialogButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (achievementsDialogButtonCancel == null) {
        break missingId;
      }

      id = R.id.achievements_dialog_divider;
      View achievementsDialogDivider = ViewBindings.findChildViewById(rootView, id);
      if (achievementsDialogDivider == null) {
        break missingId;
      }

      id = R.id.achievements_dialog_edit_text_comment;
      TextInputLayout achievementsDialogEditTextComment = ViewBindings.findChildViewById(rootView, id);
      if (achievementsDialogEditTextComment == null) {
        break missingId;
      }

      id = R.id.achievements_dialog_person_name;
      SbisTextView achievementsDialogPersonName = ViewBindings.findChildViewById(rootView, id);
      if (achievementsDialogPersonName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was handed a root that is not a ScrollView.
      return new AchievementRewardDialogBinding((ScrollView) rootView, achievementRewardDialogValue,
          achievementsDialogButtonAdd, achievementsDialogButtonCancel, achievementsDialogDivider,
          achievementsDialogEditTextComment, achievementsDialogPersonName);
    }
    // Resolves the failing ID to its resource name for the message. getResourceName throws
    // Resources.NotFoundException for an ID those resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
