/*
 * Holds typed references to the nine id-marked views of the employee_common_about_me_view layout
 * under a LinearLayout root: titles and values for the about text, birthday and gender, plus two
 * SbisTextViews named for birthday visibility. inflate builds the view tree without attaching it,
 * adds the root to the parent only when asked, and passes it to bind. bind looks each id up among
 * the root's children in a fixed order. It either returns a complete binding or throws a
 * NullPointerException that names the first id it could not find.
 */
package ru.gardetra.sbis.employee_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.employee_common.R;

/**
 * View binding for employee_common_about_me_view.
 */
public final class EmployeeCommonAboutMeViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, not one of the looked-up children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView employeeCommonAboutMeViewInfoTitle;

  /**
   * Typed as EditText, unlike the other value views, so getText() on it returns an Editable.
   */
  @NonNull
  public final EditText employeeCommonAboutMeViewInfoValue;

  @NonNull
  public final TextView employeeCommonAboutViewBirthdayEditValue;

  @NonNull
  public final SbisTextView employeeCommonAboutViewBirthdayFormatVisibility;

  @NonNull
  public final TextView employeeCommonAboutViewBirthdayTitle;

  @NonNull
  public final SbisTextView employeeCommonAboutViewBirthdayTitleVisibility;

  @NonNull
  public final TextView employeeCommonAboutViewBirthdayValue;

  @NonNull
  public final TextView employeeCommonAboutViewGenderTitle;

  @NonNull
  public final SbisTextView employeeCommonAboutViewGenderValue;

  /**
   * Private: instances come only from bind, which passes a non-null value for every argument.
   */
  private EmployeeCommonAboutMeViewBinding(@NonNull LinearLayout rootView, @NonNull TextView employeeCommonAboutMeViewInfoTitle, @NonNull EditText employeeCommonAboutMeViewInfoValue, @NonNull TextView employeeCommonAboutViewBirthdayEditValue, @NonNull SbisTextView employeeCommonAboutViewBirthdayFormatVisibility, @NonNull TextView employeeCommonAboutViewBirthdayTitle, @NonNull SbisTextView employeeCommonAboutViewBirthdayTitleVisibility, @NonNull TextView employeeCommonAboutViewBirthdayValue, @NonNull TextView employeeCommonAboutViewGenderTitle, @NonNull SbisTextView employeeCommonAboutViewGenderValue) {
    this.rootView = rootView;
    this.employeeCommonAboutMeViewInfoTitle = employeeCommonAboutMeViewInfoTitle;
    this.employeeCommonAboutMeViewInfoValue = employeeCommonAboutMeViewInfoValue;
    this.employeeCommonAboutViewBirthdayEditValue = employeeCommonAboutViewBirthdayEditValue;
    this.employeeCommonAboutViewBirthdayFormatVisibility = employeeCommonAboutViewBirthdayFormatVisibility;
    this.employeeCommonAboutViewBirthdayTitle = employeeCommonAboutViewBirthdayTitle;
    this.employeeCommonAboutViewBirthdayTitleVisibility = employeeCommonAboutViewBirthdayTitleVisibility;
    this.employeeCommonAboutViewBirthdayValue = employeeCommonAboutViewBirthdayValue;
    this.employeeCommonAboutViewGenderTitle = employeeCommonAboutViewGenderTitle;
    this.employeeCommonAboutViewGenderValue = employeeCommonAboutViewGenderValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmployeeCommonAboutMeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmployeeCommonAboutMeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false limits the parent to supplying layout params; with attachToParent true and a null
    // parent, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.employee_common_about_me_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmployeeCommonAboutMeViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id left at the id just tried, so the code
    // after it reports that exact view. For example, if the first two views are found but the
    // birthday edit value is not, the message ends with the resource name of
    // employee_common_about_view_birthday_edit_value.
    missingId: {
      id = R.id.employee_common_about_me_view_info_title;
      // ViewBindings.findChildViewById searches the root's children and their subtrees, not the
      // root view itself. It returns null when the root is not a ViewGroup, which fails this first
      // check.
      TextView employeeCommonAboutMeViewInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (employeeCommonAboutMeViewInfoTitle == null) {
        break missingId;
      }

      id = R.id.employee_common_about_me_view_info_value;
      EditText employeeCommonAboutMeViewInfoValue = ViewBindings.findChildViewById(rootView, id);
      if (employeeCommonAboutMeViewInfoValue == null) {
        break missingId;
      }

      id = R.id.employee_common_about_view_birthday_edit_value;
      TextView employeeCommonAboutViewBirthdayEditValue = ViewBindings.findChildViewById(rootView, id);
      if (employeeCommonAboutViewBirthdayEditValue == null) {
        break missingId;
      }

      id = R.id.employee_common_about_view_birthday_format_visibility;
      SbisTextView employeeCommonAboutViewBirthdayFormatVisibility = ViewBindings.findChildViewById(rootView, id);
      if (employeeCommonAboutViewBirthdayFormatVisibility == null) {
        break missingId;
      }

      id = R.id.employee_common_about_view_birthday_title;
      TextView employeeCommonAboutViewBirthdayTitle = ViewBindings.findChildViewById(rootView, id);
      if (employeeCommonAboutViewBirthdayTitle == null) {
        break missingId;
      }

      id = R.id.employee_common_about_view_birthday_title_visibility;
      SbisTextView employeeCommonAboutViewBirthdayTitleVisibility = ViewBindings.findChildViewById(rootView, id);
      if (employeeCommonAboutViewBirthdayTitleVisibility == null) {
        break missingId;
      }

      id = R.id.employee_common_about_view_birthday_value;
      TextView employeeCommonAboutViewBirthdayValue = ViewBindings.findChildViewById(rootView, id);
      if (employeeCommonAboutViewBirthdayValue == null) {
        break missingId;
      }

      id = R.id.employee_common_about_view_gender_title;
      TextView employeeCommonAboutViewGenderTitle = ViewBindings.findChildViewById(rootView, id);
      if (employeeCommonAboutViewGenderTitle == null) {
        break missingId;
      }

      id = R.id.employee_common_about_view_gender_value;
      SbisTextView employeeCommonAboutViewGenderValue = ViewBindings.findChildViewById(rootView, id);
      if (employeeCommonAboutViewGenderValue == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all nine lookups succeed; a root of another
      // type throws ClassCastException here.
      return new EmployeeCommonAboutMeViewBinding((LinearLayout) rootView, employeeCommonAboutMeViewInfoTitle, employeeCommonAboutMeViewInfoValue, employeeCommonAboutViewBirthdayEditValue, employeeCommonAboutViewBirthdayFormatVisibility, employeeCommonAboutViewBirthdayTitle, employeeCommonAboutViewBirthdayTitleVisibility, employeeCommonAboutViewBirthdayValue, employeeCommonAboutViewGenderTitle, employeeCommonAboutViewGenderValue);
    }
    // getResourceName gives the id in package:type/entry form, so the message names the layout id
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

