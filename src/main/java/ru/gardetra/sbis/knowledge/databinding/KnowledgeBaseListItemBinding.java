/*
 * Declares the typed handle for the knowledge base list item layout: five view references, a
 * nullable action handler and a nullable item view model. The static inflate and bind factories
 * all resolve the same layout resource and return an instance of this type. The overloads that
 * take no component pass DataBindingUtil's default component. Both setters are abstract, so the
 * concrete binding can set its dirty bits and schedule a rebind whenever a variable changes.
 */
package ru.gardetra.sbis.knowledge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mikepenz.iconics.view.IconicsImageView;

import ru.gardetra.sbis.design_tile_view.view.SbisTileContentView;
import ru.gardetra.sbis.design_tile_view.view.SbisTileView;
import ru.gardetra.sbis.knowledge.R;
import ru.gardetra.sbis.knowledge.baselist.list.adapter.KnowledgeBaseListActionHandler;
import ru.gardetra.sbis.knowledge.baselist.list.viewmodel.KnowledgeBaseVM;
import ru.gardetra.sbis.knowledge.baselist.view.KnowledgeTileAccessoryView;

public abstract class KnowledgeBaseListItemBinding extends ViewDataBinding {
  @NonNull
  public final KnowledgeTileAccessoryView knowledgeBaseAccessoryView;

  @NonNull
  public final RelativeLayout knowledgeBaseListItemRoot;

  @NonNull
  public final IconicsImageView knowledgeBaseRightArrow;

  @NonNull
  public final SbisTileContentView knowledgeBaseTileContentView;

  @NonNull
  public final SbisTileView knowledgeBaseTileView;

  /**
   * Receives row clicks. The concrete binding reads this field at click time and passes the
   * current view model to it.
   */
  @Bindable
  protected KnowledgeBaseListActionHandler mKnowledgeBaseListActionHandler;

  /**
   * Supplies the title, description, icon, file extension, image and tile settings shown in the
   * row.
   */
  @Bindable
  protected KnowledgeBaseVM mKnowledgeBaseVM;

  /**
   * The subclass passes the views in the order of this signature, after casting them from its
   * bindings array. The views are stored here as final public fields.
   */
  public KnowledgeBaseListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KnowledgeTileAccessoryView knowledgeBaseAccessoryView, RelativeLayout knowledgeBaseListItemRoot,
      IconicsImageView knowledgeBaseRightArrow, SbisTileContentView knowledgeBaseTileContentView,
      SbisTileView knowledgeBaseTileView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.knowledgeBaseAccessoryView = knowledgeBaseAccessoryView;
    this.knowledgeBaseListItemRoot = knowledgeBaseListItemRoot;
    this.knowledgeBaseRightArrow = knowledgeBaseRightArrow;
    this.knowledgeBaseTileContentView = knowledgeBaseTileContentView;
    this.knowledgeBaseTileView = knowledgeBaseTileView;
  }

  @Nullable
  public KnowledgeBaseListActionHandler getKnowledgeBaseListActionHandler() {
    return mKnowledgeBaseListActionHandler;
  }

  public abstract void setKnowledgeBaseListActionHandler(
      @Nullable KnowledgeBaseListActionHandler knowledgeBaseListActionHandler);

  @Nullable
  public KnowledgeBaseVM getKnowledgeBaseVM() {
    return mKnowledgeBaseVM;
  }

  public abstract void setKnowledgeBaseVM(@Nullable KnowledgeBaseVM knowledgeBaseVM);

  @NonNull
  public static KnowledgeBaseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KnowledgeBaseListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KnowledgeBaseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates knowledge_base_list_item through the binding layer. When attachToRoot is false,
    // root is used only to build layout params, as with LayoutInflater.
    return ViewDataBinding.<KnowledgeBaseListItemBinding>inflateInternal(inflater, R.layout.knowledge_base_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static KnowledgeBaseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is detached and gets no layout params from a container.
    return ViewDataBinding.<KnowledgeBaseListItemBinding>inflateInternal(inflater, R.layout.knowledge_base_list_item, null, false, component);
  }

  public static KnowledgeBaseListItemBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component,
    // instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KnowledgeBaseListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the binding layer can pick the matching binding type for the view
    // before the cast.
    return (KnowledgeBaseListItemBinding)bind(component, view, R.layout.knowledge_base_list_item);
  }
}
