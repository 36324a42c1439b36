/*
 * Binding for the statements selection fragment layout. It holds that layout's RecyclerView and
 * three bindable variables: the list adapter, a Kotlin Function0 close action and a
 * SelectionModel. Their setters are abstract, and
 * MyDocumentsStatementsSelectionFragmentBindingImpl implements them by storing the value, marking
 * it dirty and requesting a rebind. The static inflate overloads create the binding by inflating
 * R.layout.my_documents_statements_selection_fragment through ViewDataBinding.inflateInternal. The
 * bind overloads attach it to a view that is already inflated. Overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package ru.gardetra.sbis.my_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

import ru.gardetra.sbis.my_documents.R;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.adapters.StatementSelectionRecyclerViewAdapter;
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.selection.SelectionModel;

public abstract class MyDocumentsStatementsSelectionFragmentBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView myDocumentsStatementsSelectionFragmentRecyclerView;

    @Bindable
    public StatementSelectionRecyclerViewAdapter mAdapter;

    @Bindable
    public Function0 mCloseAction;

    @Bindable
    public SelectionModel mViewModel;

    /**
     * The RecyclerView reference is final, so the binding keeps pointing at the same view for its
     * whole life. _localFieldCount tells ViewDataBinding how many observable slots to reserve.
     */
    public MyDocumentsStatementsSelectionFragmentBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView myDocumentsStatementsSelectionFragmentRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myDocumentsStatementsSelectionFragmentRecyclerView = myDocumentsStatementsSelectionFragmentRecyclerView;
    }

    /**
     * The implementation stores the adapter, marks it dirty and schedules a rebind. getAdapter
     * then returns this stored value, which is null until a setter runs.
     */
    public abstract void setAdapter(@Nullable StatementSelectionRecyclerViewAdapter adapter);

    @Nullable
    public StatementSelectionRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * Function0 is a raw Kotlin zero-argument function type. It is handed to the list binding
     * together with the view model.
     */
    public abstract void setCloseAction(@Nullable Function0 closeAction);

    @Nullable
    public Function0 getCloseAction() {
        return mCloseAction;
    }

    public abstract void setViewModel(@Nullable SelectionModel viewModel);

    @Nullable
    public SelectionModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MyDocumentsStatementsSelectionFragmentBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and attachToRoot false, so the returned binding's root is not attached
     * to any view hierarchy.
     */
    @NonNull
    @Deprecated
    public static MyDocumentsStatementsSelectionFragmentBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MyDocumentsStatementsSelectionFragmentBinding>inflateInternal(inflater, R.layout.my_documents_statements_selection_fragment, null, false, component);
    }

    /**
     * With attachToRoot true the inflated layout is added to root. With false, root is only used
     * for layout parameters.
     */
    @NonNull
    public static MyDocumentsStatementsSelectionFragmentBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MyDocumentsStatementsSelectionFragmentBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<MyDocumentsStatementsSelectionFragmentBinding>inflateInternal(inflater, R.layout.my_documents_statements_selection_fragment, root, attachToRoot, component);
    }

    /**
     * Passes this layout's id, so view is expected to be the root of
     * my_documents_statements_selection_fragment.
     */
    public static MyDocumentsStatementsSelectionFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyDocumentsStatementsSelectionFragmentBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the binding that bind finds for that layout is this type.
        return (MyDocumentsStatementsSelectionFragmentBinding)bind(component, view, R.layout.my_documents_statements_selection_fragment);
    }
}
