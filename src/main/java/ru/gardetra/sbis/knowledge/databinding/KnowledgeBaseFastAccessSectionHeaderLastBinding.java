/*
 * Binding for a section header layout with nothing exposed but its root. Callers get it from
 * inflate, which creates the view tree, or from bind, which wraps a root already created; the
 * overloads lacking a component argument take DataBindingUtil's default and delegate.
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
 * Binding for the knowledge_base_fast_access_section_header_last layout. It exposes no views and no
 * variables, only the root.
 */
public abstract class KnowledgeBaseFastAccessSectionHeaderLastBinding extends ViewDataBinding {
  /**
   * Forwards everything to ViewDataBinding; subclasses provide the root and how many observable
   * fields to track.
   */
  public KnowledgeBaseFastAccessSectionHeaderLastBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static KnowledgeBaseFastAccessSectionHeaderLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the header to root; false returns it detached, with root used only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KnowledgeBaseFastAccessSectionHeaderLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KnowledgeBaseFastAccessSectionHeaderLastBinding>inflateInternal(inflater, R.layout.knowledge_base_fast_access_section_header_last, root, attachToRoot, component);
  }

  @NonNull
  public static KnowledgeBaseFastAccessSectionHeaderLastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KnowledgeBaseFastAccessSectionHeaderLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller places the returned view.
    return ViewDataBinding.<KnowledgeBaseFastAccessSectionHeaderLastBinding>inflateInternal(inflater, R.layout.knowledge_base_fast_access_section_header_last, null, false, component);
  }

  public static KnowledgeBaseFastAccessSectionHeaderLastBinding bind(@NonNull View view) {
    // Since the layout resource is fixed, view must be the root of this same header layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KnowledgeBaseFastAccessSectionHeaderLastBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (KnowledgeBaseFastAccessSectionHeaderLastBinding)bind(component, view, R.layout.knowledge_base_fast_access_section_header_last);
  }
}
