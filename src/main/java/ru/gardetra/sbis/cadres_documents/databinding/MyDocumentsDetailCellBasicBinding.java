/*
 * Declares the binding for the basic person card cell layout. It exposes public references to the
 * layout's name text views, additional-info text, user photo view, divider view, container and two
 * guidelines, plus the PersonCardCell view model. Static factories inflate that layout or bind to
 * a view already inflated from it, and a concrete subclass implements setViewModel to copy the
 * model into the views.
 */
package ru.gardetra.sbis.cadres_documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.cadres_documents.R;
import ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.PersonCardCell;
import ru.gardetra.sbis.design.profile.person.PersonView;
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView;

public abstract class MyDocumentsDetailCellBasicBinding extends ViewDataBinding {
    @NonNull
    public final SbisTextView documentCadresEdoArrowAdditionalInfo;
    @NonNull
    public final ConstraintLayout documentCadresEdoBasicCellContainer;
    @NonNull
    public final SbisTextView documentCadresEdoFirstAndPatronymicName;
    @NonNull
    public final SbisTextView documentCadresEdoLastName;
    @NonNull
    public final View documentCadresEdoMarginDivider;
    @NonNull
    public final PersonView documentCadresEdoUserPhoto;
    @NonNull
    public final Guideline documentDetailCadresEdoCellLineEnd;
    @NonNull
    public final Guideline documentDetailCadresEdoCellLineStart;
    /**
     * Null until setViewModel is called; getViewModel returns the last value set, which may be
     * null.
     */
    @Bindable
    protected PersonCardCell mViewModel;

    /**
     * Stores the eight view references exactly as the subclass passes them, in the parameter order
     * listed here; _localFieldCount tells the base class how many observable fields the subclass
     * tracks.
     */
    public MyDocumentsDetailCellBasicBinding(Object _bindingComponent, View _root,
            int _localFieldCount, SbisTextView documentCadresEdoArrowAdditionalInfo,
            ConstraintLayout documentCadresEdoBasicCellContainer,
            SbisTextView documentCadresEdoFirstAndPatronymicName,
            SbisTextView documentCadresEdoLastName, View documentCadresEdoMarginDivider,
            PersonView documentCadresEdoUserPhoto, Guideline documentDetailCadresEdoCellLineEnd,
            Guideline documentDetailCadresEdoCellLineStart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.documentCadresEdoArrowAdditionalInfo = documentCadresEdoArrowAdditionalInfo;
        this.documentCadresEdoBasicCellContainer = documentCadresEdoBasicCellContainer;
        this.documentCadresEdoFirstAndPatronymicName = documentCadresEdoFirstAndPatronymicName;
        this.documentCadresEdoLastName = documentCadresEdoLastName;
        this.documentCadresEdoMarginDivider = documentCadresEdoMarginDivider;
        this.documentCadresEdoUserPhoto = documentCadresEdoUserPhoto;
        this.documentDetailCadresEdoCellLineEnd = documentDetailCadresEdoCellLineEnd;
        this.documentDetailCadresEdoCellLineStart = documentDetailCadresEdoCellLineStart;
    }

    /**
     * Abstract so that the layout-specific subclass decides how the model reaches the views.
     */
    public abstract void setViewModel(@Nullable PersonCardCell viewModel);

    @Nullable
    public PersonCardCell getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MyDocumentsDetailCellBasicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyDocumentsDetailCellBasicBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the view without a parent, so no parent layout params are applied and the caller
        // must attach the root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MyDocumentsDetailCellBasicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the basic cell layout, attaching it to root only if attachToRoot is true, and
        // casts the binding created for it.
        return (MyDocumentsDetailCellBasicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.my_documents_detail_cell_basic, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static MyDocumentsDetailCellBasicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Same as the overload above, but with no parent and no attaching.
        return (MyDocumentsDetailCellBasicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.my_documents_detail_cell_basic, null, false, bindingComponent);
    }

    public static MyDocumentsDetailCellBasicBinding bind(@NonNull View view) {
        // Attaches a binding to an already inflated basic cell view instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyDocumentsDetailCellBasicBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Looks up the binding by the basic cell layout id and casts it to this type.
        return (MyDocumentsDetailCellBasicBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.my_documents_detail_cell_basic);
    }
}
