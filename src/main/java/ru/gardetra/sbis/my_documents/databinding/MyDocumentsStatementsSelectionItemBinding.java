/*
 * Binding for one row of the statements selection list. It holds four views (a bottom divider, a
 * check text view, the row ConstraintLayout and a title text view) and one bindable
 * CheckableFilterItem. setViewModel is abstract and implemented by
 * MyDocumentsStatementsSelectionItemBindingImpl, which derives the title, the row click action and
 * the check visibility from the item. The static inflate overloads inflate
 * R.layout.my_documents_statements_selection_item through ViewDataBinding.inflateInternal, and the
 * bind overloads attach to an existing view of that layout. Overloads without a component use
 * DataBindingUtil's default component.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.common_filters.CheckableFilterItem;
import ru.gardetra.sbis.my_documents.R;

public abstract class MyDocumentsStatementsSelectionItemBinding extends ViewDataBinding {

    @NonNull
    public final View myDocumentsStatementsSelectionItemBottomDivider;

    @NonNull
    public final TextView myDocumentsStatementsSelectionItemCheck;

    @NonNull
    public final ConstraintLayout myDocumentsStatementsSelectionItemLayout;

    @NonNull
    public final TextView myDocumentsStatementsSelectionItemText;

    @Bindable
    public CheckableFilterItem mViewModel;

    /**
     * The four view references are final and come from the array mapped for this layout. The
     * subclass supplies them in the constructor's parameter order.
     */
    public MyDocumentsStatementsSelectionItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View myDocumentsStatementsSelectionItemBottomDivider,
        TextView myDocumentsStatementsSelectionItemCheck,
        ConstraintLayout myDocumentsStatementsSelectionItemLayout,
        TextView myDocumentsStatementsSelectionItemText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myDocumentsStatementsSelectionItemBottomDivider = myDocumentsStatementsSelectionItemBottomDivider;
        this.myDocumentsStatementsSelectionItemCheck = myDocumentsStatementsSelectionItemCheck;
        this.myDocumentsStatementsSelectionItemLayout = myDocumentsStatementsSelectionItemLayout;
        this.myDocumentsStatementsSelectionItemText = myDocumentsStatementsSelectionItemText;
    }

    /**
     * The implementation marks the item dirty and schedules a rebind. getViewModel returns the
     * stored item, which is null until it is set.
     */
    public abstract void setViewModel(@Nullable CheckableFilterItem viewModel);

    @Nullable
    public CheckableFilterItem getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MyDocumentsStatementsSelectionItemBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and attachToRoot false, so the row root comes back detached.
     */
    @NonNull
    @Deprecated
    public static MyDocumentsStatementsSelectionItemBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MyDocumentsStatementsSelectionItemBinding>inflateInternal(inflater, R.layout.my_documents_statements_selection_item, null, false, component);
    }

    /**
     * attachToRoot decides whether the inflated row is added to root right away. With false, root
     * only supplies layout parameters.
     */
    @NonNull
    public static MyDocumentsStatementsSelectionItemBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MyDocumentsStatementsSelectionItemBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<MyDocumentsStatementsSelectionItemBinding>inflateInternal(inflater, R.layout.my_documents_statements_selection_item, root, attachToRoot, component);
    }

    /**
     * Passes the item layout's id, so view is expected to be the root of
     * my_documents_statements_selection_item.
     */
    public static MyDocumentsStatementsSelectionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyDocumentsStatementsSelectionItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (MyDocumentsStatementsSelectionItemBinding)bind(component, view, R.layout.my_documents_statements_selection_item);
    }
}
