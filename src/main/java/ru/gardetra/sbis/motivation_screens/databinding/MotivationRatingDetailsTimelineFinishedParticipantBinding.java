/*
 * Binds one finished-participant row of the rating details timeline: a LinearLayout root with a
 * badge image, two text views and a person view. inflate creates the row, and bind finds the four
 * children in a fixed order. bind stops at the first one that is absent, throwing a
 * NullPointerException that names its resource. A returned binding always has all four fields set,
 * so callers can use them without null checks. Nothing is shared between instances; each row
 * inflated gets its own binding.
 */
package ru.gardetra.sbis.motivation_screens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.gardetra.sbis.design.profile.person.PersonView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.motivation_screens.R;

public final class MotivationRatingDetailsTimelineFinishedParticipantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView motivationRatingDetailsFinalBadge;

  /**
   * Both name fields are SbisTextView, so the constructor cannot catch them being swapped; bind
   * passes them in declaration order.
   */
  @NonNull
  public final SbisTextView motivationRatingDetailsFinalName;

  @NonNull
  public final SbisTextView motivationRatingDetailsFinalNameLastname;

  /**
   * Set only when the lookup finds a PersonView; a view of another type under this ID makes bind
   * throw ClassCastException at the assignment.
   */
  @NonNull
  public final PersonView motivationRatingDetailsFinalPhoto;

  private MotivationRatingDetailsTimelineFinishedParticipantBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView motivationRatingDetailsFinalBadge,
      @NonNull SbisTextView motivationRatingDetailsFinalName,
      @NonNull SbisTextView motivationRatingDetailsFinalNameLastname,
      @NonNull PersonView motivationRatingDetailsFinalPhoto) {
    this.rootView = rootView;
    this.motivationRatingDetailsFinalBadge = motivationRatingDetailsFinalBadge;
    this.motivationRatingDetailsFinalName = motivationRatingDetailsFinalName;
    this.motivationRatingDetailsFinalNameLastname = motivationRatingDetailsFinalNameLastname;
    this.motivationRatingDetailsFinalPhoto = motivationRatingDetailsFinalPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MotivationRatingDetailsTimelineFinishedParticipantBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MotivationRatingDetailsTimelineFinishedParticipantBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout parameters; when attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.motivation_rating_details_timeline_finished_participant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MotivationRatingDetailsTimelineFinishedParticipantBinding bind(
      @NonNull View rootView) {
    // Records the ID currently being searched, so the error message after the block can name it.
    int id;
    missingId: {
      // The lookup order decides which ID is reported when several are absent. With both the badge
      // and the photo missing, only the badge's ID appears in the message.
      id = R.id.motivation_rating_details_final_badge;
      SimpleDraweeView motivationRatingDetailsFinalBadge = ViewBindings.findChildViewById(rootView, id);
      if (motivationRatingDetailsFinalBadge == null) {
        break missingId;
      }

      id = R.id.motivation_rating_details_final_name;
      SbisTextView motivationRatingDetailsFinalName = ViewBindings.findChildViewById(rootView, id);
      if (motivationRatingDetailsFinalName == null) {
        break missingId;
      }

      id = R.id.motivation_rating_details_final_name_lastname;
      SbisTextView motivationRatingDetailsFinalNameLastname = ViewBindings.findChildViewById(rootView, id);
      if (motivationRatingDetailsFinalNameLastname == null) {
        break missingId;
      }

      id = R.id.motivation_rating_details_final_photo;
      PersonView motivationRatingDetailsFinalPhoto = ViewBindings.findChildViewById(rootView, id);
      if (motivationRatingDetailsFinalPhoto == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new MotivationRatingDetailsTimelineFinishedParticipantBinding((LinearLayout) rootView,
          motivationRatingDetailsFinalBadge, motivationRatingDetailsFinalName,
          motivationRatingDetailsFinalNameLastname, motivationRatingDetailsFinalPhoto);
    }
    // getResourceName turns the numeric id into its full resource name for the message; it relies
    // on rootView's resources knowing that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
