/*
 * Binds the single-participant timeline cell of the rating details layout: a ConstraintLayout root
 * holding title, date and comment text views plus a participant's name, position and PersonView
 * photo. inflate creates the tree and calls bind, which searches six ids in a fixed order and
 * builds the binding only when every one is found. The first missing id stops the search and is
 * named in a thrown NullPointerException, so callers never receive a binding with a null field.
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
 * Binds R.layout.motivation_rating_details_cell_timeline_single_participant: its root and the views that the code reaches by id.
 */
public final class MotivationRatingDetailsCellTimelineSingleParticipantBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationRatingDetailsComment;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationRatingDetailsDate;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationRatingDetailsSingleParticipantName;

  /**
   * The one non-text child; its declared type PersonView means a view of another class under this
   * id fails in bind with ClassCastException.
   */
  @NonNull
  public final ru.gardetra.sbis.design.profile.person.PersonView motivationRatingDetailsSingleParticipantPhoto;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationRatingDetailsSingleParticipantPosition;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationRatingDetailsTitle;

  /**
   * Private; instances come only from bind, which has already resolved all six views.
   */
  private MotivationRatingDetailsCellTimelineSingleParticipantBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationRatingDetailsComment, @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationRatingDetailsDate, @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationRatingDetailsSingleParticipantName, @NonNull ru.gardetra.sbis.design.profile.person.PersonView motivationRatingDetailsSingleParticipantPhoto, @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationRatingDetailsSingleParticipantPosition, @NonNull ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationRatingDetailsTitle) {
    this.rootView = rootView;
    this.motivationRatingDetailsComment = motivationRatingDetailsComment;
    this.motivationRatingDetailsDate = motivationRatingDetailsDate;
    this.motivationRatingDetailsSingleParticipantName = motivationRatingDetailsSingleParticipantName;
    this.motivationRatingDetailsSingleParticipantPhoto = motivationRatingDetailsSingleParticipantPhoto;
    this.motivationRatingDetailsSingleParticipantPosition = motivationRatingDetailsSingleParticipantPosition;
    this.motivationRatingDetailsTitle = motivationRatingDetailsTitle;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MotivationRatingDetailsCellTimelineSingleParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MotivationRatingDetailsCellTimelineSingleParticipantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only to build layout params. Attaching, when requested, is done
    // afterwards by addView, so bind sees the same tree in both cases.
    View root = inflater.inflate(R.layout.motivation_rating_details_cell_timeline_single_participant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MotivationRatingDetailsCellTimelineSingleParticipantBinding bind(@NonNull View rootView) {
    int id;
    // Order of search: comment, date, name, photo, position, title. Because id is written before
    // each search, a layout lacking both photo and position reports only the photo id, the first
    // one reached.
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

      id = R.id.motivation_rating_details_single_participant_name;
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationRatingDetailsSingleParticipantName = ViewBindings.findChildViewById(rootView, id);
      if (motivationRatingDetailsSingleParticipantName == null) {
        break missingId;
      }

      // Found after the name and before the position; if this lookup fails, the name view already
      // found is discarded with the rest.
      id = R.id.motivation_rating_details_single_participant_photo;
      ru.gardetra.sbis.design.profile.person.PersonView motivationRatingDetailsSingleParticipantPhoto = ViewBindings.findChildViewById(rootView, id);
      if (motivationRatingDetailsSingleParticipantPhoto == null) {
        break missingId;
      }

      id = R.id.motivation_rating_details_single_participant_position;
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationRatingDetailsSingleParticipantPosition = ViewBindings.findChildViewById(rootView, id);
      if (motivationRatingDetailsSingleParticipantPosition == null) {
        break missingId;
      }

      id = R.id.motivation_rating_details_title;
      ru.gardetra.sbis.design.sbis_text_view.SbisTextView motivationRatingDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (motivationRatingDetailsTitle == null) {
        break missingId;
      }

      // Only reached after six successful lookups; the root must be a ConstraintLayout or the cast
      // throws.
      return new MotivationRatingDetailsCellTimelineSingleParticipantBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, motivationRatingDetailsComment, motivationRatingDetailsDate, motivationRatingDetailsSingleParticipantName, motivationRatingDetailsSingleParticipantPhoto, motivationRatingDetailsSingleParticipantPosition, motivationRatingDetailsTitle);
    }
    // Converts the id left by the break into its resource name, which ends the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
