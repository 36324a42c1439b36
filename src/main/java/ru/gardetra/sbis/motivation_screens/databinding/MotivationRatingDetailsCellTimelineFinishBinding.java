/*
 * Holds the views of layout motivation_rating_details_cell_timeline_finish: a root
 * ConstraintLayout, three text views, and three participant slots. Each slot is wrapped in its own
 * MotivationRatingDetailsTimelineFinishedParticipantBinding. inflate builds the tree and passes it
 * to bind. bind resolves the ids in the order comment, date, first, second, third, title. Each
 * slot view is turned into a nested binding as soon as it is found. The first absent id stops bind
 * with a NullPointerException naming that id, so a returned object has all six fields set.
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
 * Binds R.layout.motivation_rating_details_cell_timeline_finish: its root and the views that the code reaches by id.
 */
public final class MotivationRatingDetailsCellTimelineFinishBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationRatingDetailsComment;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationRatingDetailsDate;

  /**
   * Unlike the text fields, each slot field holds a nested binding object rather than a view, so
   * its inner views are reached through that object.
   */
  @NonNull
  public final ru.gardetra.sbis.motivation_screens.databinding.MotivationRatingDetailsTimelineFinishedParticipantBinding motivationRatingDetailsFinishedFirst;

  @NonNull
  public final ru.gardetra.sbis.motivation_screens.databinding.MotivationRatingDetailsTimelineFinishedParticipantBinding motivationRatingDetailsFinishedSecond;

  @NonNull
  public final ru.gardetra.sbis.motivation_screens.databinding.MotivationRatingDetailsTimelineFinishedParticipantBinding motivationRatingDetailsFinishedThird;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationRatingDetailsTitle;

  /**
   * Private, and called only after every lookup and every nested bind has returned.
   */
  private MotivationRatingDetailsCellTimelineFinishBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationRatingDetailsComment, @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationRatingDetailsDate, @NonNull ru.gardetra.sbis.motivation_screens.databinding.MotivationRatingDetailsTimelineFinishedParticipantBinding motivationRatingDetailsFinishedFirst, @NonNull ru.gardetra.sbis.motivation_screens.databinding.MotivationRatingDetailsTimelineFinishedParticipantBinding motivationRatingDetailsFinishedSecond, @NonNull ru.gardetra.sbis.motivation_screens.databinding.MotivationRatingDetailsTimelineFinishedParticipantBinding motivationRatingDetailsFinishedThird, @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationRatingDetailsTitle) {
    this.rootView = rootView;
    this.motivationRatingDetailsComment = motivationRatingDetailsComment;
    this.motivationRatingDetailsDate = motivationRatingDetailsDate;
    this.motivationRatingDetailsFinishedFirst = motivationRatingDetailsFinishedFirst;
    this.motivationRatingDetailsFinishedSecond = motivationRatingDetailsFinishedSecond;
    this.motivationRatingDetailsFinishedThird = motivationRatingDetailsFinishedThird;
    this.motivationRatingDetailsTitle = motivationRatingDetailsTitle;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MotivationRatingDetailsCellTimelineFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MotivationRatingDetailsCellTimelineFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false because with true the inflater returns the parent, and bind
    // would then search the wrong tree.
    View root = inflater.inflate(R.layout.motivation_rating_details_cell_timeline_finish, parent, false);
    // parent has to be non-null when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MotivationRatingDetailsCellTimelineFinishBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break reports the first missing one. For example,
    // if the date and the second slot are both absent, the message names the date id only.
    missingId: {
      id = R.id.motivation_rating_details_comment;
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationRatingDetailsComment = ViewBindings.findChildViewById(rootView, id);
      if (motivationRatingDetailsComment == null) {
        break missingId;
      }

      id = R.id.motivation_rating_details_date;
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationRatingDetailsDate = ViewBindings.findChildViewById(rootView, id);
      if (motivationRatingDetailsDate == null) {
        break missingId;
      }

      id = R.id.motivation_rating_details_finished_first;
      // The slot view is fetched as a plain View, because only its id in this tree is used here.
      // The typed object is made from it in the next step.
      View motivationRatingDetailsFinishedFirst_ = ViewBindings.findChildViewById(rootView, id);
      if (motivationRatingDetailsFinishedFirst_ == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null. An exception
      // thrown inside it leaves this method directly and is not reported through id.
      ru.gardetra.sbis.motivation_screens.databinding.MotivationRatingDetailsTimelineFinishedParticipantBinding motivationRatingDetailsFinishedFirst = ru.gardetra.sbis.motivation_screens.databinding.MotivationRatingDetailsTimelineFinishedParticipantBinding.bind(motivationRatingDetailsFinishedFirst_);

      // The second slot follows the same find, check and wrap steps as the first. It gets a
      // separate nested binding over its own view.
      id = R.id.motivation_rating_details_finished_second;
      View motivationRatingDetailsFinishedSecond_ = ViewBindings.findChildViewById(rootView, id);
      if (motivationRatingDetailsFinishedSecond_ == null) {
        break missingId;
      }
      ru.gardetra.sbis.motivation_screens.databinding.MotivationRatingDetailsTimelineFinishedParticipantBinding motivationRatingDetailsFinishedSecond = ru.gardetra.sbis.motivation_screens.databinding.MotivationRatingDetailsTimelineFinishedParticipantBinding.bind(motivationRatingDetailsFinishedSecond_);

      // The third slot is the last of the nested lookups. A failure here means comment, date and
      // the first two slots were already found.
      id = R.id.motivation_rating_details_finished_third;
      View motivationRatingDetailsFinishedThird_ = ViewBindings.findChildViewById(rootView, id);
      if (motivationRatingDetailsFinishedThird_ == null) {
        break missingId;
      }
      ru.gardetra.sbis.motivation_screens.databinding.MotivationRatingDetailsTimelineFinishedParticipantBinding motivationRatingDetailsFinishedThird = ru.gardetra.sbis.motivation_screens.databinding.MotivationRatingDetailsTimelineFinishedParticipantBinding.bind(motivationRatingDetailsFinishedThird_);

      id = R.id.motivation_rating_details_title;
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationRatingDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (motivationRatingDetailsTitle == null) {
        break missingId;
      }

      // Reached only when all six parts were resolved. The root must be a ConstraintLayout, or the
      // cast throws ClassCastException.
      return new MotivationRatingDetailsCellTimelineFinishBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, motivationRatingDetailsComment, motivationRatingDetailsDate, motivationRatingDetailsFinishedFirst, motivationRatingDetailsFinishedSecond, motivationRatingDetailsFinishedThird, motivationRatingDetailsTitle);
    }
    // Resolves the id left by the failing lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
