/*
 * Defines the base binding for the download_fragment layout: it exposes its four views as final
 * fields and holds an attachment download view model for layout expressions. Static inflate and
 * bind overloads create or attach a binding through ViewDataBinding, which picks the concrete
 * subclass. The overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * to the deprecated overloads that take one. The subclass must implement setViewModel so that it
 * stores the model in mViewModel and schedules a rebind.
 */
package ru.gardetra.sbis.attachments.loading.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.attachments.loading.R;
import ru.gardetra.sbis.attachments.loading.content.presentation.AttachmentDownloadVM;
import ru.gardetra.sbis.attachments.ui.view.AttachmentPreviewViewV2;
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator;
import ru.gardetra.sbis.design.view_ext.AutoScrollSingleLineTextView;

public abstract class DownloadFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SbisLoadingIndicator attachmentsLoadingCentralProgressBar;

  @NonNull
  public final AutoScrollSingleLineTextView attachmentsLoadingName;

  @NonNull
  public final AttachmentPreviewViewV2 attachmentsLoadingPreview;

  @NonNull
  public final TextView attachmentsLoadingUploadStateDesc;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns null until a model has been
   * set.
   */
  @Bindable
  protected AttachmentDownloadVM mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class keeps for change listeners;
   * the subclass passes 2.
   */
  public DownloadFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SbisLoadingIndicator attachmentsLoadingCentralProgressBar,
      AutoScrollSingleLineTextView attachmentsLoadingName,
      AttachmentPreviewViewV2 attachmentsLoadingPreview, TextView attachmentsLoadingUploadStateDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentsLoadingCentralProgressBar = attachmentsLoadingCentralProgressBar;
    this.attachmentsLoadingName = attachmentsLoadingName;
    this.attachmentsLoadingPreview = attachmentsLoadingPreview;
    this.attachmentsLoadingUploadStateDesc = attachmentsLoadingUploadStateDesc;
  }

  /**
   * Implementations store the model in mViewModel, mark the binding dirty and request a rebind, so
   * the views update on the next binding pass.
   */
  public abstract void setViewModel(@Nullable AttachmentDownloadVM viewModel);

  @Nullable
  public AttachmentDownloadVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DownloadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DownloadFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DownloadFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DownloadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.download_fragment and returns the binding created for it, with component
    // available to binding adapters.
    return ViewDataBinding.<DownloadFragmentBinding>inflateInternal(inflater, R.layout.download_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DownloadFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the returned root view is detached and the caller
    // must add it to a parent.
    return ViewDataBinding.<DownloadFragmentBinding>inflateInternal(inflater, R.layout.download_fragment, null, false, component);
  }

  @Deprecated
  public static DownloadFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that was already inflated from download_fragment instead of inflating a new
    // one; the cast relies on that layout id.
    return (DownloadFragmentBinding)bind(component, view, R.layout.download_fragment);
  }
}
