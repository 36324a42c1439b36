/*
 * Holds the title TextView of the quality assessment header layout and has no variables. An
 * instance comes either from inflating meeting_webinar_quality_assessment_header through a static
 * inflate overload or from bind on a view that already exists. Overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one.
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
 * Abstract binding for the meeting_webinar_quality_assessment_header layout.
 */
public abstract class MeetingWebinarQualityAssessmentHeaderBinding extends ViewDataBinding {
  /**
   * The header title view, assigned once in the constructor.
   */
  @NonNull
  public final android.widget.TextView meetingQualityTitleText;

  /**
   * Receives the title view that has already been found and cast by the concrete binding.
   */
  protected MeetingWebinarQualityAssessmentHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView meetingQualityTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meetingQualityTitleText = meetingQualityTitleText;
  }

  @NonNull
  public static MeetingWebinarQualityAssessmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeetingWebinarQualityAssessmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MeetingWebinarQualityAssessmentHeaderBinding bind(@NonNull View view) {
    // Wraps a view already inflated from the header layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeetingWebinarQualityAssessmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the header layout with the given component and returns its typed binding.
    return ViewDataBinding.<MeetingWebinarQualityAssessmentHeaderBinding>inflateInternal(inflater, R.layout.meeting_webinar_quality_assessment_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MeetingWebinarQualityAssessmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the header layout with no parent and no attachment.
    return ViewDataBinding.<MeetingWebinarQualityAssessmentHeaderBinding>inflateInternal(inflater, R.layout.meeting_webinar_quality_assessment_header, null, false, component);
  }

  @Deprecated
  public static MeetingWebinarQualityAssessmentHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for the view, and the result is cast to this type.
    return (MeetingWebinarQualityAssessmentHeaderBinding)bind(component, view, R.layout.meeting_webinar_quality_assessment_header);
  }
}
