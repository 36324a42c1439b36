/*
 * Data binding for the passage row layout, holding typed references to the row's views and its two
 * bindable variables, a PassageItemVm and a PassageItemClickHandler. The views are handed in once
 * through the constructor and never change. Each non-deprecated inflate and bind overload fills in
 * DataBindingUtil's default component and forwards to a deprecated overload, which passes the
 * layout id to ViewDataBinding. The setters are abstract, so a concrete subclass decides how new
 * values reach the views.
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
import ru.gardetra.sbis.edo.passage.presentation.view.PassageInfoContainer;
import ru.gardetra.sbis.edo.passage.presentation.vm.PassageItemVm;
import ru.gardetra.sbis.edo.passage.presentation.vm.click_handler.PassageItemClickHandler;

/**
 * Binding for edopas_default_passage_item. One full passage row with executors, next phase and signature icons, driven by a PassageItemVm and a click handler.
 */
public abstract class EdopasDefaultPassageItemBinding extends ViewDataBinding {

    /**
     * getClickHandler returns this field as is, so it reads null before any handler is assigned.
     */
    @Bindable
    protected PassageItemClickHandler mClickHandler;
    @Bindable
    protected PassageItemVm mViewModel;

    /**
     * All view fields are final and marked non-null; the constructor is their only assignment.
     */
    @NonNull
    public final SbisLoadingIndicator edopasExecutionProgressBar;
    @NonNull
    public final ConstraintLayout edopasItemRoot;
    @NonNull
    public final SbisTextView edopasItemTitle;
    @NonNull
    public final SbisTextView edopasPassageExecutors;
    @NonNull
    public final PersonCollageView edopasPassageExecutorsAvatar;
    @NonNull
    public final SbisTextView edopasPassageExecutorsChangeIcon;
    @NonNull
    public final SbisTextView edopasPassageIcon;
    @NonNull
    public final PassageInfoContainer edopasPassageInfo;
    @NonNull
    public final SbisTextView edopasPassageNextPhase;
    @NonNull
    public final SbisTextView edopasPassageSignatureIcon;
    @NonNull
    public final SbisTextView edopasPassageSignatureIconWithExecutors;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the view arguments must come in the same
     * order as the fields they fill, because nothing here looks them up by id.
     */
    public EdopasDefaultPassageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SbisLoadingIndicator edopasExecutionProgressBar,
            ConstraintLayout edopasItemRoot,
            SbisTextView edopasItemTitle,
            SbisTextView edopasPassageExecutors,
            PersonCollageView edopasPassageExecutorsAvatar,
            SbisTextView edopasPassageExecutorsChangeIcon,
            SbisTextView edopasPassageIcon,
            PassageInfoContainer edopasPassageInfo,
            SbisTextView edopasPassageNextPhase,
            SbisTextView edopasPassageSignatureIcon,
            SbisTextView edopasPassageSignatureIconWithExecutors) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edopasExecutionProgressBar = edopasExecutionProgressBar;
        this.edopasItemRoot = edopasItemRoot;
        this.edopasItemTitle = edopasItemTitle;
        this.edopasPassageExecutors = edopasPassageExecutors;
        this.edopasPassageExecutorsAvatar = edopasPassageExecutorsAvatar;
        this.edopasPassageExecutorsChangeIcon = edopasPassageExecutorsChangeIcon;
        this.edopasPassageIcon = edopasPassageIcon;
        this.edopasPassageInfo = edopasPassageInfo;
        this.edopasPassageNextPhase = edopasPassageNextPhase;
        this.edopasPassageSignatureIcon = edopasPassageSignatureIcon;
        this.edopasPassageSignatureIconWithExecutors = edopasPassageSignatureIconWithExecutors;
    }

    /**
     * Annotated to accept null; the concrete binding decides what a null handler means for the
     * row's clicks.
     */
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
    public static EdopasDefaultPassageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Routes through the deprecated four-argument overload with DataBindingUtil's default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EdopasDefaultPassageItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the overload that inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static EdopasDefaultPassageItemBinding bind(@NonNull View view) {
        // Binds a view that already exists instead of inflating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EdopasDefaultPassageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.edopas_default_passage_item under root and returns the
        // binding created for it; with attachToRoot true the row is added to root.
        return ViewDataBinding.<EdopasDefaultPassageItemBinding>inflateInternal(inflater, R.layout.edopas_default_passage_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static EdopasDefaultPassageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and false, the row is neither attached nor given layout parameters from
        // a parent.
        return ViewDataBinding.<EdopasDefaultPassageItemBinding>inflateInternal(inflater, R.layout.edopas_default_passage_item, null, false, component);
    }

    @Deprecated
    public static EdopasDefaultPassageItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from edopas_default_passage_item, the
        // layout id passed to ViewDataBinding.bind.
        return (EdopasDefaultPassageItemBinding)bind(component, view, R.layout.edopas_default_passage_item);
    }
}
