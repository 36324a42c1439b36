/*
 * Binds a StreamInfo view model to a layout with several root views. It either shows the stream
 * player or shows the person's photo and name in its place. The person name and photo data are
 * observables registered in slots 0 and 1, so a change to either one marks only its own dirty bit.
 * Setting the view model or calling invalidateAll marks everything. Callers set the variable and
 * flags are collected; executeBindings then reads the view model once and applies only the views
 * whose masks match the pending bits.
 */
package ru.gardetra.sbis.meeting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.meeting.BR;

public class MeetingWebinarStreamViewContainerBindingImpl extends MeetingWebinarStreamViewContainerBinding {

    /**
     * Both are null, so mapBindings finds the four bound views purely by their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bindings slot 1: the wrapper around the person photo and name, shown only while the player
     * is hidden.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    // flag mapping
    //   bit 0 = viewModel.personName
    //   bit 1 = viewModel.photoData
    //   bit 2 = viewModel
    //   bit 3 = invalidateAll()
    private long mDirtyFlags = -1L;

    public MeetingWebinarStreamViewContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Four slots: index 0 is the player view, 1 the wrapper layout, 2 the person view and 3
        // the name text.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private MeetingWebinarStreamViewContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 2 is the number of observable slots, matching the two updateRegistration calls in
        // executeBindings.
        super(bindingComponent, roots[0]
            , 2
            , (ru.gardetra.sbis.design.profile.person.PersonView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (ru.gardetra.sbis.meeting.cards.webinar_card.translation.views.TranslationStreamView) bindings[0]
            );
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clears the tags that mapBindings read, so they no longer appear as binding markers on
        // the views.
        this.mboundView1.setTag(null);
        this.meetingPersonInfo.setTag(null);
        this.meetingPersonInfoName.setTag(null);
        this.meetingPlayerView.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but bit 3 is inside every mask used by executeBindings,
                // so all views rebind anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a matching id with an object of another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.meeting.data.vm.webinar.translation.stream.StreamInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.meeting.data.vm.webinar.translation.stream.StreamInfo ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 is in masks 0xc, 0xd and 0xe, so all views rebind. For example, flags 0x4 AND
            // 0xd gives 0x4, which is nonzero.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids are the slots given to updateRegistration: 0 for personName and 1 for photoData.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPersonName((ru.gardetra.sbis.common.util.ObservableString) object, fieldId);
            case 1 :
                return onChangeViewModelPhotoData((androidx.databinding.ObservableField<ru.gardetra.sbis.design.profile_decl.person.PhotoData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPersonName(ru.gardetra.sbis.common.util.ObservableString ViewModelPersonName, int fieldId) {
        // Only an all-fields notification marks the name dirty; any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhotoData(androidx.databinding.ObservableField<ru.gardetra.sbis.design.profile_decl.person.PhotoData> ViewModelPhotoData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.meeting.data.vm.webinar.translation.stream.StreamInfo viewModel = mViewModel;
        java.lang.String viewModelPersonNameGet = null;
        boolean viewModelIsPlayerVisible = false;
        boolean viewModelIsPlayerVisibleNot = false;
        int viewModelNameTextSize = 0;
        ru.gardetra.sbis.design.profile_decl.person.PhotoSize viewModelPhotoDataSize = null;
        ru.gardetra.sbis.common.util.ObservableString viewModelPersonName = null;
        ru.gardetra.sbis.design.profile_decl.person.PhotoData viewModelPhotoDataGet = null;
        androidx.databinding.ObservableField<ru.gardetra.sbis.design.profile_decl.person.PhotoData> viewModelPhotoData = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // Mask 0xc (bits 2 and 3) covers values read straight from the view model, which
                // only a new model or invalidateAll can change.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isPlayerVisible()
                        viewModelIsPlayerVisible = viewModel.isPlayerVisible();
                        // read viewModel.photoDataSize()
                        viewModelPhotoDataSize = viewModel.photoDataSize();
                        // read viewModel.nameTextSize()
                        viewModelNameTextSize = viewModel.nameTextSize();
                    }
                    // the person info is shown only while the player is hidden
                    viewModelIsPlayerVisibleNot = !viewModelIsPlayerVisible;
                }
                // Mask 0xd adds bit 0. A personName change alone sets 0x1: 0x1 AND 0xd is nonzero,
                // while 0x1 AND 0xc and 0x1 AND 0xe are 0, so only the text is rebound.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.personName
                        viewModelPersonName = viewModel.getPersonName();
                    }
                    // Registering a new observable replaces the old listener in slot 0; with a
                    // null view model the slot is registered with null.
                    updateRegistration(0, viewModelPersonName);

                    if (viewModelPersonName != null) {
                        // read viewModel.personName.get()
                        viewModelPersonNameGet = viewModelPersonName.get();
                    }
                }
                // Mask 0xe adds bit 1, so a photo change alone (0x2) rebinds only the person view.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.photoData
                        viewModelPhotoData = viewModel.getPhotoData();
                    }
                    updateRegistration(1, viewModelPhotoData);

                    if (viewModelPhotoData != null) {
                        // read viewModel.photoData.get()
                        viewModelPhotoDataGet = viewModelPhotoData.get();
                    }
                }
        }

        // With a null view model the defaults apply: the player is hidden, the person info is
        // shown, the size is null and the text size is 0.
        if ((dirtyFlags & 0xcL) != 0) {
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.mboundView1, viewModelIsPlayerVisibleNot);
            this.meetingPersonInfo.setSize(viewModelPhotoDataSize);
            ru.gardetra.sbis.meetings_common.BindingAttributesKt.setTextSizeAttr(this.meetingPersonInfoName, viewModelNameTextSize);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.meetingPlayerView, viewModelIsPlayerVisible);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ru.gardetra.sbis.design.profile.person.BindingKt.setDataOrGone(this.meetingPersonInfo, viewModelPhotoDataGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetingPersonInfoName, viewModelPersonNameGet);
        }
    }
}
