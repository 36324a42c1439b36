/*
 * Connects the description block's layout to typed view references. The block holds a link-aware
 * text field and an icon text view. inflate builds the view tree, and bind looks up both children
 * inside it and returns a holder whose fields never change after construction. bind can also be
 * called on a tree that is already inflated; if a child is missing, no holder is built.
 */
package ru.gardetra.sbis.calendar.events.time_off.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.eventcards.ui.EditTextWithLinks;
import ru.gardetra.sbis.calendar.events.time_off.R;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

/**
 * Привязка представления к данным блока описания отсутствия.
 */
public final class CalendarTimeOffContainerDescriptionViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditTextWithLinks fragmentTimeOffDescription;

  @NonNull
  public final SbisTextView fragmentTimeOffDescriptionIcon;

  private CalendarTimeOffContainerDescriptionViewBinding(@NonNull RelativeLayout rootView,
      @NonNull EditTextWithLinks fragmentTimeOffDescription,
      @NonNull SbisTextView fragmentTimeOffDescriptionIcon) {
    this.rootView = rootView;
    this.fragmentTimeOffDescription = fragmentTimeOffDescription;
    this.fragmentTimeOffDescriptionIcon = fragmentTimeOffDescriptionIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarTimeOffContainerDescriptionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarTimeOffContainerDescriptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout parameters, and the inflater is
    // told not to attach. The root is added by hand only when attachToParent is true, so parent
    // may be null only when that flag is false.
    View root = inflater.inflate(R.layout.calendar_time_off_container_description_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarTimeOffContainerDescriptionViewBinding bind(@NonNull View rootView) {
    // Before each lookup, id is set to the resource being searched for. When the labeled block is
    // left early, id therefore still names the first child that was not found: the description is
    // checked first, then the icon.
    int id;
    missingId: {
      id = R.id.fragment_time_off_description;
      EditTextWithLinks fragmentTimeOffDescription = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTimeOffDescription == null) {
        break missingId;
      }

      id = R.id.fragment_time_off_description_icon;
      SbisTextView fragmentTimeOffDescriptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTimeOffDescriptionIcon == null) {
        break missingId;
      }

      // The layout's root is expected to be a RelativeLayout; any other root type fails here with
      // a ClassCastException, not the missing-view exception below.
      return new CalendarTimeOffContainerDescriptionViewBinding((RelativeLayout) rootView,
          fragmentTimeOffDescription, fragmentTimeOffDescriptionIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
