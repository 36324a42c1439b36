/*
 * Typed holder for the quality-assessment item layout. It exposes the layout's image view and
 * state text view as final fields, set once by the constructor. Callers either inflate the layout
 * or bind a view already inflated from it. The short inflate and bind overloads pass the library's
 * default binding component to the overloads that take one. Those hand the layout resource to
 * ViewDataBinding, which builds the concrete binding for it.
 */
package ru.gardetra.sbis.meeting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.meeting.R;

/**
 * Abstract binding for the meeting_webinar_quality_assessment_item layout.
 */
public abstract class MeetingWebinarQualityAssessmentItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView meetingQualityImageView;

  @NonNull
  public final android.widget.TextView meetingQualityItemStateText;

  /**
   * Receives the views already looked up by the concrete subclass. The local field count goes up
   * to ViewDataBinding, which sizes its tracking of observed fields by it.
   */
  protected MeetingWebinarQualityAssessmentItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView meetingQualityImageView, android.widget.TextView meetingQualityItemStateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meetingQualityImageView = meetingQualityImageView;
    this.meetingQualityItemStateText = meetingQualityItemStateText;
  }

  @NonNull
  public static MeetingWebinarQualityAssessmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeetingWebinarQualityAssessmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MeetingWebinarQualityAssessmentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeetingWebinarQualityAssessmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the new view gets root's layout params but is not added to it,
    // so the caller must add it.
    return ViewDataBinding.<MeetingWebinarQualityAssessmentItemBinding>inflateInternal(inflater, R.layout.meeting_webinar_quality_assessment_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MeetingWebinarQualityAssessmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned root view is detached and has no layout params supplied by
    // a parent.
    return ViewDataBinding.<MeetingWebinarQualityAssessmentItemBinding>inflateInternal(inflater, R.layout.meeting_webinar_quality_assessment_item, null, false, component);
  }

  @Deprecated
  public static MeetingWebinarQualityAssessmentItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MeetingWebinarQualityAssessmentItemBinding)bind(component, view, R.layout.meeting_webinar_quality_assessment_item);
  }
}
