/*
 * Defines the binding shape for the call info layout: three text views, two guidelines and a
 * bindable InfoAboutCallVM slot, plus static inflate and bind factories. The subclass implements
 * setViewModel and writes the observed values into these views. Each factory that takes no
 * component delegates with DataBindingUtil.getDefaultComponent(), and the parentless inflate
 * passes a null root and attachToRoot false.
 */
package ru.gardetra.sbis.videocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.videocall.R;
import ru.gardetra.sbis.videocall.ui.views.info_panel.InfoAboutCallVM;

public abstract class VideocallV2InfoAboutCallViewBinding extends ViewDataBinding {

  @NonNull
  public final SbisTextView videocallAudioDeviceSelection;

  @NonNull
  public final SbisTextView videocallCallTitleLine1;

  @NonNull
  public final SbisTextView videocallCallTitleLine2;

  @NonNull
  public final Guideline videocallDocNameEndGuideline;

  @NonNull
  public final Guideline videocallDocNameStartGuideline;

  @Bindable
  protected InfoAboutCallVM mViewModel;

  /**
   * The guidelines are stored with the other views even though no value is bound to them; keeping
   * them as fields lets callers adjust the constraints.
   */
  public VideocallV2InfoAboutCallViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SbisTextView videocallAudioDeviceSelection,
      SbisTextView videocallCallTitleLine1, SbisTextView videocallCallTitleLine2,
      Guideline videocallDocNameEndGuideline, Guideline videocallDocNameStartGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videocallAudioDeviceSelection = videocallAudioDeviceSelection;
    this.videocallCallTitleLine1 = videocallCallTitleLine1;
    this.videocallCallTitleLine2 = videocallCallTitleLine2;
    this.videocallDocNameEndGuideline = videocallDocNameEndGuideline;
    this.videocallDocNameStartGuideline = videocallDocNameStartGuideline;
  }

  /**
   * Returns the last stored view model; this is null until setViewModel is called.
   */
  @Nullable
  public InfoAboutCallVM getViewModel() {
    return mViewModel;
  }

  /**
   * The implementation marks its view-model bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable InfoAboutCallVM viewModel);

  @NonNull
  public static VideocallV2InfoAboutCallViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideocallV2InfoAboutCallViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideocallV2InfoAboutCallViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the call info layout resource; attachToRoot decides whether the inflated view joins
    // root.
    return ViewDataBinding.<VideocallV2InfoAboutCallViewBinding>inflateInternal(inflater, ru.gardetra.sbis.videocall.R.layout.videocall_v2_info_about_call_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VideocallV2InfoAboutCallViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view that the caller must attach itself.
    return inflate( inflater, (ViewGroup)null, false, component);
  }

  public static VideocallV2InfoAboutCallViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideocallV2InfoAboutCallViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for an existing view against the call info layout and casts it to this
    // type.
    return (VideocallV2InfoAboutCallViewBinding)ViewDataBinding.bind(component, view, R.layout.videocall_v2_info_about_call_view);
  }
}
