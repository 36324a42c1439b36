/*
 * Declares the two views of the recruitment-interview list item, a start-time text and a person
 * view, along with its view-model slot. It also provides static methods that inflate or bind the
 * notification_ui_list_item_recruitment_interview layout. A subclass implements
 * setInterviewNotificationVM and writes the model's values into the views. The overloads without a
 * component pass the library's default one.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.notification_ui.R;
import ru.gardetra.sbis.notification_ui.data.viewmodel.recruitment.InterviewNotificationVM;
import ru.gardetra.sbis.notification_ui.view.person.PersonView;

public abstract class NotificationUiListItemRecruitmentInterviewBinding extends ViewDataBinding {
  @NonNull
  public final SbisTextView notificationEventStartTime;

  @NonNull
  public final PersonView notificationPerson;

  /**
   * Holds the last model handed to the setter; getInterviewNotificationVM returns it unchanged,
   * and it stays null until one is set.
   */
  @Bindable
  protected InterviewNotificationVM mInterviewNotificationVM;

  /**
   * The caller passes views already found in the inflated layout, together with the number of
   * observable fields the subclass tracks.
   */
  public NotificationUiListItemRecruitmentInterviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextView notificationEventStartTime,
      PersonView notificationPerson) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationEventStartTime = notificationEventStartTime;
    this.notificationPerson = notificationPerson;
  }

  /**
   * The getter reflects only a model that an implementation stores in mInterviewNotificationVM;
   * null is accepted.
   */
  public abstract void setInterviewNotificationVM(@Nullable InterviewNotificationVM interviewNotificationVM);

  @Nullable
  public InterviewNotificationVM getInterviewNotificationVM() {
    return mInterviewNotificationVM;
  }

  @NonNull
  public static NotificationUiListItemRecruitmentInterviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationUiListItemRecruitmentInterviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NotificationUiListItemRecruitmentInterviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The inflated view is added to root only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<NotificationUiListItemRecruitmentInterviewBinding>inflateInternal(inflater, R.layout.notification_ui_list_item_recruitment_interview, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static NotificationUiListItemRecruitmentInterviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent is given, so the returned root is detached and the caller must add it itself.
    return ViewDataBinding.<NotificationUiListItemRecruitmentInterviewBinding>inflateInternal(inflater, R.layout.notification_ui_list_item_recruitment_interview, null, false, bindingComponent);
  }

  public static NotificationUiListItemRecruitmentInterviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotificationUiListItemRecruitmentInterviewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the binding the library returns for this layout id; the view should be the root of
    // this layout.
    return (NotificationUiListItemRecruitmentInterviewBinding)bind(bindingComponent, view, R.layout.notification_ui_list_item_recruitment_interview);
  }
}
