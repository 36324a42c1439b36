/*
 * Declares the binding for the publication screen layout: it holds the toolbar, the toolbar's done
 * button, a nested binding for the root view, and the bindable view model field. Every inflate and
 * bind factory resolves to the achievements_fragment_publication layout, and the overloads without
 * a component pass DataBindingUtil's default component. A subclass must supply setViewModel.
 */
package ru.gardetra.sbis.achievements_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.achievements_impl.R;
import ru.gardetra.sbis.achievements_impl.feature.publication.presentation.PublicationViewModel;
import ru.gardetra.sbis.design.buttons.SbisRoundButton;
import ru.gardetra.sbis.design.toolbar.Toolbar;

public abstract class AchievementsFragmentPublicationBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar achievementsPublicationToolbar;

  @NonNull
  public final SbisRoundButton achievementsPublicationToolbarDoneBtn;

  @Bindable
  public PublicationViewModel mViewModel;

  /**
   * A nested binding object for the included root layout, not a plain view, so its own views are
   * reached through it.
   */
  @NonNull
  public final AchievementsPublicationRootViewBinding rootView;

  public AchievementsFragmentPublicationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar achievementsPublicationToolbar,
      SbisRoundButton achievementsPublicationToolbarDoneBtn,
      AchievementsPublicationRootViewBinding rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.achievementsPublicationToolbar = achievementsPublicationToolbar;
    this.achievementsPublicationToolbarDoneBtn = achievementsPublicationToolbarDoneBtn;
    this.rootView = rootView;
  }

  @NonNull
  public static AchievementsFragmentPublicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attachToRoot follow the usual LayoutInflater rules: the parent supplies
    // layout parameters and attachToRoot decides whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AchievementsFragmentPublicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AchievementsFragmentPublicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view is detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<AchievementsFragmentPublicationBinding>inflateInternal(inflater, R.layout.achievements_fragment_publication, null, false, component);
  }

  @Deprecated
  @NonNull
  public static AchievementsFragmentPublicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AchievementsFragmentPublicationBinding>inflateInternal(inflater, R.layout.achievements_fragment_publication, root, attachToRoot, component);
  }

  public static AchievementsFragmentPublicationBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AchievementsFragmentPublicationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, since the lookup is keyed by the
    // achievements_fragment_publication layout id.
    return (AchievementsFragmentPublicationBinding)bind(component, view, R.layout.achievements_fragment_publication);
  }

  /**
   * The concrete subclass stores the model and schedules a rebind, as
   * AchievementsFragmentDetailBindingImpl does for its own view model.
   */
  public abstract void setViewModel(@Nullable PublicationViewModel viewModel);

  @Nullable
  public PublicationViewModel getViewModel() {
    // Returns the field directly, which is null until setViewModel has been called.
    return mViewModel;
  }
}
