/*
 * Binding for the info container layout R.layout.clients_representative_create_info_container,
 * exposing its twelve views as public final fields. These are labels and a gender text, a photo
 * image and its prompt, name and position edit fields, a date input, a decision-maker switch with
 * its text, an icon, and a layout barrier. It also holds an InfoModel in mViewModel, which the
 * subclass's setViewModel writes and getViewModel reads back. The static inflate and bind
 * overloads resolve to the same layout id, and the short forms pass
 * DataBindingUtil.getDefaultComponent().
 */
package ru.gardetra.sbis.clients_representative_create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.clients_representative_create.R;
import ru.gardetra.sbis.clients_representative_create.model.InfoModel;
import ru.gardetra.sbis.design.view.input.mask.date.DateInputView;

public abstract class ClientsRepresentativeCreateInfoContainerBinding extends ViewDataBinding {
  @NonNull
  public final TextView clientsContactEditBirthdayLabel;

  /**
   * A ConstraintLayout Barrier is never drawn; it only positions the views constrained to it
   * relative to the edge of the views it references.
   */
  @NonNull
  public final Barrier clientsContactEditBottomAnchor;

  @NonNull
  public final TextView clientsContactEditContactIcon;

  /**
   * A toggle whose state the binding does not read; any on/off handling is left to the caller.
   */
  @NonNull
  public final SwitchCompat clientsContactEditDesicionMakerSwitch;

  @NonNull
  public final TextView clientsContactEditDesicionMakerText;

  @NonNull
  public final TextView clientsContactEditGender;

  @NonNull
  public final TextView clientsContactEditGenderLabel;

  @NonNull
  public final AppCompatEditText clientsContactEditInput;

  /**
   * Date entry view from the design library; this class only holds the reference to it.
   */
  @NonNull
  public final DateInputView clientsContactEditInputDate;

  @NonNull
  public final AppCompatEditText clientsContactEditInputPosition;

  @NonNull
  public final ImageView clientsContactEditPersonPhoto;

  @NonNull
  public final TextView clientsContactEditSelectPhotoText;

  /**
   * Null until setViewModel runs; the subclass decides how a null model is shown.
   */
  @Bindable
  public InfoModel mViewModel;

  /**
   * Arguments follow the field order, so a subclass must pass views in exactly this order.
   * Swapping two TextView arguments still compiles but wires the wrong views.
   */
  public ClientsRepresentativeCreateInfoContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView clientsContactEditBirthdayLabel,
      Barrier clientsContactEditBottomAnchor, TextView clientsContactEditContactIcon,
      SwitchCompat clientsContactEditDesicionMakerSwitch,
      TextView clientsContactEditDesicionMakerText, TextView clientsContactEditGender,
      TextView clientsContactEditGenderLabel, AppCompatEditText clientsContactEditInput,
      DateInputView clientsContactEditInputDate, AppCompatEditText clientsContactEditInputPosition,
      ImageView clientsContactEditPersonPhoto, TextView clientsContactEditSelectPhotoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clientsContactEditBirthdayLabel = clientsContactEditBirthdayLabel;
    this.clientsContactEditBottomAnchor = clientsContactEditBottomAnchor;
    this.clientsContactEditContactIcon = clientsContactEditContactIcon;
    this.clientsContactEditDesicionMakerSwitch = clientsContactEditDesicionMakerSwitch;
    this.clientsContactEditDesicionMakerText = clientsContactEditDesicionMakerText;
    this.clientsContactEditGender = clientsContactEditGender;
    this.clientsContactEditGenderLabel = clientsContactEditGenderLabel;
    this.clientsContactEditInput = clientsContactEditInput;
    this.clientsContactEditInputDate = clientsContactEditInputDate;
    this.clientsContactEditInputPosition = clientsContactEditInputPosition;
    this.clientsContactEditPersonPhoto = clientsContactEditPersonPhoto;
    this.clientsContactEditSelectPhotoText = clientsContactEditSelectPhotoText;
  }

  /**
   * The subclass stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable InfoModel viewModel);

  @Nullable
  public InfoModel getViewModel() {
    // Returns only what was last stored, which may be null.
    return mViewModel;
  }

  /**
   * Delegates with the default component; a non-null root supplies layout params.
   */
  @NonNull
  public static ClientsRepresentativeCreateInfoContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClientsRepresentativeCreateInfoContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of this layout, or the cast in the component-taking form fails.
   */
  public static ClientsRepresentativeCreateInfoContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClientsRepresentativeCreateInfoContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal does the inflation with this layout id and the given component.
    return ViewDataBinding.<ClientsRepresentativeCreateInfoContainerBinding>inflateInternal(inflater, R.layout.clients_representative_create_info_container, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ClientsRepresentativeCreateInfoContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<ClientsRepresentativeCreateInfoContainerBinding>inflateInternal(inflater, R.layout.clients_representative_create_info_container, null, false, component);
  }

  @Deprecated
  public static ClientsRepresentativeCreateInfoContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is of this type.
    return (ClientsRepresentativeCreateInfoContainerBinding)bind(component, view, R.layout.clients_representative_create_info_container);
  }
}
