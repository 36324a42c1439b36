/*
 * Declares the binding for the regulation layout. It holds a creation-date TextView, a title
 * TextView, two SbisTextView icons (important and state) and the @Bindable DocumentItem.Regulation
 * model that a subclass renders. Every inflate overload ends in inflateInternal with layout
 * document_impl_item_regulation, using DataBindingUtil's default component when none is passed.
 * The bind overloads wrap a view that was already inflated from that layout. setViewModel is
 * abstract, so the subclass decides how a new model reaches the four views.
 */
package ru.gardetra.sbis.document.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.document.impl.card.items.DocumentItem;

public abstract class DocumentImplItemRegulationBinding extends ViewDataBinding {
  @NonNull
  public final TextView documentImplCreationDate;

  /**
   * Declared as SbisTextView rather than TextView so the icon adapter can bind a SabyFontIcon to
   * it.
   */
  @NonNull
  public final SbisTextView documentImplImportantIcon;

  @NonNull
  public final SbisTextView documentImplStateIcon;

  @NonNull
  public final TextView documentImplTitle;

  @Bindable
  protected DocumentItem.Regulation mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass shown
   * passes 0.
   */
  public DocumentImplItemRegulationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView documentImplCreationDate,
      SbisTextView documentImplImportantIcon, SbisTextView documentImplStateIcon,
      TextView documentImplTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.documentImplCreationDate = documentImplCreationDate;
    this.documentImplImportantIcon = documentImplImportantIcon;
    this.documentImplStateIcon = documentImplStateIcon;
    this.documentImplTitle = documentImplTitle;
  }

  public abstract void setViewModel(@Nullable DocumentItem.Regulation viewModel);

  @Nullable
  public DocumentItem.Regulation getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DocumentImplItemRegulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DocumentImplItemRegulationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DocumentImplItemRegulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DocumentImplItemRegulationBinding>inflateInternal(inflater, ru.gardetra.sbis.document.impl.R.layout.document_impl_item_regulation, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DocumentImplItemRegulationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root may be null only when attachToRoot is false; when it is true the inflated views are
    // added to root.
    return ViewDataBinding.<DocumentImplItemRegulationBinding>inflateInternal(inflater, ru.gardetra.sbis.document.impl.R.layout.document_impl_item_regulation, root, attachToRoot, bindingComponent);
  }

  public static DocumentImplItemRegulationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DocumentImplItemRegulationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast is valid only for a view inflated from document_impl_item_regulation.
    return (DocumentImplItemRegulationBinding)bind(bindingComponent, view, ru.gardetra.sbis.document.impl.R.layout.document_impl_item_regulation);
  }
}
