/*
 * Ties the person_card_activity_status layout to typed references for its status containers, the
 * ActivityStatusView and two text views. inflate always inflates without attaching, attaches by
 * hand if asked, and passes the root to bind. bind looks up five child views in order and builds
 * the holder only if every one is found. Otherwise it throws an exception naming the first missing
 * ID. All fields are final and set once through the private constructor.
 */
package ru.gardetra.sbis.person_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.gardetra.sbis.design.profile.person.ActivityStatusView;
import ru.gardetra.sbis.person_card.R;

/**
 * View binding for the person_card_activity_status layout.
 */
public final class PersonCardActivityStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child LinearLayout found by its own ID, separate from rootView, although both have the same
   * type.
   */
  @NonNull
  public final LinearLayout personCardActivityStatusContainer;

  /**
   * The FrameLayout around personCardActivityStatusView, looked up before the view it contains.
   */
  @NonNull
  public final FrameLayout personCardActivityStatusViewContainer;

  @NonNull
  public final ActivityStatusView personCardActivityStatusView;

  @NonNull
  public final TextView personCardLastActivityStatusTime;

  @NonNull
  public final TextView personCardLastActivityStatusTypeNote;

  /**
   * Private: instances come only from bind, after all five views have been found.
   */
  private PersonCardActivityStatusBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout personCardActivityStatusContainer, @NonNull FrameLayout personCardActivityStatusViewContainer, @NonNull ActivityStatusView personCardActivityStatusView, @NonNull TextView personCardLastActivityStatusTime, @NonNull TextView personCardLastActivityStatusTypeNote) {
    this.rootView = rootView;
    this.personCardActivityStatusContainer = personCardActivityStatusContainer;
    this.personCardActivityStatusViewContainer = personCardActivityStatusViewContainer;
    this.personCardActivityStatusView = personCardActivityStatusView;
    this.personCardLastActivityStatusTime = personCardLastActivityStatusTime;
    this.personCardLastActivityStatusTypeNote = personCardLastActivityStatusTypeNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonCardActivityStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonCardActivityStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, because attaching through the inflater would make it return parent
    // instead of the new root that bind must search.
    View root = inflater.inflate(R.layout.person_card_activity_status, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonCardActivityStatusBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it is the ID of the first absent view.
    int id;
    // Labeled block: any failed lookup breaks out to the error path, and only a complete set
    // returns from inside.
    missingId: {
      id = R.id.person_card_activity_status_container;
      LinearLayout personCardActivityStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (personCardActivityStatusContainer == null) {
        break missingId;
      }

      id = R.id.person_card_activity_status_view_container;
      FrameLayout personCardActivityStatusViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (personCardActivityStatusViewContainer == null) {
        break missingId;
      }

      id = R.id.person_card_activity_status_view;
      // Typed as ActivityStatusView, so the view with this ID must be of that type for the
      // assignment to hold.
      ActivityStatusView personCardActivityStatusView = ViewBindings.findChildViewById(rootView, id);
      if (personCardActivityStatusView == null) {
        break missingId;
      }

      id = R.id.person_card_last_activity_status_time;
      TextView personCardLastActivityStatusTime = ViewBindings.findChildViewById(rootView, id);
      if (personCardLastActivityStatusTime == null) {
        break missingId;
      }

      id = R.id.person_card_last_activity_status_type_note;
      TextView personCardLastActivityStatusTypeNote = ViewBindings.findChildViewById(rootView, id);
      if (personCardLastActivityStatusTypeNote == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails with
      // ClassCastException.
      return new PersonCardActivityStatusBinding((LinearLayout) rootView, personCardActivityStatusContainer, personCardActivityStatusViewContainer, personCardActivityStatusView, personCardLastActivityStatusTime, personCardLastActivityStatusTypeNote);
    }
    // Resolves the ID to its resource name, such as one ending in
    // id/person_card_last_activity_status_time. Views after the first missing one are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
