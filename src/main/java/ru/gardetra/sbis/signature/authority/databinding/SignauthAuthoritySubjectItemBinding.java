/*
 * Describes the subject row of the authority details: a ConstraintLayout holding a person photo
 * view and two auto scrolling single line text views for name and description, together with the
 * bindable AuthoritySubjectData. The static inflate and bind methods all resolve the binding
 * through ViewDataBinding by this layout id and cast it to this type, using the default component
 * unless one is passed.
 */
package ru.gardetra.sbis.signature.authority.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.signature.authority.R;

/**
 * Data-binding base for signauth_authority_subject_item: the bound views, while the concrete class applies AuthoritySubjectData to them.
 */
public abstract class SignauthAuthoritySubjectItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout signauthSubjectLayout;
    @NonNull
    public final ru.gardetra.sbis.design.view_ext.AutoScrollSingleLineTextView subjectDesc;
    @NonNull
    public final ru.gardetra.sbis.design.view_ext.AutoScrollSingleLineTextView subjectName;
    @NonNull
    public final ru.gardetra.sbis.design.profile.person.PersonView subjectPhoto;

    /**
     * Holds the last value given to setViewModel; null before then, and the getter returns it
     * unchanged.
     */
    @Bindable
    protected ru.gardetra.sbis.signature.authority.details.presentation.data.AuthoritySubjectData mViewModel;

    /**
     * The subclass passes the four views found in the inflated layout; they are kept as final
     * public fields so callers reach them without findViewById.
     */
    public SignauthAuthoritySubjectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout signauthSubjectLayout,
            ru.gardetra.sbis.design.view_ext.AutoScrollSingleLineTextView subjectDesc,
            ru.gardetra.sbis.design.view_ext.AutoScrollSingleLineTextView subjectName,
            ru.gardetra.sbis.design.profile.person.PersonView subjectPhoto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.signauthSubjectLayout = signauthSubjectLayout;
        this.subjectDesc = subjectDesc;
        this.subjectName = subjectName;
        this.subjectPhoto = subjectPhoto;
    }

    public abstract void setViewModel(@Nullable ru.gardetra.sbis.signature.authority.details.presentation.data.AuthoritySubjectData ViewModel);

    @Nullable
    public ru.gardetra.sbis.signature.authority.details.presentation.data.AuthoritySubjectData getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SignauthAuthoritySubjectItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the row comes back detached and its layout_ attributes are not
        // applied against a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SignauthAuthoritySubjectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Chains to the four argument form with the default component; pass attachToRoot false
        // when the caller adds the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SignauthAuthoritySubjectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (SignauthAuthoritySubjectItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.signauth_authority_subject_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SignauthAuthoritySubjectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Builds the binding without a parent or attaching; the cast depends on this layout id
        // resolving to a subclass of this type.
        return (SignauthAuthoritySubjectItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.signauth_authority_subject_item, null, false, component);
    }

    public static SignauthAuthoritySubjectItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SignauthAuthoritySubjectItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binding an existing view works only for a view inflated from this layout, because the
        // lookup is by this layout id.
        return (SignauthAuthoritySubjectItemBinding) bind(component, view, R.layout.signauth_authority_subject_item);
    }
}
