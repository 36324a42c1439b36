/*
 * Data binding base for one access right row. It holds five non-null views of the layout and keeps
 * the click handler and view model as bindable fields. Its static inflate and bind entry points
 * all resolve to the attachments_access_right layout. The setters are abstract, so the concrete
 * binding decides how a new value reaches the views, while the getters only return the stored
 * fields.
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
 * Base type for the attachments_access_right layout: the subject photo, name and department, the
 * access right type and its expiry icon, with the bindable click handler and view model.
 */
public abstract class AttachmentsAccessRightBinding extends ViewDataBinding {
  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView attachmentsExpireDateTimeIcon;

  @NonNull
  public final ru.gardetra.sbis.design.view_ext.AutoScrollSingleLineTextView attachmentsSubjectDesc;

  @NonNull
  public final ru.gardetra.sbis.design.view_ext.AutoScrollSingleLineTextView attachmentsSubjectName;

  @NonNull
  public final ru.gardetra.sbis.design.profile.person.PersonView attachmentsSubjectPhoto;

  @NonNull
  public final ru.gardetra.sbis.design.sbis_text_view.SbisTextView attachmentsType;

  /**
   * Null until set; getClickHandler returns it as stored.
   */
  @Bindable
  protected ru.gardetra.sbis.attachments.access.list.presentation.AccessRightClickHandler mClickHandler;

  /**
   * Like mClickHandler, this starts as null and is returned as is by getViewModel.
   */
  @Bindable
  protected ru.gardetra.sbis.attachments.access.list.presentation.AccessRightVM mViewModel;

  /**
   * Each view field is final, so the references stored here stay fixed for the life of the
   * binding; the first three arguments go unchanged to ViewDataBinding.
   */
  public AttachmentsAccessRightBinding(Object _bindingComponent, View _root, int _localFieldCount, ru.gardetra.sbis.design.sbis_text_view.SbisTextView attachmentsExpireDateTimeIcon, ru.gardetra.sbis.design.view_ext.AutoScrollSingleLineTextView attachmentsSubjectDesc, ru.gardetra.sbis.design.view_ext.AutoScrollSingleLineTextView attachmentsSubjectName, ru.gardetra.sbis.design.profile.person.PersonView attachmentsSubjectPhoto, ru.gardetra.sbis.design.sbis_text_view.SbisTextView attachmentsType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachmentsExpireDateTimeIcon = attachmentsExpireDateTimeIcon;
    this.attachmentsSubjectDesc = attachmentsSubjectDesc;
    this.attachmentsSubjectName = attachmentsSubjectName;
    this.attachmentsSubjectPhoto = attachmentsSubjectPhoto;
    this.attachmentsType = attachmentsType;
  }

  /**
   * Implemented by the concrete binding; null is accepted, as the annotation states.
   */
  public abstract void setClickHandler(@Nullable ru.gardetra.sbis.attachments.access.list.presentation.AccessRightClickHandler clickHandler);

  @Nullable
  public ru.gardetra.sbis.attachments.access.list.presentation.AccessRightClickHandler getClickHandler() {
    return mClickHandler;
  }

  public abstract void setViewModel(@Nullable ru.gardetra.sbis.attachments.access.list.presentation.AccessRightVM viewModel);

  @Nullable
  public ru.gardetra.sbis.attachments.access.list.presentation.AccessRightVM getViewModel() {
    return mViewModel;
  }

  /**
   * Adds the default data binding component; with attachToRoot true, the inflated row is added to
   * root.
   */
  @NonNull
  public static AttachmentsAccessRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, through the component overload below.
   */
  @NonNull
  public static AttachmentsAccessRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static AttachmentsAccessRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here and passes the fixed layout id, so the returned binding
    // always matches attachments_access_right.
    return ViewDataBinding.<AttachmentsAccessRightBinding>inflateInternal(inflater, R.layout.attachments_access_right, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static AttachmentsAccessRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AttachmentsAccessRightBinding>inflateInternal(inflater, R.layout.attachments_access_right, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static AttachmentsAccessRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static AttachmentsAccessRightBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns a general binding for the layout id, and the cast
    // narrows it to this type.
    return (AttachmentsAccessRightBinding)bind(component, view, R.layout.attachments_access_right);
  }
}
