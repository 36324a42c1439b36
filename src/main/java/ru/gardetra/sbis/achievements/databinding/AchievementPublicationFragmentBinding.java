/*
 * Holds typed references to the views of the achievement_publication_fragment layout, whose root
 * is a LinearLayout. Callers either inflate the layout through one of the inflate overloads or
 * pass an existing root to bind. Both routes end in bind, which looks up each required child by
 * resource ID and passes the results to the private constructor. The first ID that cannot be found
 * stops binding with a NullPointerException naming that ID, so a binding object exists only when
 * every listed view was found. After construction the object only exposes the stored views and
 * keeps no other state.
 */
package ru.gardetra.sbis.achievements.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.achievements.R;
import ru.gardetra.sbis.design.checkbox.SbisCheckboxView;
import ru.gardetra.sbis.design.profile.person.PersonView;
import ru.gardetra.sbis.design.profile.personcollagelist.PersonCollageLineView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView;

/**
 * The view fields are public and final so callers reach views directly. Bind is the only caller of
 * the private constructor and rejects null lookups, so each field is non-null for the life of the
 * object.
 */
public final class AchievementPublicationFragmentBinding implements ViewBinding {
  /**
   * Backing field for getRoot. It is the same object as achievementPublicationRoot, because bind
   * passes the cast root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SbisCheckboxView achievementPublicationAllowCommentCheckbox;

  @NonNull
  public final SbisCheckboxView achievementPublicationAllowEvaluationCheckbox;

  @NonNull
  public final SbisTextView achievementPublicationAllowTitle;

  @NonNull
  public final SbisTextView achievementPublicationDepartmentsSpoiler;

  @NonNull
  public final SbisCheckboxView achievementPublicationReceiverCheckbox;

  @NonNull
  public final SbisTextView achievementPublicationReceiverCredentials;

  @NonNull
  public final SbisCheckboxView achievementPublicationReceiverDepartmentCheckbox;

  @NonNull
  public final SbisTextView achievementPublicationReceiverDepartmentValue;

  /**
   * Barrier is a ConstraintLayout helper that is itself a View, so bind finds it by ID and stores
   * it like the visible widgets.
   */
  @NonNull
  public final Barrier achievementPublicationReceiverEnd;

  @NonNull
  public final PersonCollageLineView achievementPublicationReceiverPersonCollageView;

  @NonNull
  public final PersonView achievementPublicationReceiverPersonView;

  @NonNull
  public final SbisTextView achievementPublicationReceiverPosition;

  /**
   * Not found by lookup: the layout root carries this ID itself, so bind stores the root view here
   * as well.
   */
  @NonNull
  public final LinearLayout achievementPublicationRoot;

  @NonNull
  public final SbisCheckboxView achievementPublicationSenderCheckbox;

  @NonNull
  public final SbisTextView achievementPublicationSenderCredentials;

  @NonNull
  public final PersonView achievementPublicationSenderPersonView;

  @NonNull
  public final SbisTextView achievementPublicationSenderPosition;

  @NonNull
  public final Barrier achievementPublicationSenderWallBarrier;

  @NonNull
  public final SbisTopNavigationView achievementPublicationToolbar;

  /**
   * Private, so bind is the only way to get an instance. The argument order matches the field
   * order and bind's constructor call, and swapping two arguments of the same type would compile
   * but wire the wrong views.
   */
  private AchievementPublicationFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull SbisCheckboxView achievementPublicationAllowCommentCheckbox,
      @NonNull SbisCheckboxView achievementPublicationAllowEvaluationCheckbox,
      @NonNull SbisTextView achievementPublicationAllowTitle,
      @NonNull SbisTextView achievementPublicationDepartmentsSpoiler,
      @NonNull SbisCheckboxView achievementPublicationReceiverCheckbox,
      @NonNull SbisTextView achievementPublicationReceiverCredentials,
      @NonNull SbisCheckboxView achievementPublicationReceiverDepartmentCheckbox,
      @NonNull SbisTextView achievementPublicationReceiverDepartmentValue,
      @NonNull Barrier achievementPublicationReceiverEnd,
      @NonNull PersonCollageLineView achievementPublicationReceiverPersonCollageView,
      @NonNull PersonView achievementPublicationReceiverPersonView,
      @NonNull SbisTextView achievementPublicationReceiverPosition,
      @NonNull LinearLayout achievementPublicationRoot,
      @NonNull SbisCheckboxView achievementPublicationSenderCheckbox,
      @NonNull SbisTextView achievementPublicationSenderCredentials,
      @NonNull PersonView achievementPublicationSenderPersonView,
      @NonNull SbisTextView achievementPublicationSenderPosition,
      @NonNull Barrier achievementPublicationSenderWallBarrier,
      @NonNull SbisTopNavigationView achievementPublicationToolbar) {
    this.rootView = rootView;
    this.achievementPublicationAllowCommentCheckbox = achievementPublicationAllowCommentCheckbox;
    this.achievementPublicationAllowEvaluationCheckbox = achievementPublicationAllowEvaluationCheckbox;
    this.achievementPublicationAllowTitle = achievementPublicationAllowTitle;
    this.achievementPublicationDepartmentsSpoiler = achievementPublicationDepartmentsSpoiler;
    this.achievementPublicationReceiverCheckbox = achievementPublicationReceiverCheckbox;
    this.achievementPublicationReceiverCredentials = achievementPublicationReceiverCredentials;
    this.achievementPublicationReceiverDepartmentCheckbox = achievementPublicationReceiverDepartmentCheckbox;
    this.achievementPublicationReceiverDepartmentValue = achievementPublicationReceiverDepartmentValue;
    this.achievementPublicationReceiverEnd = achievementPublicationReceiverEnd;
    this.achievementPublicationReceiverPersonCollageView = achievementPublicationReceiverPersonCollageView;
    this.achievementPublicationReceiverPersonView = achievementPublicationReceiverPersonView;
    this.achievementPublicationReceiverPosition = achievementPublicationReceiverPosition;
    this.achievementPublicationRoot = achievementPublicationRoot;
    this.achievementPublicationSenderCheckbox = achievementPublicationSenderCheckbox;
    this.achievementPublicationSenderCredentials = achievementPublicationSenderCredentials;
    this.achievementPublicationSenderPersonView = achievementPublicationSenderPersonView;
    this.achievementPublicationSenderPosition = achievementPublicationSenderPosition;
    this.achievementPublicationSenderWallBarrier = achievementPublicationSenderWallBarrier;
    this.achievementPublicationToolbar = achievementPublicationToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the layout root as a LinearLayout, which narrows the View return type of
    // ViewBinding.getRoot so callers need no cast.
    return rootView;
  }

  @NonNull
  public static AchievementPublicationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AchievementPublicationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root rather than parent, while parent,
    // if given, still supplies layout params. Attaching happens separately below, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.achievement_publication_fragment, parent, false);
    // When attachToParent is set, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after addView, so if an ID is missing the exception is thrown while root is
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static AchievementPublicationFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. It stays set when a lookup fails, so the code after
    // the block can name the missing view.
    int id;
    // Each failed lookup breaks out of this labelled block to the shared error path. The block
    // ends only in a return, so leaving it always means a view was missing.
    missingId: {
      // Lookups run in the order written here, so when several views are missing the exception
      // reports the first one in this sequence, here the allow-comment checkbox.
      id = R.id.achievement_publication_allow_comment_checkbox;
      // findChildViewById searches below rootView and returns null when no view has the ID. The
      // result is cast to the declared type, so a view with the right ID but another class fails
      // with ClassCastException rather than the missing-ID error.
      SbisCheckboxView achievementPublicationAllowCommentCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (achievementPublicationAllowCommentCheckbox == null) {
        break missingId;
      }

      id = R.id.achievement_publication_allow_evaluation_checkbox;
      SbisCheckboxView achievementPublicationAllowEvaluationCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (achievementPublicationAllowEvaluationCheckbox == null) {
        break missingId;
      }

      id = R.id.achievement_publication_allow_title;
      SbisTextView achievementPublicationAllowTitle = ViewBindings.findChildViewById(rootView, id);
      if (achievementPublicationAllowTitle == null) {
        break missingId;
      }

      id = R.id.achievement_publication_departments_spoiler;
      SbisTextView achievementPublicationDepartmentsSpoiler = ViewBindings.findChildViewById(rootView, id);
      if (achievementPublicationDepartmentsSpoiler == null) {
        break missingId;
      }

      id = R.id.achievement_publication_receiver_checkbox;
      SbisCheckboxView achievementPublicationReceiverCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (achievementPublicationReceiverCheckbox == null) {
        break missingId;
      }

      id = R.id.achievement_publication_receiver_credentials;
      SbisTextView achievementPublicationReceiverCredentials = ViewBindings.findChildViewById(rootView, id);
      if (achievementPublicationReceiverCredentials == null) {
        break missingId;
      }

      id = R.id.achievement_publication_receiver_department_checkbox;
      SbisCheckboxView achievementPublicationReceiverDepartmentCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (achievementPublicationReceiverDepartmentCheckbox == null) {
        break missingId;
      }

      id = R.id.achievement_publication_receiver_department_value;
      SbisTextView achievementPublicationReceiverDepartmentValue = ViewBindings.findChildViewById(rootView, id);
      if (achievementPublicationReceiverDepartmentValue == null) {
        break missingId;
      }

      id = R.id.achievement_publication_receiver_end;
      Barrier achievementPublicationReceiverEnd = ViewBindings.findChildViewById(rootView, id);
      if (achievementPublicationReceiverEnd == null) {
        break missingId;
      }

      id = R.id.achievement_publication_receiver_person_collage_view;
      PersonCollageLineView achievementPublicationReceiverPersonCollageView = ViewBindings.findChildViewById(rootView, id);
      if (achievementPublicationReceiverPersonCollageView == null) {
        break missingId;
      }

      id = R.id.achievement_publication_receiver_person_view;
      PersonView achievementPublicationReceiverPersonView = ViewBindings.findChildViewById(rootView, id);
      if (achievementPublicationReceiverPersonView == null) {
        break missingId;
      }

      id = R.id.achievement_publication_receiver_position;
      SbisTextView achievementPublicationReceiverPosition = ViewBindings.findChildViewById(rootView, id);
      if (achievementPublicationReceiverPosition == null) {
        break missingId;
      }

      // The root needs no lookup because it carries this ID. The cast throws ClassCastException if
      // bind is given a root that is not a LinearLayout.
      LinearLayout achievementPublicationRoot = (LinearLayout) rootView;

      id = R.id.achievement_publication_sender_checkbox;
      SbisCheckboxView achievementPublicationSenderCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (achievementPublicationSenderCheckbox == null) {
        break missingId;
      }

      id = R.id.achievement_publication_sender_credentials;
      SbisTextView achievementPublicationSenderCredentials = ViewBindings.findChildViewById(rootView, id);
      if (achievementPublicationSenderCredentials == null) {
        break missingId;
      }

      id = R.id.achievement_publication_sender_person_view;
      PersonView achievementPublicationSenderPersonView = ViewBindings.findChildViewById(rootView, id);
      if (achievementPublicationSenderPersonView == null) {
        break missingId;
      }

      id = R.id.achievement_publication_sender_position;
      SbisTextView achievementPublicationSenderPosition = ViewBindings.findChildViewById(rootView, id);
      if (achievementPublicationSenderPosition == null) {
        break missingId;
      }

      id = R.id.achievement_publication_sender_wall_barrier;
      Barrier achievementPublicationSenderWallBarrier = ViewBindings.findChildViewById(rootView, id);
      if (achievementPublicationSenderWallBarrier == null) {
        break missingId;
      }

      id = R.id.achievement_publication_toolbar;
      SbisTopNavigationView achievementPublicationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (achievementPublicationToolbar == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The root is cast again for the rootView
      // parameter, giving the same object as achievementPublicationRoot.
      return new AchievementPublicationFragmentBinding((LinearLayout) rootView,
          achievementPublicationAllowCommentCheckbox, achievementPublicationAllowEvaluationCheckbox,
          achievementPublicationAllowTitle, achievementPublicationDepartmentsSpoiler,
          achievementPublicationReceiverCheckbox, achievementPublicationReceiverCredentials,
          achievementPublicationReceiverDepartmentCheckbox,
          achievementPublicationReceiverDepartmentValue, achievementPublicationReceiverEnd,
          achievementPublicationReceiverPersonCollageView, achievementPublicationReceiverPersonView,
          achievementPublicationReceiverPosition, achievementPublicationRoot,
          achievementPublicationSenderCheckbox, achievementPublicationSenderCredentials,
          achievementPublicationSenderPersonView, achievementPublicationSenderPosition,
          achievementPublicationSenderWallBarrier, achievementPublicationToolbar);
    }
    // Turns the numeric ID left in id into its full resource name for the message. getResourceName
    // throws Resources.NotFoundException if the ID is unknown to those resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as this NullPointerException rather than a null return, so bind
    // never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
