/*
 * Declares the data-binding base type for the attachments_redaction layout, holding typed
 * references to the root ConstraintLayout, the date and size text views, the photo and the
 * auto-scrolling name and department lines. A generated subclass resolves these views, passes them
 * to the constructor and supplies setViewModel. The model sits in a bindable field that
 * getViewModel reads back. Overloads without a component use the default binding component and
 * reach ViewDataBinding with the attachments_redaction layout ID.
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

/**
 * Base type for the attachments_redaction layout: date, size and the responsible person of a file
 * version, with the bindable view model.
 */
public abstract class AttachmentsRedactionBinding extends ViewDataBinding {
  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView attachmentsRedactionDateTime;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout attachmentsRedactionRoot;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView attachmentsRedactionSize;

  @NonNull
  public final ru.gardetra.sbis.design.view_ext.AutoScrollSingleLineTextView attachmentsResponsibleDepartment;

  @NonNull
  public final ru.gardetra.sbis.design.view_ext.AutoScrollSingleLineTextView attachmentsResponsibleName;

  @NonNull
  public final ru.gardetra.sbis.design.profile.person.PersonView attachmentsResponsiblePhoto;

  @Bindable
  protected ru.gardetra.sbis.attachments.redactions_list.presentation.RedactionVM mViewModel;

  /**
   * Argument order after the three base-class values matches the field order: date, root, size,
   * department, name, photo.
   */
  public AttachmentsRedactionBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.design.sbis_text_view.SbisTextView attachmentsRedactionDateTime, androidx.constraintlayout.widget.ConstraintLayout attachmentsRedactionRoot, ru.gardetra.sbis.design.sbis_text_view.SbisTextView attachmentsRedactionSize, ru.gardetra.sbis.design.view_ext.AutoScrollSingleLineTextView attachmentsResponsibleDepartment, ru.gardetra.sbis.design.view_ext.AutoScrollSingleLineTextView attachmentsResponsibleName, ru.gardetra.sbis.design.profile.person.PersonView attachmentsResponsiblePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentsRedactionDateTime = attachmentsRedactionDateTime;
    this.attachmentsRedactionRoot = attachmentsRedactionRoot;
    this.attachmentsRedactionSize = attachmentsRedactionSize;
    this.attachmentsResponsibleDepartment = attachmentsResponsibleDepartment;
    this.attachmentsResponsibleName = attachmentsResponsibleName;
    this.attachmentsResponsiblePhoto = attachmentsResponsiblePhoto;
  }

  /**
   * Left abstract: the setter's behaviour comes from the concrete subclass, while the getter below
   * only reads the shared field.
   */
  public abstract void setViewModel(@Nullable ru.gardetra.sbis.attachments.redactions_list.presentation.RedactionVM viewModel);

  @Nullable
  public ru.gardetra.sbis.attachments.redactions_list.presentation.RedactionVM getViewModel() {
    // Returns the field directly, so it reflects only what has been assigned to mViewModel; null
    // is a valid result, e.g. before any model was set.
    return mViewModel;
  }

  @NonNull
  public static AttachmentsRedactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the deprecated four-argument overload with the default binding component, which
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AttachmentsRedactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static AttachmentsRedactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AttachmentsRedactionBinding>inflateInternal(inflater, R.layout.attachments_redaction, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static AttachmentsRedactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AttachmentsRedactionBinding>inflateInternal(inflater, R.layout.attachments_redaction, null, false, component);
  }

  public static AttachmentsRedactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static AttachmentsRedactionBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding an existing view uses the same layout ID as inflation, so the cast to this base type
    // matches the subclass produced for attachments_redaction.
    return (AttachmentsRedactionBinding)bind(component, view, R.layout.attachments_redaction);
  }
}
