/*
 * Each inflate and bind overload ends in one of two ViewDataBinding calls tied to the
 * attachments_encryption_participant layout; the overloads without a component use the default
 * one. The view references are fixed when the binding is constructed, while the view model can
 * change at any time through setViewModel.
 */
package ru.gardetra.sbis.attachments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.attachments.R;
import ru.gardetra.sbis.attachments.encryption.participants.presentation.EncryptionParticipantVM;
import ru.gardetra.sbis.design.profile.person.PersonView;
import ru.gardetra.sbis.design.view_ext.AutoScrollSingleLineTextView;

/**
 * Base type for the attachments_encryption_participant layout. It exposes the participant photo,
 * name and department views and the bindable view model, whose setter the concrete subclass
 * implements.
 */
public abstract class AttachmentsEncryptionParticipantBinding extends ViewDataBinding {
  @NonNull
  public final AutoScrollSingleLineTextView attachmentsParticipantDepartment;

  @NonNull
  public final AutoScrollSingleLineTextView attachmentsParticipantName;

  @NonNull
  public final PersonView attachmentsParticipantPhoto;

  /**
   * Null until setViewModel runs in the concrete binding; getViewModel returns it unchanged.
   */
  @Bindable
  protected EncryptionParticipantVM mViewModel;

  /**
   * The three view arguments are stored as given, and the first three arguments go unchanged to
   * ViewDataBinding.
   */
  public AttachmentsEncryptionParticipantBinding(Object _bindingComponent, View _root, int _localFieldCount, AutoScrollSingleLineTextView attachmentsParticipantDepartment, AutoScrollSingleLineTextView attachmentsParticipantName, PersonView attachmentsParticipantPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentsParticipantDepartment = attachmentsParticipantDepartment;
    this.attachmentsParticipantName = attachmentsParticipantName;
    this.attachmentsParticipantPhoto = attachmentsParticipantPhoto;
  }

  /**
   * Accepts null, as the annotation states; the concrete binding decides how the value reaches the
   * views.
   */
  public abstract void setViewModel(@Nullable EncryptionParticipantVM viewModel);

  @Nullable
  public EncryptionParticipantVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AttachmentsEncryptionParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and calls the four-argument overload; with attachToRoot true, the
    // row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AttachmentsEncryptionParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static AttachmentsEncryptionParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id, so the binding type and the layout always
    // agree.
    return ViewDataBinding.<AttachmentsEncryptionParticipantBinding>inflateInternal(inflater, R.layout.attachments_encryption_participant, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static AttachmentsEncryptionParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AttachmentsEncryptionParticipantBinding>inflateInternal(inflater, R.layout.attachments_encryption_participant, null, false, component);
  }

  /**
   * Binds a view that already holds this layout, using the default component.
   */
  public static AttachmentsEncryptionParticipantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static AttachmentsEncryptionParticipantBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind finds the binding for the layout id, and the cast narrows it to this
    // class.
    return (AttachmentsEncryptionParticipantBinding)bind(component, view, R.layout.attachments_encryption_participant);
  }
}
