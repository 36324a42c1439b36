/*
 * Gives typed access to the collapsed passage item layout: a ConstraintLayout root that holds a
 * title text, a signature icon text and a loading indicator. Two bindable variables, a
 * PassageItemClickHandler and a PassageItemVm, live in protected fields. The subclass setters
 * assign those fields and flag them dirty, and the getters here just return them. The static
 * inflate and bind overloads add the default binding component and forward to the deprecated ones,
 * which create the binding from the edopas_collapsed_passage_item layout id.
 */
package ru.gardetra.sbis.edo.passage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.design.progress.SbisLoadingIndicator;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.edo.passage.R;
import ru.gardetra.sbis.edo.passage.presentation.vm.PassageItemVm;
import ru.gardetra.sbis.edo.passage.presentation.vm.click_handler.PassageItemClickHandler;

public abstract class EdopasCollapsedPassageItemBinding extends ViewDataBinding {

    /**
     * The subclass reads this field on each root click rather than at bind time, and skips the
     * call when it is null.
     */
    @Bindable
    protected PassageItemClickHandler mClickHandler;
    /**
     * Source of the title, the progress state, the signing-required flag and the accent state
     * shown by the item. When it is null, the subclass binds an empty title and false flags.
     */
    @Bindable
    protected PassageItemVm mViewModel;

    /**
     * Shown or hidden from the model's inProgress flag.
     */
    @NonNull
    public final SbisLoadingIndicator edopasExecutionProgressBar;
    @NonNull
    public final ConstraintLayout edopasItemRoot;
    @NonNull
    public final SbisTextView edopasItemTitle;
    /**
     * Shows a fixed signature glyph and is visible only when the model requires signing.
     */
    @NonNull
    public final SbisTextView edopasPassageSignatureIcon;

    /**
     * The subclass supplies these views from its bindings array in the order index 4, 0, 1, 2.
     */
    public EdopasCollapsedPassageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SbisLoadingIndicator edopasExecutionProgressBar, ConstraintLayout edopasItemRoot,
            SbisTextView edopasItemTitle, SbisTextView edopasPassageSignatureIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edopasExecutionProgressBar = edopasExecutionProgressBar;
        this.edopasItemRoot = edopasItemRoot;
        this.edopasItemTitle = edopasItemTitle;
        this.edopasPassageSignatureIcon = edopasPassageSignatureIcon;
    }

    /**
     * The implementation stores the handler, sets its dirty bit and schedules a rebind.
     */
    public abstract void setClickHandler(@Nullable PassageItemClickHandler clickHandler);

    @Nullable
    public PassageItemClickHandler getClickHandler() {
        return mClickHandler;
    }

    /**
     * The implementation stores the model, sets the bit that refreshes every model-driven view and
     * schedules a rebind.
     */
    public abstract void setViewModel(@Nullable PassageItemVm viewModel);

    @Nullable
    public PassageItemVm getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static EdopasCollapsedPassageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EdopasCollapsedPassageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static EdopasCollapsedPassageItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EdopasCollapsedPassageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Creates the binding for this layout id through ViewDataBinding and returns it typed.
        return ViewDataBinding.<EdopasCollapsedPassageItemBinding>inflateInternal(inflater, R.layout.edopas_collapsed_passage_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static EdopasCollapsedPassageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<EdopasCollapsedPassageItemBinding>inflateInternal(inflater, R.layout.edopas_collapsed_passage_item, null, false, component);
    }

    @Deprecated
    public static EdopasCollapsedPassageItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for an existing view under this layout id.
        return (EdopasCollapsedPassageItemBinding)bind(component, view, R.layout.edopas_collapsed_passage_item);
    }

}
