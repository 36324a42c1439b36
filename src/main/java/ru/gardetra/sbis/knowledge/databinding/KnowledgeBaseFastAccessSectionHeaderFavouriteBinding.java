/*
 * Provides the binding for a section header layout that has no named child views. It is created
 * either by inflating the layout through an inflate overload or by attaching to an already
 * inflated root with bind. Overloads without a component look up DataBindingUtil's default
 * component and forward to the overload that takes it.
 */
package ru.gardetra.sbis.knowledge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.knowledge.R;

/**
 * Binding for the knowledge_base_fast_access_section_header_favourite layout. It exposes no views and no
 * variables, only the root.
 */
public abstract class KnowledgeBaseFastAccessSectionHeaderFavouriteBinding extends ViewDataBinding {
  /**
   * Passes its arguments straight to ViewDataBinding; the count of observable fields comes from
   * the subclass.
   */
  public KnowledgeBaseFastAccessSectionHeaderFavouriteBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static KnowledgeBaseFastAccessSectionHeaderFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KnowledgeBaseFastAccessSectionHeaderFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the fixed layout resource to inflateInternal; with attachToRoot false, root may still
    // give the new view its layout parameters.
    return ViewDataBinding.<KnowledgeBaseFastAccessSectionHeaderFavouriteBinding>inflateInternal(inflater, R.layout.knowledge_base_fast_access_section_header_favourite, root, attachToRoot, component);
  }

  @NonNull
  public static KnowledgeBaseFastAccessSectionHeaderFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KnowledgeBaseFastAccessSectionHeaderFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false are passed, so the returned root is not attached anywhere.
    return ViewDataBinding.<KnowledgeBaseFastAccessSectionHeaderFavouriteBinding>inflateInternal(inflater, R.layout.knowledge_base_fast_access_section_header_favourite, null, false, component);
  }

  public static KnowledgeBaseFastAccessSectionHeaderFavouriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KnowledgeBaseFastAccessSectionHeaderFavouriteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the general binding from the base class; the view must be the root of this same
    // layout.
    return (KnowledgeBaseFastAccessSectionHeaderFavouriteBinding)bind(component, view, R.layout.knowledge_base_fast_access_section_header_favourite);
  }
}
