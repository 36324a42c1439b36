/*
 * Abstract binding type for the news_motivation_person_collage_item layout, obtained through
 * static inflate and bind factories. The short overloads add DataBindingUtil's default component
 * and forward to the long ones. Those hand the layout id to ViewDataBinding, which returns the
 * concrete binding for that layout. Inflating with attachToRoot adds the view to the given parent,
 * while the other forms leave it detached.
 */
package ru.gardetra.sbis.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.news.R;

/**
 * Base type for the news_motivation_person_collage_item layout. The layout declares no variables; its holder finds and fills
 * the views itself.
 */
public abstract class NewsMotivationPersonCollageItemBinding extends ViewDataBinding {

  /**
   * Called by the concrete subclass; _localFieldCount is the number of observable fields that
   * subclass tracks.
   */
  protected NewsMotivationPersonCollageItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NewsMotivationPersonCollageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsMotivationPersonCollageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsMotivationPersonCollageItemBinding>inflateInternal(inflater, R.layout.news_motivation_person_collage_item, root, attachToRoot, component);
  }

  @NonNull
  public static NewsMotivationPersonCollageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsMotivationPersonCollageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<NewsMotivationPersonCollageItemBinding>inflateInternal(inflater, R.layout.news_motivation_person_collage_item, null, false, component);
  }

  public static NewsMotivationPersonCollageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsMotivationPersonCollageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of this layout, as the helper looks it up by this layout id.
    return (NewsMotivationPersonCollageItemBinding)bind(component, view, R.layout.news_motivation_person_collage_item);
  }
}
