/*
 * Binds the views of the com_w_item_responsible layout to typed fields. Either inflate method
 * creates the view tree and hands its root to bind. bind looks up six children by id and passes
 * them, with the root, to the private constructor. The root also serves as the section field, so
 * getRoot and comWResponsibleSection return the same object. If a child is missing, binding stops
 * with an exception that names that child's id.
 */
package ru.gardetra.sbis.common_work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.common_work.R;
import ru.gardetra.sbis.design.profile.person.PersonView;

@SuppressWarnings({"unchecked", "RedundantSuppression"})
public final class ComWItemResponsibleBinding implements ViewBinding {
  // Same object as comWResponsibleSection, because bind passes the cast root for both.
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PersonView comWResponsibleAvatar;

  @NonNull
  public final TextView comWResponsibleDepartment;

  @NonNull
  public final TextView comWResponsibleName;

  @NonNull
  public final TextView comWResponsiblePhoneCallIcon;

  @NonNull
  public final ConstraintLayout comWResponsibleSection;

  @NonNull
  public final TextView comWResponsibleTitle;

  @NonNull
  public final TextView comWResponsibleVideoCallIcon;

  // Private, so bind is the only way to build a binding, and bind supplies every argument
  // non-null.
  private ComWItemResponsibleBinding(@NonNull ConstraintLayout rootView,
      @NonNull PersonView comWResponsibleAvatar, @NonNull TextView comWResponsibleDepartment,
      @NonNull TextView comWResponsibleName, @NonNull TextView comWResponsiblePhoneCallIcon,
      @NonNull ConstraintLayout comWResponsibleSection, @NonNull TextView comWResponsibleTitle,
      @NonNull TextView comWResponsibleVideoCallIcon) {
    this.rootView = rootView;
    this.comWResponsibleAvatar = comWResponsibleAvatar;
    this.comWResponsibleDepartment = comWResponsibleDepartment;
    this.comWResponsibleName = comWResponsibleName;
    this.comWResponsiblePhoneCallIcon = comWResponsiblePhoneCallIcon;
    this.comWResponsibleSection = comWResponsibleSection;
    this.comWResponsibleTitle = comWResponsibleTitle;
    this.comWResponsibleVideoCallIcon = comWResponsibleVideoCallIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  @SuppressWarnings({"unchecked", "RedundantSuppression"})
  public static ComWItemResponsibleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params generated from a parent and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  @SuppressWarnings({"unchecked", "RedundantSuppression"})
  public static ComWItemResponsibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the returned view is the layout
    // root rather than the parent; a given parent still supplies layout params. Passing true with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(ru.gardetra.sbis.common_work.R.layout.com_w_item_responsible, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @SuppressWarnings({"unchecked", "RedundantSuppression"})
  public static ComWItemResponsibleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw below with id still holding that lookup's id.
    missingId: {
      id = R.id.com_w_responsible_avatar;
      PersonView comWResponsibleAvatar = ViewBindings.findChildViewById(rootView, id);
      if (comWResponsibleAvatar == null) {
        break missingId;
      }

      id = R.id.com_w_responsible_department;
      TextView comWResponsibleDepartment = ViewBindings.findChildViewById(rootView, id);
      if (comWResponsibleDepartment == null) {
        break missingId;
      }

      id = R.id.com_w_responsible_name;
      TextView comWResponsibleName = ViewBindings.findChildViewById(rootView, id);
      if (comWResponsibleName == null) {
        break missingId;
      }

      id = R.id.com_w_responsible_phone_call_icon;
      TextView comWResponsiblePhoneCallIcon = ViewBindings.findChildViewById(rootView, id);
      if (comWResponsiblePhoneCallIcon == null) {
        break missingId;
      }

      // The section is the root itself, so no lookup or id update happens here; a root that is not
      // a ConstraintLayout throws ClassCastException at this cast.
      ConstraintLayout comWResponsibleSection = (ConstraintLayout) rootView;

      id = R.id.com_w_responsible_title;
      TextView comWResponsibleTitle = ViewBindings.findChildViewById(rootView, id);
      if (comWResponsibleTitle == null) {
        break missingId;
      }

      id = R.id.com_w_responsible_video_call_icon;
      TextView comWResponsibleVideoCallIcon = ViewBindings.findChildViewById(rootView, id);
      if (comWResponsibleVideoCallIcon == null) {
        break missingId;
      }

      return new ComWItemResponsibleBinding((ConstraintLayout) rootView, comWResponsibleAvatar,
          comWResponsibleDepartment, comWResponsibleName, comWResponsiblePhoneCallIcon,
          comWResponsibleSection, comWResponsibleTitle, comWResponsibleVideoCallIcon);
    }
    // For example, if only the title is missing, id still holds R.id.com_w_responsible_title, and
    // the message names that resource in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
