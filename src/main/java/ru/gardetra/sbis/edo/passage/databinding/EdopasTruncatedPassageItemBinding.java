/*
 * Declares the binding for a shortened passage row: seven views located in the layout plus two
 * nullable variables, a PassageItemVm and a PassageItemClickHandler. Each variable has an abstract
 * setter, left to the concrete subclass, and a getter that returns the field as is. The
 * non-deprecated inflate and bind methods pass the default binding component to the deprecated
 * overloads, which do the work with whichever component they receive.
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

import ru.gardetra.sbis.design.profile.personcollage.PersonCollageView;
import ru.gardetra.sbis.design.progress.SbisLoadingIndicator;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.edo.passage.R;
import ru.gardetra.sbis.edo.passage.presentation.vm.PassageItemVm;
import ru.gardetra.sbis.edo.passage.presentation.vm.click_handler.PassageItemClickHandler;

/**
 * Binding for edopas_truncated_passage_item. A shortened passage row, driven by a PassageItemVm and a click handler.
 */
public abstract class EdopasTruncatedPassageItemBinding extends ViewDataBinding {

    @Bindable
    protected PassageItemClickHandler mClickHandler;
    @Bindable
    protected PassageItemVm mViewModel;

    @NonNull
    public final SbisLoadingIndicator edopasExecutionProgressBar;
    @NonNull
    public final ConstraintLayout edopasItemRoot;
    @NonNull
    public final SbisTextView edopasItemTitle;
    @NonNull
    public final SbisTextView edopasPassageArrowIcon;
    @NonNull
    public final SbisTextView edopasPassageExecutors;
    @NonNull
    public final PersonCollageView edopasPassageExecutorsAvatar;
    @NonNull
    public final SbisTextView edopasPassageSignatureIcon;

    /**
     * Takes the seven views already located in the inflated layout and stores them in the given
     * order without checks; _localFieldCount sizes the base class's table of observed fields.
     */
    public EdopasTruncatedPassageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SbisLoadingIndicator edopasExecutionProgressBar,
            ConstraintLayout edopasItemRoot,
            SbisTextView edopasItemTitle,
            SbisTextView edopasPassageArrowIcon,
            SbisTextView edopasPassageExecutors,
            PersonCollageView edopasPassageExecutorsAvatar,
            SbisTextView edopasPassageSignatureIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edopasExecutionProgressBar = edopasExecutionProgressBar;
        this.edopasItemRoot = edopasItemRoot;
        this.edopasItemTitle = edopasItemTitle;
        this.edopasPassageArrowIcon = edopasPassageArrowIcon;
        this.edopasPassageExecutors = edopasPassageExecutors;
        this.edopasPassageExecutorsAvatar = edopasPassageExecutorsAvatar;
        this.edopasPassageSignatureIcon = edopasPassageSignatureIcon;
    }

    public abstract void setClickHandler(@Nullable PassageItemClickHandler clickHandler);

    @Nullable
    public PassageItemClickHandler getClickHandler() {
        return mClickHandler;
    }

    public abstract void setViewModel(@Nullable PassageItemVm viewModel);

    @Nullable
    public PassageItemVm getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static EdopasTruncatedPassageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The default component may be null when none was set; the deprecated overload accepts
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EdopasTruncatedPassageItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the two-argument deprecated
        // overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static EdopasTruncatedPassageItemBinding bind(@NonNull View view) {
        // Expects a view inflated from edopas_truncated_passage_item; the deprecated overload
        // casts the result to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EdopasTruncatedPassageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Hands the layout id and the component to inflateInternal, which inflates the layout and
        // returns its binding.
        return ViewDataBinding.<EdopasTruncatedPassageItemBinding>inflateInternal(inflater, R.layout.edopas_truncated_passage_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static EdopasTruncatedPassageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as above with no parent and attachToRoot false, so the row is left for the caller
        // to add.
        return ViewDataBinding.<EdopasTruncatedPassageItemBinding>inflateInternal(inflater, R.layout.edopas_truncated_passage_item, null, false, component);
    }

    @Deprecated
    public static EdopasTruncatedPassageItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the given component rather than the default; the cast assumes the view came from
        // this layout.
        return (EdopasTruncatedPassageItemBinding)bind(component, view, R.layout.edopas_truncated_passage_item);
    }
}
