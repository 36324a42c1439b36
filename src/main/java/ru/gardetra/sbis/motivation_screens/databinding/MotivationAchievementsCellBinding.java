/*
 * Gives typed access to the views of the achievements cell layout. inflate builds the layout and
 * hands its root to bind. bind looks up each of the thirteen required children by id and, when all
 * are found, passes them with the root to the private constructor. The first absent id stops the
 * lookups and throws a NullPointerException naming that resource. All fields are final and
 * non-null, so a binding stays tied to the view tree it was built from.
 */
package ru.gardetra.sbis.motivation_screens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.motivation_screens.R;

/**
 * Binds R.layout.motivation_achievements_cell: its root and the views that the code reaches by id.
 */
public final class MotivationAchievementsCellBinding implements ViewBinding {
  /**
   * bind casts the given root to ConstraintLayout, so a layout with another root type fails there
   * with ClassCastException.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * Each public field holds the child found under the matching motivation_common_cell_achievements
   * id, and bind never builds a binding with one of them missing.
   */
  @NonNull
  public final ru.gardetra.sbis.design.profile.person.PersonView motivationCommonCellAchievementsAuthor;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationCommonCellAchievementsAuthorName;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationCommonCellAchievementsAuthorPosition;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationCommonCellAchievementsAutoPivIcon;

  /**
   * A plain TextView, not an SbisTextView like most text fields here. The declared class must
   * match the layout, since a mismatch throws ClassCastException inside bind.
   */
  @NonNull
  public final android.widget.TextView motivationCommonCellAchievementsComment;

  @NonNull
  public final android.widget.TextView motivationCommonCellAchievementsCommentPersonal;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationCommonCellAchievementsDate;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationCommonCellAchievementsFirstValue;

  /**
   * A Fresco SimpleDraweeView, as is the virtual money icon field.
   */
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView motivationCommonCellAchievementsIcon;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationCommonCellAchievementsName;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationCommonCellAchievementsSecondValue;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationCommonCellAchievementsTitle;

  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView motivationCommonCellAchievementsVirtualMoneyIcon;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private MotivationAchievementsCellBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull ru.gardetra.sbis.design.profile.person.PersonView motivationCommonCellAchievementsAuthor, @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationCommonCellAchievementsAuthorName, @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationCommonCellAchievementsAuthorPosition, @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationCommonCellAchievementsAutoPivIcon, @NonNull android.widget.TextView motivationCommonCellAchievementsComment, @NonNull android.widget.TextView motivationCommonCellAchievementsCommentPersonal, @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationCommonCellAchievementsDate, @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationCommonCellAchievementsFirstValue, @NonNull com.facebook.drawee.view.SimpleDraweeView motivationCommonCellAchievementsIcon, @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationCommonCellAchievementsName, @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationCommonCellAchievementsSecondValue, @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationCommonCellAchievementsTitle, @NonNull com.facebook.drawee.view.SimpleDraweeView motivationCommonCellAchievementsVirtualMoneyIcon) {
    this.rootView = rootView;
    this.motivationCommonCellAchievementsAuthor = motivationCommonCellAchievementsAuthor;
    this.motivationCommonCellAchievementsAuthorName = motivationCommonCellAchievementsAuthorName;
    this.motivationCommonCellAchievementsAuthorPosition = motivationCommonCellAchievementsAuthorPosition;
    this.motivationCommonCellAchievementsAutoPivIcon = motivationCommonCellAchievementsAutoPivIcon;
    this.motivationCommonCellAchievementsComment = motivationCommonCellAchievementsComment;
    this.motivationCommonCellAchievementsCommentPersonal = motivationCommonCellAchievementsCommentPersonal;
    this.motivationCommonCellAchievementsDate = motivationCommonCellAchievementsDate;
    this.motivationCommonCellAchievementsFirstValue = motivationCommonCellAchievementsFirstValue;
    this.motivationCommonCellAchievementsIcon = motivationCommonCellAchievementsIcon;
    this.motivationCommonCellAchievementsName = motivationCommonCellAchievementsName;
    this.motivationCommonCellAchievementsSecondValue = motivationCommonCellAchievementsSecondValue;
    this.motivationCommonCellAchievementsTitle = motivationCommonCellAchievementsTitle;
    this.motivationCommonCellAchievementsVirtualMoneyIcon = motivationCommonCellAchievementsVirtualMoneyIcon;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, which Java
   * allows as a covariant override.
   */
  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    // Returns the same root that was passed to bind.
    return rootView;
  }

  @NonNull
  public static MotivationAchievementsCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are ignored, because there is no container
    // to build layout params for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MotivationAchievementsCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand. inflate with attach set to true
    // returns the parent, while bind needs the layout root.
    View root = inflater.inflate(R.layout.motivation_achievements_cell, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding wraps the inflated root, whether or not it was attached.
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, without inflating it again.
   */
  @NonNull
  public static MotivationAchievementsCellBinding bind(@NonNull View rootView) {
    // id always holds the id under test, so after a break it names the view that was not found.
    int id;
    // Every break missingId skips the remaining lookups and the return and lands on the error path
    // below.
    missingId: {
      id = R.id.motivation_common_cell_achievements_author;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when nothing matches.
      ru.gardetra.sbis.design.profile.person.PersonView motivationCommonCellAchievementsAuthor = ViewBindings.findChildViewById(rootView, id);
      if (motivationCommonCellAchievementsAuthor == null) {
        break missingId;
      }

      id = R.id.motivation_common_cell_achievements_author_name;
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationCommonCellAchievementsAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (motivationCommonCellAchievementsAuthorName == null) {
        break missingId;
      }

      id = R.id.motivation_common_cell_achievements_author_position;
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationCommonCellAchievementsAuthorPosition = ViewBindings.findChildViewById(rootView, id);
      if (motivationCommonCellAchievementsAuthorPosition == null) {
        break missingId;
      }

      id = R.id.motivation_common_cell_achievements_auto_piv_icon;
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationCommonCellAchievementsAutoPivIcon = ViewBindings.findChildViewById(rootView, id);
      if (motivationCommonCellAchievementsAutoPivIcon == null) {
        break missingId;
      }

      id = R.id.motivation_common_cell_achievements_comment;
      android.widget.TextView motivationCommonCellAchievementsComment = ViewBindings.findChildViewById(rootView, id);
      if (motivationCommonCellAchievementsComment == null) {
        break missingId;
      }

      // The comment and personal comment views are the only children looked up as plain TextView.
      id = R.id.motivation_common_cell_achievements_comment_personal;
      android.widget.TextView motivationCommonCellAchievementsCommentPersonal = ViewBindings.findChildViewById(rootView, id);
      if (motivationCommonCellAchievementsCommentPersonal == null) {
        break missingId;
      }

      id = R.id.motivation_common_cell_achievements_date;
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationCommonCellAchievementsDate = ViewBindings.findChildViewById(rootView, id);
      if (motivationCommonCellAchievementsDate == null) {
        break missingId;
      }

      id = R.id.motivation_common_cell_achievements_first_value;
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationCommonCellAchievementsFirstValue = ViewBindings.findChildViewById(rootView, id);
      if (motivationCommonCellAchievementsFirstValue == null) {
        break missingId;
      }

      // Lookups run in this fixed order. For example, if both the icon and title views were
      // missing, the error would name the icon id, because it is checked first.
      id = R.id.motivation_common_cell_achievements_icon;
      com.facebook.drawee.view.SimpleDraweeView motivationCommonCellAchievementsIcon = ViewBindings.findChildViewById(rootView, id);
      if (motivationCommonCellAchievementsIcon == null) {
        break missingId;
      }

      id = R.id.motivation_common_cell_achievements_name;
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationCommonCellAchievementsName = ViewBindings.findChildViewById(rootView, id);
      if (motivationCommonCellAchievementsName == null) {
        break missingId;
      }

      id = R.id.motivation_common_cell_achievements_second_value;
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationCommonCellAchievementsSecondValue = ViewBindings.findChildViewById(rootView, id);
      if (motivationCommonCellAchievementsSecondValue == null) {
        break missingId;
      }

      id = R.id.motivation_common_cell_achievements_title;
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationCommonCellAchievementsTitle = ViewBindings.findChildViewById(rootView, id);
      if (motivationCommonCellAchievementsTitle == null) {
        break missingId;
      }

      // This is the last lookup; once it succeeds, every required view is present.
      id = R.id.motivation_common_cell_achievements_virtual_money_icon;
      com.facebook.drawee.view.SimpleDraweeView motivationCommonCellAchievementsVirtualMoneyIcon = ViewBindings.findChildViewById(rootView, id);
      if (motivationCommonCellAchievementsVirtualMoneyIcon == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed.
      return new MotivationAchievementsCellBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, motivationCommonCellAchievementsAuthor, motivationCommonCellAchievementsAuthorName, motivationCommonCellAchievementsAuthorPosition, motivationCommonCellAchievementsAutoPivIcon, motivationCommonCellAchievementsComment, motivationCommonCellAchievementsCommentPersonal, motivationCommonCellAchievementsDate, motivationCommonCellAchievementsFirstValue, motivationCommonCellAchievementsIcon, motivationCommonCellAchievementsName, motivationCommonCellAchievementsSecondValue, motivationCommonCellAchievementsTitle, motivationCommonCellAchievementsVirtualMoneyIcon);
    }
    // getResourceName turns the last id tried into its full package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of bind and inflate are not forced to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
