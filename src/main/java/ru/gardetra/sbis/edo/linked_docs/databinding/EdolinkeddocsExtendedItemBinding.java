/*
 * Exposes the views of the edolinkeddocs_extended_item layout as typed final fields: six text and
 * photo views plus the ConstraintLayout root. It also holds the LinkedDocItemData shown in them.
 * Every static inflate and bind overload ends in a ViewDataBinding call with this same layout id,
 * and that call returns the concrete subclass built for the layout. setViewModel is left abstract
 * so that subclass can store the model, mark itself dirty and schedule a rebind.
 */
package ru.gardetra.sbis.edo.linked_docs.databinding;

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
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;
import ru.gardetra.sbis.edo.linked_docs.R;
import ru.gardetra.sbis.edo.linked_docs.base.LinkedDocItemData;

public abstract class EdolinkeddocsExtendedItemBinding extends ViewDataBinding {

    @NonNull
    public final SbisTextView edolinkeddocsComment;

    @NonNull
    public final SbisTextView edolinkeddocsDate;

    @NonNull
    public final SbisTextView edolinkeddocsHeader;

    @NonNull
    public final SbisTextView edolinkeddocsPersonName;

    @NonNull
    public final PersonCollageView edolinkeddocsPersonPhoto;

    @NonNull
    public final SbisTextView edolinkeddocsRegulations;

    @NonNull
    public final ConstraintLayout edolinkeddocsRoot;

    /**
     * Item whose values feed the views. It is written by the subclass's setViewModel and returned
     * unchanged by getViewModel, so it stays null until a model is set.
     */
    @Bindable
    protected LinkedDocItemData mViewModel;

    /**
     * Receives views already located by the subclass. _localFieldCount is handed to
     * ViewDataBinding unchanged.
     */
    public EdolinkeddocsExtendedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SbisTextView edolinkeddocsComment, SbisTextView edolinkeddocsDate, SbisTextView edolinkeddocsHeader,
            SbisTextView edolinkeddocsPersonName, PersonCollageView edolinkeddocsPersonPhoto,
            SbisTextView edolinkeddocsRegulations, ConstraintLayout edolinkeddocsRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edolinkeddocsComment = edolinkeddocsComment;
        this.edolinkeddocsDate = edolinkeddocsDate;
        this.edolinkeddocsHeader = edolinkeddocsHeader;
        this.edolinkeddocsPersonName = edolinkeddocsPersonName;
        this.edolinkeddocsPersonPhoto = edolinkeddocsPersonPhoto;
        this.edolinkeddocsRegulations = edolinkeddocsRegulations;
        this.edolinkeddocsRoot = edolinkeddocsRoot;
    }

    /**
     * Implementations store the model and request a rebind. Null is accepted, and the subclass
     * then binds null texts and false visibilities.
     */
    public abstract void setViewModel(@Nullable LinkedDocItemData viewModel);

    @Nullable
    public LinkedDocItemData getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component. Passing attachToRoot true adds the inflated view to
     * root.
     */
    @NonNull
    public static EdolinkeddocsExtendedItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EdolinkeddocsExtendedItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EdolinkeddocsExtendedItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and builds the binding in one step, with an explicit component in
        // place of the default.
        return ViewDataBinding.<EdolinkeddocsExtendedItemBinding>inflateInternal(inflater, R.layout.edolinkeddocs_extended_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static EdolinkeddocsExtendedItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the inflated root gets no layout params from a container and is
        // not attached.
        return ViewDataBinding.<EdolinkeddocsExtendedItemBinding>inflateInternal(inflater, R.layout.edolinkeddocs_extended_item, null, false, component);
    }

    public static EdolinkeddocsExtendedItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EdolinkeddocsExtendedItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view. The cast holds only if the view was inflated from
        // edolinkeddocs_extended_item, because that layout id decides which binding class is
        // built.
        return (EdolinkeddocsExtendedItemBinding)bind(component, view, R.layout.edolinkeddocs_extended_item);
    }
}
