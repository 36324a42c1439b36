/*
 * Mirrors the quality choice binding for the landscape layout
 * meeting_webinar_quality_assessment_choice_land: it holds one image view and a proxy for a view
 * stub, and it has no variables. The static inflate overloads create a new view tree for this
 * layout, and bind wraps one that exists. The overloads without a component fetch
 * DataBindingUtil's default component and delegate to the ones that take it.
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
 * Abstract binding for the meeting_webinar_quality_assessment_choice_land layout.
 */
public abstract class MeetingWebinarQualityAssessmentChoiceLandBinding extends ViewDataBinding {
  /**
   * The image of the landscape choice item, assigned once in the constructor.
   */
  @NonNull
  public final android.widget.ImageView meetingQualityItemImageView;

  /**
   * Proxy around the stub; the stub's inflated view and binding are reached through it only after
   * inflation.
   */
  @NonNull
  public final androidx.databinding.ViewStubProxy meetingQualityViewStub;

  /**
   * Stores the image view and the proxy that the concrete class already built around the stub.
   */
  protected MeetingWebinarQualityAssessmentChoiceLandBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView meetingQualityItemImageView, androidx.databinding.ViewStubProxy meetingQualityViewStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meetingQualityItemImageView = meetingQualityItemImageView;
    this.meetingQualityViewStub = meetingQualityViewStub;
  }

  @NonNull
  public static MeetingWebinarQualityAssessmentChoiceLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot chooses whether the view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeetingWebinarQualityAssessmentChoiceLandBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MeetingWebinarQualityAssessmentChoiceLandBinding bind(@NonNull View view) {
    // Wraps a view already inflated from the landscape choice layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeetingWebinarQualityAssessmentChoiceLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the landscape choice layout with the given component and returns its binding.
    return ViewDataBinding.<MeetingWebinarQualityAssessmentChoiceLandBinding>inflateInternal(inflater, R.layout.meeting_webinar_quality_assessment_choice_land, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MeetingWebinarQualityAssessmentChoiceLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the same layout without a parent and without attaching it.
    return ViewDataBinding.<MeetingWebinarQualityAssessmentChoiceLandBinding>inflateInternal(inflater, R.layout.meeting_webinar_quality_assessment_choice_land, null, false, component);
  }

  @Deprecated
  public static MeetingWebinarQualityAssessmentChoiceLandBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class to build for the view, and the result is cast to
    // this type.
    return (MeetingWebinarQualityAssessmentChoiceLandBinding)bind(component, view, R.layout.meeting_webinar_quality_assessment_choice_land);
  }
}
