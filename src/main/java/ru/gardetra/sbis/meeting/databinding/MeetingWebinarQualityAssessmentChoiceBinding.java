/*
 * Exposes the quality choice layout as one image view and a proxy for a view stub that is inflated
 * later, with no variables to bind. The static inflate and bind overloads create an instance
 * either from a new inflation of meeting_webinar_quality_assessment_choice or from an existing
 * view. The parameterless-component forms add DataBindingUtil's default component and delegate to
 * the component-taking ones. The constructor stores both parts once.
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
 * Abstract binding for the meeting_webinar_quality_assessment_choice layout.
 */
public abstract class MeetingWebinarQualityAssessmentChoiceBinding extends ViewDataBinding {
  /**
   * The image of the choice item, set once from the mapped tree.
   */
  @NonNull
  public final android.widget.ImageView meetingQualityItemImageView;

  /**
   * Wraps the ViewStub so that code can reach the stub before inflation, and the inflated view or
   * its binding after it.
   */
  @NonNull
  public final androidx.databinding.ViewStubProxy meetingQualityViewStub;

  /**
   * Receives the image view and a proxy that the concrete binding has already built around the
   * stub.
   */
  protected MeetingWebinarQualityAssessmentChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView meetingQualityItemImageView, androidx.databinding.ViewStubProxy meetingQualityViewStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meetingQualityItemImageView = meetingQualityItemImageView;
    this.meetingQualityViewStub = meetingQualityViewStub;
  }

  @NonNull
  public static MeetingWebinarQualityAssessmentChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot true adds the result to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeetingWebinarQualityAssessmentChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MeetingWebinarQualityAssessmentChoiceBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeetingWebinarQualityAssessmentChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the choice layout with the given component and returns its typed binding.
    return ViewDataBinding.<MeetingWebinarQualityAssessmentChoiceBinding>inflateInternal(inflater, R.layout.meeting_webinar_quality_assessment_choice, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MeetingWebinarQualityAssessmentChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation, with no parent and no attachment.
    return ViewDataBinding.<MeetingWebinarQualityAssessmentChoiceBinding>inflateInternal(inflater, R.layout.meeting_webinar_quality_assessment_choice, null, false, component);
  }

  @Deprecated
  public static MeetingWebinarQualityAssessmentChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an existing choice view and narrows the cast result to this type.
    return (MeetingWebinarQualityAssessmentChoiceBinding)bind(component, view, R.layout.meeting_webinar_quality_assessment_choice);
  }
}
