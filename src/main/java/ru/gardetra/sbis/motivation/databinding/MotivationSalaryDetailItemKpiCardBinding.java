/*
 * Declares the binding type for the motivation_salary_detail_item_kpi_card layout, holding eleven
 * views of that card and a CarrotAndStickVM view model. The inflate overloads inflate that layout,
 * and the bind overloads attach to a view already inflated from it; the two-argument bind and the
 * two- and three-argument inflate fill in DataBindingUtil's default component. Which view gets
 * which value is left to the subclass that implements setViewModel.
 */
package ru.gardetra.sbis.motivation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import ru.gardetra.sbis.design.profile.person.PersonView;
import ru.gardetra.sbis.motivation.R;
import ru.gardetra.sbis.motivation.feature.common.view.CarrotAndStickVM;

public abstract class MotivationSalaryDetailItemKpiCardBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView motivationSalaryDetailItemKpiBadges;

  @NonNull
  public final TextView motivationSalaryDetailItemKpiComment;

  @NonNull
  public final TextView motivationSalaryDetailItemKpiCommentPersonal;

  @NonNull
  public final TextView motivationSalaryDetailItemKpiLabel;

  @NonNull
  public final TextView motivationSalaryDetailItemKpiMoney;

  @NonNull
  public final TextView motivationSalaryDetailItemKpiName;

  @NonNull
  public final PersonView motivationSalaryDetailItemKpiPhoto;

  @NonNull
  public final TextView motivationSalaryDetailItemKpiPosition;

  @NonNull
  public final TextView motivationSalaryDetailItemKpiProfileName;

  @NonNull
  public final TextView motivationSalaryDetailItemKpiTime;

  @NonNull
  public final TextView motivationSalaryDetailItemKpiVirtualMoney;

  @Bindable
  public CarrotAndStickVM mViewModel;

  public MotivationSalaryDetailItemKpiCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView motivationSalaryDetailItemKpiBadges, TextView motivationSalaryDetailItemKpiComment,
      TextView motivationSalaryDetailItemKpiCommentPersonal, TextView motivationSalaryDetailItemKpiLabel,
      TextView motivationSalaryDetailItemKpiMoney, TextView motivationSalaryDetailItemKpiName,
      PersonView motivationSalaryDetailItemKpiPhoto, TextView motivationSalaryDetailItemKpiPosition,
      TextView motivationSalaryDetailItemKpiProfileName, TextView motivationSalaryDetailItemKpiTime,
      TextView motivationSalaryDetailItemKpiVirtualMoney) {
    // _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // Every view reference is passed in by the subclass constructor, which takes them from the
    // mapped layout views.
    this.motivationSalaryDetailItemKpiBadges = motivationSalaryDetailItemKpiBadges;
    this.motivationSalaryDetailItemKpiComment = motivationSalaryDetailItemKpiComment;
    this.motivationSalaryDetailItemKpiCommentPersonal = motivationSalaryDetailItemKpiCommentPersonal;
    this.motivationSalaryDetailItemKpiLabel = motivationSalaryDetailItemKpiLabel;
    this.motivationSalaryDetailItemKpiMoney = motivationSalaryDetailItemKpiMoney;
    this.motivationSalaryDetailItemKpiName = motivationSalaryDetailItemKpiName;
    this.motivationSalaryDetailItemKpiPhoto = motivationSalaryDetailItemKpiPhoto;
    this.motivationSalaryDetailItemKpiPosition = motivationSalaryDetailItemKpiPosition;
    this.motivationSalaryDetailItemKpiProfileName = motivationSalaryDetailItemKpiProfileName;
    this.motivationSalaryDetailItemKpiTime = motivationSalaryDetailItemKpiTime;
    this.motivationSalaryDetailItemKpiVirtualMoney = motivationSalaryDetailItemKpiVirtualMoney;
  }

  /**
   * Implementations store the model and schedule a rebind; passing null is allowed.
   */
  public abstract void setViewModel(@Nullable CarrotAndStickVM viewModel);

  @Nullable
  public CarrotAndStickVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MotivationSalaryDetailItemKpiCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MotivationSalaryDetailItemKpiCardBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MotivationSalaryDetailItemKpiCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attach mean the root layout parameters are not resolved against
    // any parent.
    return ViewDataBinding.<MotivationSalaryDetailItemKpiCardBinding>inflateInternal(inflater, R.layout.motivation_salary_detail_item_kpi_card, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MotivationSalaryDetailItemKpiCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; the binding returned still
    // points at the card's own views.
    return ViewDataBinding.<MotivationSalaryDetailItemKpiCardBinding>inflateInternal(inflater, R.layout.motivation_salary_detail_item_kpi_card, root, attachToRoot, component);
  }

  public static MotivationSalaryDetailItemKpiCardBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MotivationSalaryDetailItemKpiCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view, and the
    // result is cast to this type.
    return (MotivationSalaryDetailItemKpiCardBinding)bind(component, view, R.layout.motivation_salary_detail_item_kpi_card);
  }
}
