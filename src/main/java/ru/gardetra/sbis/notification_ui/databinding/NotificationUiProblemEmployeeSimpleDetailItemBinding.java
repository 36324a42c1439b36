/*
 * Declares the bindable contract for a single-line detail row: one public SbisTextView and a
 * protected ProblemEmployeeSimpleDetailVM that subclasses store through
 * setProblemEmployeeSimpleDetailVM and render. Static factories inflate or bind the
 * notification_ui_problem_employee_simple_detail_item layout. The non-deprecated overloads supply
 * DataBindingUtil's default component and delegate to the deprecated ones, which pass the layout
 * id and component to ViewDataBinding. After obtaining a binding, callers set the model and let
 * the subclass push its values into the view.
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
import ru.gardetra.sbis.notification_ui.feature.card.problememployee.adapter.viewmodel.ProblemEmployeeSimpleDetailVM;

public abstract class NotificationUiProblemEmployeeSimpleDetailItemBinding extends ViewDataBinding {
    @NonNull
    public final SbisTextView notificationProblemEmployeeSimpleDetail;
    @Bindable
    protected ProblemEmployeeSimpleDetailVM mProblemEmployeeSimpleDetailVM;

    /**
     * Keeps the text view in a final field so the binding always refers to the view it was created
     * with.
     */
    public NotificationUiProblemEmployeeSimpleDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount, SbisTextView notificationProblemEmployeeSimpleDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.notificationProblemEmployeeSimpleDetail = notificationProblemEmployeeSimpleDetail;
    }

    public abstract void setProblemEmployeeSimpleDetailVM(@Nullable ProblemEmployeeSimpleDetailVM problemEmployeeSimpleDetailVM);

    @Nullable
    public ProblemEmployeeSimpleDetailVM getProblemEmployeeSimpleDetailVM() {
        return mProblemEmployeeSimpleDetailVM;
    }

    @NonNull
    public static NotificationUiProblemEmployeeSimpleDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach, so the caller must place the returned root view into
        // a hierarchy.
        return NotificationUiProblemEmployeeSimpleDetailItemBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NotificationUiProblemEmployeeSimpleDetailItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // A parent passed with attachToRoot false supplies layout parameters for the root without
        // adding it.
        return NotificationUiProblemEmployeeSimpleDetailItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NotificationUiProblemEmployeeSimpleDetailItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<NotificationUiProblemEmployeeSimpleDetailItemBinding>inflateInternal(inflater, R.layout.notification_ui_problem_employee_simple_detail_item, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static NotificationUiProblemEmployeeSimpleDetailItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                              @Nullable Object bindingComponent) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<NotificationUiProblemEmployeeSimpleDetailItemBinding>inflateInternal(inflater, R.layout.notification_ui_problem_employee_simple_detail_item, null, false, bindingComponent);
    }

    @NonNull
    public static NotificationUiProblemEmployeeSimpleDetailItemBinding bind(@NonNull View view) {
        return NotificationUiProblemEmployeeSimpleDetailItemBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NotificationUiProblemEmployeeSimpleDetailItemBinding bind(@NonNull View view,
                                                                            @Nullable Object bindingComponent) {
        // Narrows the library's bind result to this layout's binding type.
        return (NotificationUiProblemEmployeeSimpleDetailItemBinding)bind(bindingComponent, view, R.layout.notification_ui_problem_employee_simple_detail_item);
    }
}
