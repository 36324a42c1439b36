/*
 * Binds the user account row by watching six observables on an AccountSettingsItemVM, two
 * ObservableBoolean and four LiveData. Their values go to the avatar, the two text views, the
 * arrow widget and the root's enabled state. Each observable owns one bit of mDirtyFlags, set from
 * onFieldChange when it reports a change, while setViewModel and invalidateAll set two higher bits
 * that stand for all of them. executeBindings takes a snapshot of the flags and clears them. It
 * then re-registers and re-reads only the observables whose own bit or a global bit is set, and
 * updates only the views tied to those bits.
 */
package ru.gardetra.sbis.auth_settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ru.gardetra.sbis.auth_settings.BR;

public class AsUserAccountBindingImpl extends AsUserAccountBinding {

    /**
     * Nothing is included and no view is mapped by id alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;
    /**
     * mapBindings fills five slots: 0 is the root RelativeLayout, 1 the avatar, 2 the surname
     * text, 3 the name text and 4 the widget text.
     */
    public AsUserAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AsUserAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields match the six registration slots 0 to 5 used in executeBindings and
        // onFieldChange; the views are passed in the order the superclass constructor expects, so
        // slot 3 becomes the name and slot 2 the surname.
        super(bindingComponent, root, 6
            , (ru.gardetra.sbis.design.profile.person.PersonView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.authSettingsUserAccountAvatar.setTag(null);
        this.authSettingsUserAccountName.setTag(null);
        this.authSettingsUserAccountSurname.setTag(null);
        this.authSettingsUserAccountWidget.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 is the full-rebind bit; every mask in executeBindings includes it, so every
            // section runs on the next pass.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Unlike the header binding, there are no child bindings here, so only this flag word
            // is checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.viewModel; any other id changes nothing and reports false.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.auth_settings.account.AccountSettingsItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.auth_settings.account.AccountSettingsItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 marks a new view model; like 0x80 it is part of every section mask, because
            // each observable has to be fetched from the new object and registered again.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration, so
        // cases 0 to 5 must stay in step with the slots used in executeBindings; an unknown slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsTitleShown((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPhotoData((androidx.lifecycle.LiveData<ru.gardetra.sbis.design.profile_decl.person.PhotoData>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsSubTitleShown((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelSubtitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsTitleShown(androidx.databinding.ObservableBoolean ViewModelIsTitleShown, int fieldId) {
        // Only a whole-object change (BR._all) counts; returning true tells the base class to
        // schedule a rebind, which then reruns the isTitleShown section through bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhotoData(androidx.lifecycle.LiveData<ru.gardetra.sbis.design.profile_decl.person.PhotoData> ViewModelPhotoData, int fieldId) {
        // Bit 0x2 reruns the photo section and the avatar update.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // Bit 0x4 reruns the title section. For example, a new title value sets only 0x4, so 0x4 &
        // 0xc4 is non-zero while every other mask gives zero, and only the surname text is
        // rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsEnabled, int fieldId) {
        // Bit 0x8 drives the enabled state of the root layout.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSubTitleShown(androidx.databinding.ObservableBoolean ViewModelIsSubTitleShown, int fieldId) {
        // Bit 0x10 drives whether the name text view is shown.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
        // Bit 0x20 drives the name text itself, which comes from the subtitle.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so a field change that lands
            // mid-pass sets new bits for the next pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsTitleShown = null;
        boolean viewModelIsTitleShownGet = false;
        java.lang.String viewModelTitleGetValue = null;
        boolean viewModelShowArrow = false;
        boolean viewModelIsEnabledGetValue = false;
        ru.gardetra.sbis.auth_settings.account.AccountSettingsItemVM viewModel = mViewModel;
        ru.gardetra.sbis.design.profile_decl.person.PhotoData viewModelPhotoDataGetValue = null;
        java.lang.String viewModelSubtitleGetValue = null;
        androidx.databinding.ObservableBoolean viewModelIsSubTitleShown = null;
        boolean viewModelIsSubTitleShownGet = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEnabled = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSubtitle = null;
        androidx.lifecycle.LiveData<ru.gardetra.sbis.design.profile_decl.person.PhotoData> viewModelPhotoData = null;

        // 0xff is the union of all eight bits, so this block is skipped only when nothing changed.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each section mask is its own bit plus 0xc0 for view model and full rebind; for
            // example 0xc1 = 0x80 | 0x40 | 0x1.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isTitleShown
                        viewModelIsTitleShown = viewModel.isTitleShown();
                    }
                    // Registration runs even when the observable is null: it points slot 0 at the
                    // current object, so a listener on an earlier view model's observable is
                    // replaced, and null leaves the slot unwatched.
                    updateRegistration(0, viewModelIsTitleShown);


                    if (viewModelIsTitleShown != null) {
                        // read viewModel.isTitleShown.get()
                        viewModelIsTitleShownGet = viewModelIsTitleShown.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.photoData
                        viewModelPhotoData = viewModel.getPhotoData();
                    }
                    // LiveData slots use updateLiveDataRegistration, which observes through the
                    // binding's lifecycle owner rather than an ObservableBoolean callback.
                    updateLiveDataRegistration(1, viewModelPhotoData);


                    if (viewModelPhotoData != null) {
                        // read viewModel.photoData.getValue()
                        viewModelPhotoDataGetValue = viewModelPhotoData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEnabled
                        viewModelIsEnabled = viewModel.isEnabled();
                    }
                    updateLiveDataRegistration(3, viewModelIsEnabled);


                    if (viewModelIsEnabled != null) {
                        // read viewModel.isEnabled.getValue(), a missing value counts as false
                        viewModelIsEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEnabled.getValue());
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSubTitleShown
                        viewModelIsSubTitleShown = viewModel.isSubTitleShown();
                    }
                    updateRegistration(4, viewModelIsSubTitleShown);


                    if (viewModelIsSubTitleShown != null) {
                        // read viewModel.isSubTitleShown.get()
                        viewModelIsSubTitleShownGet = viewModelIsSubTitleShown.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                    }
                    updateLiveDataRegistration(5, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.getValue()
                        viewModelSubtitleGetValue = viewModelSubtitle.getValue();
                    }
            }
            // showArrow is a plain value with no registration slot, so it is re-read only on a
            // view model change or full rebind (0xc0), never when another field changes.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showArrow
                        viewModelShowArrow = viewModel.getShowArrow();
                    }
            }
        }
        // View updates use the same masks as the reads, so a view is written only when its source
        // was re-read; with a null view model the avatar gets null data and the texts get null.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.authSettingsUserAccountAvatar.setData(viewModelPhotoDataGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The name text view shows the subtitle and its visibility follows isSubTitleShown,
            // while the surname shows the title and follows isTitleShown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authSettingsUserAccountName, viewModelSubtitleGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setNotGone(this.authSettingsUserAccountName, viewModelIsSubTitleShownGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authSettingsUserAccountSurname, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setNotGone(this.authSettingsUserAccountSurname, viewModelIsTitleShownGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The widget is passed showArrow, which is false when the view model is null.
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.authSettingsUserAccountWidget, viewModelShowArrow);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The root layout's enabled state follows isEnabled and gets false when the view
            // model, the LiveData or its value is missing.
            ru.gardetra.sbis.login.common.utils.extentions.AuthDataBindingUtilsKt.zetEnable(this.mboundView0, viewModelIsEnabledGetValue);
        }
    }

}
