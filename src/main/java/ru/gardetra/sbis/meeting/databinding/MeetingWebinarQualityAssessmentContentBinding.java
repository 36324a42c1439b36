/*
 * Gives typed access to the quality assessment content layout through two views: a FrameLayout
 * container for the choice and a RecyclerView list. There are no variables, so the binding only
 * carries view references fixed at construction. Static inflate overloads build the layout, and
 * bind attaches to an existing view. The short forms supply the default component to the long
 * forms, which pass the layout id to the data binding library.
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
 * Abstract binding for the meeting_webinar_quality_assessment_content layout.
 */
public abstract class MeetingWebinarQualityAssessmentContentBinding extends ViewDataBinding {
  /**
   * Container for the choice content, assigned once from the mapped tree.
   */
  @NonNull
  public final android.widget.FrameLayout meetingQualityChoiceContainer;

  /**
   * The RecyclerView of quality items; the binding stores the reference and nothing more.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView meetingQualityList;

  /**
   * Parameters come in a fixed order, container then list, whatever slots the views hold in the
   * mapped array.
   */
  protected MeetingWebinarQualityAssessmentContentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout meetingQualityChoiceContainer, androidx.recyclerview.widget.RecyclerView meetingQualityList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.meetingQualityChoiceContainer = meetingQualityChoiceContainer;
    this.meetingQualityList = meetingQualityList;
  }

  @NonNull
  public static MeetingWebinarQualityAssessmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component; with attachToRoot false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeetingWebinarQualityAssessmentContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MeetingWebinarQualityAssessmentContentBinding bind(@NonNull View view) {
    // Binds an existing view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeetingWebinarQualityAssessmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the content layout through the data binding library with the given component.
    return ViewDataBinding.<MeetingWebinarQualityAssessmentContentBinding>inflateInternal(inflater, R.layout.meeting_webinar_quality_assessment_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MeetingWebinarQualityAssessmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the content layout detached from any parent.
    return ViewDataBinding.<MeetingWebinarQualityAssessmentContentBinding>inflateInternal(inflater, R.layout.meeting_webinar_quality_assessment_content, null, false, component);
  }

  @Deprecated
  public static MeetingWebinarQualityAssessmentContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an existing content view and casts it to this type.
    return (MeetingWebinarQualityAssessmentContentBinding)bind(component, view, R.layout.meeting_webinar_quality_assessment_content);
  }
}
