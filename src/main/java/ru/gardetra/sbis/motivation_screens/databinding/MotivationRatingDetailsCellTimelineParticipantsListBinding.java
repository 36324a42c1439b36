/*
 * Binds the participants-list timeline cell of the rating details layout: a ConstraintLayout root
 * with comment, date and title text views and a PersonCollageLineView for avatars. inflate builds
 * the tree and passes the root to bind. bind resolves the four views by id in order and returns a
 * binding holding them all, or throws naming the first id not found. Callers then use the public
 * final fields directly.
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
 * Binds R.layout.motivation_rating_details_cell_timeline_participants_list: its root and the views that the code reaches by id.
 */
public final class MotivationRatingDetailsCellTimelineParticipantsListBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationRatingDetailsComment;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationRatingDetailsDate;

  /**
   * Typed as PersonCollageLineView, so a view of another class under this id would fail the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final ru.gardetra.sbis.design.profile.personcollagelist.PersonCollageLineView motivationRatingDetailsParticipantsAvatars;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationRatingDetailsTitle;

  /**
   * Private; bind is the only caller and passes views it has already checked are non-null.
   */
  private MotivationRatingDetailsCellTimelineParticipantsListBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationRatingDetailsComment, @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationRatingDetailsDate, @NonNull ru.gardetra.sbis.design.profile.personcollagelist.PersonCollageLineView motivationRatingDetailsParticipantsAvatars, @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationRatingDetailsTitle) {
    this.rootView = rootView;
    this.motivationRatingDetailsComment = motivationRatingDetailsComment;
    this.motivationRatingDetailsDate = motivationRatingDetailsDate;
    this.motivationRatingDetailsParticipantsAvatars = motivationRatingDetailsParticipantsAvatars;
    this.motivationRatingDetailsTitle = motivationRatingDetailsTitle;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MotivationRatingDetailsCellTimelineParticipantsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MotivationRatingDetailsCellTimelineParticipantsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params for that parent
    // while leaving the add to the addView call below.
    View root = inflater.inflate(R.layout.motivation_rating_details_cell_timeline_participants_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MotivationRatingDetailsCellTimelineParticipantsListBinding bind(@NonNull View rootView) {
    int id;
    // The order is comment, date, avatars, title, and id is set before each search. If comment and
    // date are found but the avatars view is not, the break leaves id at
    // R.id.motivation_rating_details_participants_avatars and the title is never searched.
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

      id = R.id.motivation_rating_details_participants_avatars;
      ru.gardetra.sbis.design.profile.personcollagelist.PersonCollageLineView motivationRatingDetailsParticipantsAvatars = ViewBindings.findChildViewById(rootView, id);
      if (motivationRatingDetailsParticipantsAvatars == null) {
        break missingId;
      }

      id = R.id.motivation_rating_details_title;
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationRatingDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (motivationRatingDetailsTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root must be a ConstraintLayout for the
      // cast.
      return new MotivationRatingDetailsCellTimelineParticipantsListBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, motivationRatingDetailsComment, motivationRatingDetailsDate, motivationRatingDetailsParticipantsAvatars, motivationRatingDetailsTitle);
    }
    // getResourceName gives the readable resource name for the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
