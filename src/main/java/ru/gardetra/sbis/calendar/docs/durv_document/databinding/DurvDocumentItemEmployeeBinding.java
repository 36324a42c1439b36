/*
 * Wraps one employee row of the document, a ConstraintLayout with avatar, name, position, date,
 * duration, timezone, sum and comment views plus a layout barrier. inflate creates the view tree
 * and passes it to bind, which looks up each required child by id in a fixed order and stops at
 * the first one absent. Unlike the other fields, the user container is not looked up: it is the
 * root itself, so documentItemUserContainer and getRoot return the same object.
 */
package ru.gardetra.sbis.calendar.docs.durv_document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.gardetra.sbis.calendar.docs.durv_document.R;
import ru.gardetra.sbis.design.profile.person.PersonView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.design.text_span.text.expandable.impl.ExpandableTextViewWithSpannedButton;

/**
 * Подмакет с информацией по сотруднику в документе.
 */
public final class DurvDocumentItemEmployeeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Комментарий
   */
  @NonNull
  public final SbisTextView documentItemComment;

  /**
   * Дата
   */
  @NonNull
  public final SbisTextView documentItemDate;

  /**
   * This ConstraintLayout helper places itself at the outermost edge of the views it references,
   * and it is exposed like the content views.
   */
  @NonNull
  public final Barrier documentItemRightBarrier;

  /**
   * Refers to the same object as rootView; bind assigns it without a lookup.
   */
  @NonNull
  public final ConstraintLayout documentItemUserContainer;

  /**
   * Длительность
   */
  @NonNull
  public final SbisTextView documentItemUserDuration;

  /**
   * Имя
   */
  @NonNull
  public final SbisTextView documentItemUserName;

  /**
   * Аватар
   */
  @NonNull
  public final PersonView documentItemUserPhoto;

  /**
   * Должность
   */
  @NonNull
  public final SbisTextView documentItemUserPosition;

  /**
   * Комментарий сотрудника
   */
  @NonNull
  public final ExpandableTextViewWithSpannedButton documentItemUserSelfComment;

  /**
   * Таймзона
   */
  @NonNull
  public final SbisTextView documentItemUserTimezone;

  /**
   * Сумма
   */
  @NonNull
  public final SbisTextView documentItemUserTotalSum;

  /**
   * Reachable only through bind, after each view has been found.
   */
  private DurvDocumentItemEmployeeBinding(@NonNull ConstraintLayout rootView,
      @NonNull SbisTextView documentItemComment, @NonNull SbisTextView documentItemDate,
      @NonNull Barrier documentItemRightBarrier, @NonNull ConstraintLayout documentItemUserContainer,
      @NonNull SbisTextView documentItemUserDuration, @NonNull SbisTextView documentItemUserName,
      @NonNull PersonView documentItemUserPhoto, @NonNull SbisTextView documentItemUserPosition,
      @NonNull ExpandableTextViewWithSpannedButton documentItemUserSelfComment,
      @NonNull SbisTextView documentItemUserTimezone, @NonNull SbisTextView documentItemUserTotalSum) {
    this.rootView = rootView;
    this.documentItemComment = documentItemComment;
    this.documentItemDate = documentItemDate;
    this.documentItemRightBarrier = documentItemRightBarrier;
    this.documentItemUserContainer = documentItemUserContainer;
    this.documentItemUserDuration = documentItemUserDuration;
    this.documentItemUserName = documentItemUserName;
    this.documentItemUserPhoto = documentItemUserPhoto;
    this.documentItemUserPosition = documentItemUserPosition;
    this.documentItemUserSelfComment = documentItemUserSelfComment;
    this.documentItemUserTimezone = documentItemUserTimezone;
    this.documentItemUserTotalSum = documentItemUserTotalSum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DurvDocumentItemEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DurvDocumentItemEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so the parent can still supply layout parameters. If
    // attachToParent is true and parent is null, the addView call below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.durv_document_item_employee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast without a check, so a root that is not a ConstraintLayout throws
   * ClassCastException at the container assignment, after the first three lookups pass.
   */
  @NonNull
  public static DurvDocumentItemEmployeeBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id to report it.
    int id;
    missingId: {
      id = R.id.document_item_comment;
      // Lookups run in the alphabetical order of the ids, and only the first missing view is
      // reported even when several are absent.
      SbisTextView documentItemComment = ViewBindings.findChildViewById(rootView, id);
      if (documentItemComment == null) {
        break missingId;
      }

      id = R.id.document_item_date;
      SbisTextView documentItemDate = ViewBindings.findChildViewById(rootView, id);
      if (documentItemDate == null) {
        break missingId;
      }

      id = R.id.document_item_right_barrier;
      // Barrier is a View subclass, so the same child lookup finds it.
      Barrier documentItemRightBarrier = ViewBindings.findChildViewById(rootView, id);
      if (documentItemRightBarrier == null) {
        break missingId;
      }

      // No null check is needed here because the root passed in is the container, so this step can
      // never report a missing id.
      ConstraintLayout documentItemUserContainer = (ConstraintLayout) rootView;

      id = R.id.document_item_user_duration;
      SbisTextView documentItemUserDuration = ViewBindings.findChildViewById(rootView, id);
      if (documentItemUserDuration == null) {
        break missingId;
      }

      id = R.id.document_item_user_name;
      SbisTextView documentItemUserName = ViewBindings.findChildViewById(rootView, id);
      if (documentItemUserName == null) {
        break missingId;
      }

      id = R.id.document_item_user_photo;
      PersonView documentItemUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (documentItemUserPhoto == null) {
        break missingId;
      }

      id = R.id.document_item_user_position;
      SbisTextView documentItemUserPosition = ViewBindings.findChildViewById(rootView, id);
      if (documentItemUserPosition == null) {
        break missingId;
      }

      id = R.id.document_item_user_self_comment;
      ExpandableTextViewWithSpannedButton documentItemUserSelfComment = ViewBindings.findChildViewById(rootView, id);
      if (documentItemUserSelfComment == null) {
        break missingId;
      }

      id = R.id.document_item_user_timezone;
      SbisTextView documentItemUserTimezone = ViewBindings.findChildViewById(rootView, id);
      if (documentItemUserTimezone == null) {
        break missingId;
      }

      id = R.id.document_item_user_total_sum;
      SbisTextView documentItemUserTotalSum = ViewBindings.findChildViewById(rootView, id);
      if (documentItemUserTotalSum == null) {
        break missingId;
      }

      // The same ConstraintLayout is passed twice, as the root and as documentItemUserContainer.
      return new DurvDocumentItemEmployeeBinding((ConstraintLayout) rootView,
          documentItemComment, documentItemDate, documentItemRightBarrier,
          documentItemUserContainer, documentItemUserDuration, documentItemUserName,
          documentItemUserPhoto, documentItemUserPosition, documentItemUserSelfComment,
          documentItemUserTimezone, documentItemUserTotalSum);
    }
    // Example: if the layout lacks document_item_user_photo, the search stops after the name
    // lookup with id still holding R.id.document_item_user_photo. getResourceName turns that id
    // into the text of the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
