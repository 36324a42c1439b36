/*
 * Declares the bindable contract for a money detail row: two public views, a name SbisTextView and
 * a MoneyView2 value, plus a protected model field that subclasses fill through
 * setProblemEmployeeMoneyDetailsVM. Static factories inflate or bind the
 * notification_ui_problem_employee_money_detail_item layout. The shorter overloads supply
 * DataBindingUtil's default component and delegate to the deprecated ones, which take the
 * component explicitly and pass the layout id to ViewDataBinding. Callers then set the model, and
 * the concrete subclass turns it into view updates.
 */
package ru.gardetra.sbis.notification_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.notification_ui.R;
import ru.gardetra.sbis.notification_ui.feature.card.problememployee.adapter.viewmodel.ProblemEmployeeMoneyDetailsVM;
import ru.gardetra.sbis.notification_ui.view.costinformationview.MoneyView2;

public abstract class NotificationUiProblemEmployeeMoneyDetailItemBinding extends ViewDataBinding {
    @NonNull
    public final SbisTextView notificationProblemEmployeeMoneyName;
    @NonNull
    public final MoneyView2 notificationProblemEmployeeMoneyValue;
    @Bindable
    protected ProblemEmployeeMoneyDetailsVM mProblemEmployeeMoneyDetailsVM;

    /**
     * Stores the two views once in final fields, so a binding always refers to the views it was
     * built with.
     */
    public NotificationUiProblemEmployeeMoneyDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount, SbisTextView notificationProblemEmployeeMoneyName, MoneyView2 notificationProblemEmployeeMoneyValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notificationProblemEmployeeMoneyName = notificationProblemEmployeeMoneyName;
        this.notificationProblemEmployeeMoneyValue = notificationProblemEmployeeMoneyValue;
    }

    public abstract void setProblemEmployeeMoneyDetailsVM(@Nullable ProblemEmployeeMoneyDetailsVM problemEmployeeMoneyDetailsVM);

    @Nullable
    public ProblemEmployeeMoneyDetailsVM getProblemEmployeeMoneyDetailsVM() {
        return mProblemEmployeeMoneyDetailsVM;
    }

    @NonNull
    public static NotificationUiProblemEmployeeMoneyDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and without attaching, so the caller must add the
        // returned root view to a hierarchy itself.
        return NotificationUiProblemEmployeeMoneyDetailItemBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotificationUiProblemEmployeeMoneyDetailItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                             @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent but attachToRoot false, the parent supplies layout parameters while the
        // root is left unattached.
        return NotificationUiProblemEmployeeMoneyDetailItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NotificationUiProblemEmployeeMoneyDetailItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<NotificationUiProblemEmployeeMoneyDetailItemBinding>inflateInternal(inflater, R.layout.notification_ui_problem_employee_money_detail_item, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static NotificationUiProblemEmployeeMoneyDetailItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                             @Nullable Object bindingComponent) {
        return ViewDataBinding.<NotificationUiProblemEmployeeMoneyDetailItemBinding>inflateInternal(inflater, R.layout.notification_ui_problem_employee_money_detail_item, null, false, bindingComponent);
    }

    @NonNull
    public static NotificationUiProblemEmployeeMoneyDetailItemBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return NotificationUiProblemEmployeeMoneyDetailItemBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NotificationUiProblemEmployeeMoneyDetailItemBinding bind(@NonNull View view,
                                                                           @Nullable Object bindingComponent) {
        // The cast narrows the library's general bind result to this layout's binding type.
        return (NotificationUiProblemEmployeeMoneyDetailItemBinding)bind(bindingComponent, view, R.layout.notification_ui_problem_employee_money_detail_item);
    }
}
