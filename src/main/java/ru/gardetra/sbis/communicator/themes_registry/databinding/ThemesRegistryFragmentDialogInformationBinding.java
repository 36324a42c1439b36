/*
 * Binds the dialog information screen's layout to typed views: a divider, a participant list with
 * its shadow, a list title, a text input and a toolbar. inflate loads the layout, and bind checks
 * each of the six ids in turn. bind returns a binding only when all six are found; otherwise it
 * throws with the first missing id's name. A view found with the wrong class fails with
 * ClassCastException instead.
 */
package ru.gardetra.sbis.communicator.themes_registry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.communicator.themes_registry.R;
import ru.gardetra.sbis.design.list_utils.SbisListView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;
import ru.gardetra.sbis.design.view.input.text.TextInputView;

public final class ThemesRegistryFragmentDialogInformationBinding implements ViewBinding {
  /**
   * The layout's top view. The cast in bind happens only after all six lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any view class under this id is accepted; the shadow field below works
   * the same way.
   */
  @NonNull
  public final View themesRegistryDialogInformationDivider;

  @NonNull
  public final SbisListView themesRegistryDialogInformationParticipantList;

  @NonNull
  public final View themesRegistryDialogInformationParticipantListShadow;

  @NonNull
  public final SbisTextView themesRegistryDialogInformationPersonListTitle;

  @NonNull
  public final TextInputView themesRegistryDialogInformationTextInput;

  @NonNull
  public final SbisTopNavigationView themesRegistryDialogInformationToolbar;

  /**
   * Private, so bind is the only way to get an instance, and it passes only non-null views.
   */
  private ThemesRegistryFragmentDialogInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull View themesRegistryDialogInformationDivider,
      @NonNull SbisListView themesRegistryDialogInformationParticipantList,
      @NonNull View themesRegistryDialogInformationParticipantListShadow,
      @NonNull SbisTextView themesRegistryDialogInformationPersonListTitle,
      @NonNull TextInputView themesRegistryDialogInformationTextInput,
      @NonNull SbisTopNavigationView themesRegistryDialogInformationToolbar) {
    this.rootView = rootView;
    this.themesRegistryDialogInformationDivider = themesRegistryDialogInformationDivider;
    this.themesRegistryDialogInformationParticipantList = themesRegistryDialogInformationParticipantList;
    this.themesRegistryDialogInformationParticipantListShadow = themesRegistryDialogInformationParticipantListShadow;
    this.themesRegistryDialogInformationPersonListTitle = themesRegistryDialogInformationPersonListTitle;
    this.themesRegistryDialogInformationTextInput = themesRegistryDialogInformationTextInput;
    this.themesRegistryDialogInformationToolbar = themesRegistryDialogInformationToolbar;
  }

  /**
   * Returns the same RelativeLayout that bind cast and passed in.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching.
   */
  @NonNull
  public static ThemesRegistryFragmentDialogInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemesRegistryFragmentDialogInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself, not the parent. A true
    // attachToParent needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.themes_registry_fragment_dialog_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs six lookups in a fixed order and stops at the first one that is missing. The labelled
   * block lets every failure share the single throw below.
   */
  @NonNull
  public static ThemesRegistryFragmentDialogInformationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.themes_registry_dialog_information_divider;
      View themesRegistryDialogInformationDivider = ViewBindings.findChildViewById(rootView, id);
      if (themesRegistryDialogInformationDivider == null) {
        break missingId;
      }

      // Result is cast to SbisListView on assignment, so a view of another class under this id
      // throws ClassCastException here.
      id = R.id.themes_registry_dialog_information_participant_list;
      SbisListView themesRegistryDialogInformationParticipantList = ViewBindings.findChildViewById(rootView, id);
      if (themesRegistryDialogInformationParticipantList == null) {
        break missingId;
      }

      id = R.id.themes_registry_dialog_information_participant_list_shadow;
      View themesRegistryDialogInformationParticipantListShadow = ViewBindings.findChildViewById(rootView, id);
      if (themesRegistryDialogInformationParticipantListShadow == null) {
        break missingId;
      }

      id = R.id.themes_registry_dialog_information_person_list_title;
      SbisTextView themesRegistryDialogInformationPersonListTitle = ViewBindings.findChildViewById(rootView, id);
      if (themesRegistryDialogInformationPersonListTitle == null) {
        break missingId;
      }

      id = R.id.themes_registry_dialog_information_text_input;
      TextInputView themesRegistryDialogInformationTextInput = ViewBindings.findChildViewById(rootView, id);
      if (themesRegistryDialogInformationTextInput == null) {
        break missingId;
      }

      id = R.id.themes_registry_dialog_information_toolbar;
      SbisTopNavigationView themesRegistryDialogInformationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (themesRegistryDialogInformationToolbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all six views passed here are non-null.
      return new ThemesRegistryFragmentDialogInformationBinding((RelativeLayout) rootView,
          themesRegistryDialogInformationDivider, themesRegistryDialogInformationParticipantList,
          themesRegistryDialogInformationParticipantListShadow,
          themesRegistryDialogInformationPersonListTitle, themesRegistryDialogInformationTextInput,
          themesRegistryDialogInformationToolbar);
    }
    // id still names the view whose lookup failed. For example, if only the text input is missing,
    // the message ends with its resource name, which contains
    // id/themes_registry_dialog_information_text_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
