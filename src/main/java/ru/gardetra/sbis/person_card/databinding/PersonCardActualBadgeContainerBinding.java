/*
 * Wraps an inflated badge-container layout, a LinearLayout root with two TextViews, in an object
 * whose fields point straight at those views. Both inflate overloads end in bind, which looks up
 * each required child by id in a fixed order and builds the binding only when all are found. If
 * any child is absent, bind throws a NullPointerException whose message carries the resource name
 * of the first missing id. Callers use getRoot to place the layout and the two public fields to
 * fill it.
 */
package ru.gardetra.sbis.person_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.gardetra.sbis.person_card.R;

/**
 * View binding for the person_card_actual_badge_container layout.
 */
public final class PersonCardActualBadgeContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView personCardActualBadgeContainerTitle;

  @NonNull
  public final TextView personCardActualBadgeContainerArrow;

  private PersonCardActualBadgeContainerBinding(@NonNull LinearLayout rootView, @NonNull TextView personCardActualBadgeContainerTitle, @NonNull TextView personCardActualBadgeContainerArrow) {
    this.rootView = rootView;
    this.personCardActualBadgeContainerTitle = personCardActualBadgeContainerTitle;
    this.personCardActualBadgeContainerArrow = personCardActualBadgeContainerArrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonCardActualBadgeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonCardActualBadgeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attachToRoot false and adds the view by hand afterwards, so the root
    // returned here is the layout itself and never the parent; attachToParent true therefore needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.person_card_actual_badge_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonCardActualBadgeContainerBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this labeled block and skips the return, so control reaches the throw with
    // id still holding the id that failed; for example, if the title is found but the arrow is
    // not, the message names the arrow id.
    missingId: {
      id = R.id.person_card_actual_badge_container_title;
      TextView personCardActualBadgeContainerTitle = ViewBindings.findChildViewById(rootView, id);
      if (personCardActualBadgeContainerTitle == null) {
        break missingId;
      }

      id = R.id.person_card_actual_badge_container_arrow;
      TextView personCardActualBadgeContainerArrow = ViewBindings.findChildViewById(rootView, id);
      if (personCardActualBadgeContainerArrow == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout; any other root type fails here
      // with ClassCastException instead of the missing-view message.
      return new PersonCardActualBadgeContainerBinding((LinearLayout) rootView, personCardActualBadgeContainerTitle, personCardActualBadgeContainerArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
