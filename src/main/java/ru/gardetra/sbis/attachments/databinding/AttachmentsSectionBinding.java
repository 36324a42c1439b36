/*
 * Declares the data-binding base type for the attachments_section layout; it exposes no view
 * fields, only a bindable AttachmentSection model. getViewModel reads the shared protected field.
 * The static inflate and bind overloads route the attachments_section layout ID through
 * ViewDataBinding, using the default binding component when none is given.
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
import ru.gardetra.sbis.attachments.attachment_list.card.presentation.AttachmentSection;

/**
 * Base type for the attachments_section layout: a card list of attachments whose holder and
 * paddings come from the bindable view model, whose setter the concrete subclass implements.
 */
public abstract class AttachmentsSectionBinding extends ViewDataBinding {

  /**
   * Bindable property backing getViewModel; it stays null until assigned.
   */
  @Bindable
  protected AttachmentSection mViewModel;

  /**
   * No view references are passed, so callers reach views only through the inherited getRoot or
   * through the model.
   */
  public AttachmentsSectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AttachmentSection viewModel);

  @Nullable
  public AttachmentSection getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AttachmentsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AttachmentsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static AttachmentsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates attachments_section and returns the subclass registered for it; attachToRoot
    // decides whether the inflated view is added to root.
    return ViewDataBinding.<AttachmentsSectionBinding>inflateInternal(inflater, R.layout.attachments_section, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static AttachmentsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AttachmentsSectionBinding>inflateInternal(inflater, R.layout.attachments_section, null, false, component);
  }

  public static AttachmentsSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static AttachmentsSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the lookup is keyed on the attachments_section layout ID.
    return (AttachmentsSectionBinding)bind(component, view, R.layout.attachments_section);
  }
}
