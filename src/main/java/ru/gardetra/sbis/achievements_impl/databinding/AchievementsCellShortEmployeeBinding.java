/*
 * Declares the public face of the short employee cell binding: the first-name and last-name text
 * views, the PersonView, the bound ShortEmployeeCell, and static factories that inflate or bind
 * the achievements_cell_short_employee layout. Each factory funnels into
 * ViewDataBinding.inflateInternal or bind with that layout id, and setViewModel is left to the
 * subclass that writes the views.
 */
package ru.gardetra.sbis.achievements_impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.achievements_impl.R;
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.cells.ShortEmployeeCell;
import ru.gardetra.sbis.design.profile.person.PersonView;

public abstract class AchievementsCellShortEmployeeBinding extends ViewDataBinding {
  @NonNull
  public final TextView achievementsOneEmployeeFirstName;

  @NonNull
  public final TextView achievementsOneEmployeeLastName;

  @NonNull
  public final PersonView achievementsOneEmployeePersonView;

  /**
   * Written only by the subclass setter; getViewModel returns it as is, which may be null.
   */
  @Bindable
  public ShortEmployeeCell mViewModel;

  /**
   * Views arrive already located; the subclass passes them in slot order from its bindings array.
   */
  public AchievementsCellShortEmployeeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView achievementsOneEmployeeFirstName,
      TextView achievementsOneEmployeeLastName, PersonView achievementsOneEmployeePersonView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.achievementsOneEmployeeFirstName = achievementsOneEmployeeFirstName;
    this.achievementsOneEmployeeLastName = achievementsOneEmployeeLastName;
    this.achievementsOneEmployeePersonView = achievementsOneEmployeePersonView;
  }

  public abstract void setViewModel(@Nullable ShortEmployeeCell viewModel);

  @Nullable
  public ShortEmployeeCell getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AchievementsCellShortEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AchievementsCellShortEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AchievementsCellShortEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<AchievementsCellShortEmployeeBinding>inflateInternal(inflater, R.layout.achievements_cell_short_employee, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AchievementsCellShortEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AchievementsCellShortEmployeeBinding>inflateInternal(inflater, R.layout.achievements_cell_short_employee, root, attachToRoot, component);
  }

  public static AchievementsCellShortEmployeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AchievementsCellShortEmployeeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of achievements_cell_short_employee; bind looks up the binding for
    // that layout id, and the result is cast to this type.
    return (AchievementsCellShortEmployeeBinding)bind(component, view, R.layout.achievements_cell_short_employee);
  }
}
