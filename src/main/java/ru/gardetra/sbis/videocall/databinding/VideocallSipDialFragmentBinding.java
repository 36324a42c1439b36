/*
 * Exposes the videocall_sip_dial_fragment layout as a typed binding with final references to the
 * tone panel, its InputAwareEditText field and its close button, all set by the constructor.
 * Instances come from inflate overloads, which create the layout, or from bind, which wraps an
 * existing root view. The plain overloads fetch DataBindingUtil's default component and delegate
 * to the deprecated ones that take a component explicitly.
 */
package ru.gardetra.sbis.videocall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.videocall.R;
import ru.gardetra.sbis.videocall.ui.sip_dial.InputAwareEditText;

/**
 * Binding for videocall_sip_dial_fragment: the tone input panel, its input field and close button.
 */
public abstract class VideocallSipDialFragmentBinding extends ViewDataBinding {
  /**
   * The panel containing the input field; the layout maps it by view id.
   */
  @NonNull
  public final LinearLayout videocallPhonePanel;

  @NonNull
  public final SbisTextView videocallSipDialClose;

  /**
   * The number field is the InputAwareEditText type, not a plain EditText, so code reaching it
   * through this field gets that subclass's API.
   */
  @NonNull
  public final InputAwareEditText videocallSipDialPhoneNumber;

  /**
   * Only subclasses construct it; the three views arrive already located and are stored in final
   * fields.
   */
  protected VideocallSipDialFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout videocallPhonePanel, SbisTextView videocallSipDialClose,
      InputAwareEditText videocallSipDialPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videocallPhonePanel = videocallPhonePanel;
    this.videocallSipDialClose = videocallSipDialClose;
    this.videocallSipDialPhoneNumber = videocallSipDialPhoneNumber;
  }

  @NonNull
  public static VideocallSipDialFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and the inflated view is added to it only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideocallSipDialFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideocallSipDialFragmentBinding>inflateInternal(inflater, R.layout.videocall_sip_dial_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static VideocallSipDialFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideocallSipDialFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<VideocallSipDialFragmentBinding>inflateInternal(inflater, R.layout.videocall_sip_dial_fragment, null, false, component);
  }

  public static VideocallSipDialFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideocallSipDialFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of videocall_sip_dial_fragment for the cast to this type to
    // succeed.
    return (VideocallSipDialFragmentBinding)bind(component, view, R.layout.videocall_sip_dial_fragment);
  }
}
