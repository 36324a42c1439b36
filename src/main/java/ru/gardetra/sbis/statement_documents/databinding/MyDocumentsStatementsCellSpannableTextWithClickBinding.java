/*
 * Declares the binding for the spannable-text-with-click cell layout. It holds the frame layout
 * and the text view, stores the bindable view model, and offers static inflate and bind factories.
 * Each factory either inflates the layout by its resource id or attaches to an existing view. The
 * overloads without a component argument pass DataBindingUtil's default component to the ones that
 * take one.
 */
package ru.gardetra.sbis.statement_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.statement_documents.R;
import ru.gardetra.sbis.statement_documents.presentation.ui.cells.SpannableTextWithClickCell;

public abstract class MyDocumentsStatementsCellSpannableTextWithClickBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout myDocumentsStatementsCellSpannableTextWithClickLayout;
    @NonNull
    public final SbisTextView myDocumentsStatementsCellSpannableTextWithClickText;
    /**
     * Set by the concrete setViewModel and read back by getViewModel. It stays null until a model
     * is assigned.
     */
    @Bindable
    protected SpannableTextWithClickCell mViewModel;
    /**
     * The views arrive already found by the subclass. _localFieldCount is the number of observable
     * slots that subclass registers.
     */
    public MyDocumentsStatementsCellSpannableTextWithClickBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout myDocumentsStatementsCellSpannableTextWithClickLayout,
          SbisTextView myDocumentsStatementsCellSpannableTextWithClickText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myDocumentsStatementsCellSpannableTextWithClickLayout = myDocumentsStatementsCellSpannableTextWithClickLayout;
        this.myDocumentsStatementsCellSpannableTextWithClickText = myDocumentsStatementsCellSpannableTextWithClickText;
    }
    public abstract void setViewModel(@Nullable SpannableTextWithClickCell viewModel);
    @Nullable
    public SpannableTextWithClickCell getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static MyDocumentsStatementsCellSpannableTextWithClickBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's root and attachToRoot and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyDocumentsStatementsCellSpannableTextWithClickBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout is created detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MyDocumentsStatementsCellSpannableTextWithClickBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
        // Passes a null root and false for attaching. The caller must add the returned root view
        // to a parent itself.
        return ViewDataBinding.<MyDocumentsStatementsCellSpannableTextWithClickBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_spannable_text_with_click, null, false, component);
    }
    @NonNull
    @Deprecated
    public static MyDocumentsStatementsCellSpannableTextWithClickBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MyDocumentsStatementsCellSpannableTextWithClickBinding>inflateInternal(inflater, R.layout.my_documents_statements_cell_spannable_text_with_click, root, attachToRoot, component);
    }
    public static MyDocumentsStatementsCellSpannableTextWithClickBinding bind(@NonNull View view) {
        // Attaches to a view that was already inflated from this layout, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MyDocumentsStatementsCellSpannableTextWithClickBinding bind(@NonNull View view,
          @Nullable Object component) {
        // Looks up the binding for this layout resource and casts it to this type.
        return (MyDocumentsStatementsCellSpannableTextWithClickBinding)bind(component, view, R.layout.my_documents_statements_cell_spannable_text_with_click);
    }
}
