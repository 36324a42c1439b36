/*
 * Binds an AccessRightVM and an AccessRightClickHandler to an access-right row. The row is a
 * ConstraintLayout root holding a person photo, a subject name and description, a type label and
 * an expiry-time icon. Setting either variable marks a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object's lock and updates only the
 * views tied to the bits that were set. Clicks on the root and on the icon go through two numbered
 * callbacks into _internalCallbackOnClick, which reads the current handler and view model at click
 * time and forwards them.
 */
package ru.gardetra.sbis.attachments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.attachments.BR;

/**
 * Implements the callback Listener interface so the two OnClickListener instances built in the
 * constructor can route clicks back here by their numeric id.
 */
public class AttachmentsAccessRightBindingImpl extends AttachmentsAccessRightBinding implements ru.gardetra.sbis.attachments.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Bit 1 marks the click handler as changed, bit 2 the view model, and bit 4 a full refresh.
     * Starting at -1 sets every bit, and the constructor's invalidateAll then narrows it to 4.
     * Every later read and write of this field happens inside synchronized (this).
     */
    private long mDirtyFlags = -1L;

    /**
     * constructor
     *
     * @param bindingComponent - binding components
     * @param root             - root view
     */
    public AttachmentsAccessRightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Looks up six views in root, which fill indexes 0 to 5 of the bindings array; both lookup
        // tables passed here are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AttachmentsAccessRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false. The array indexes do not follow the argument order: the icon is 5, the
        // description 3, the name 2, the photo 1 and the type 4, while index 0 is the root, taken
        // below.
        super(bindingComponent, root, 0
                , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[5]
                , (ru.gardetra.sbis.design.view_ext.AutoScrollSingleLineTextView) bindings[3]
                , (ru.gardetra.sbis.design.view_ext.AutoScrollSingleLineTextView) bindings[2]
                , (ru.gardetra.sbis.design.profile.person.PersonView) bindings[1]
                , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
        );
        // Clearing the tags removes the markers the layout used to locate these views before
        // binding.
        this.attachmentsExpireDateTimeIcon.setTag(null);
        this.attachmentsSubjectDesc.setTag(null);
        this.attachmentsSubjectName.setTag(null);
        this.attachmentsSubjectPhoto.setTag(null);
        this.attachmentsType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ru.gardetra.sbis.attachments.generated.callback.OnClickListener(this, 2);
        mCallback2 = new ru.gardetra.sbis.attachments.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses 4 rather than all bits, yet it still drives both blocks of executeBindings. 4 &
            // 4 attaches the listeners and sets the icon, and 4 & 6 = 4 reads the view model,
            // falling back to defaults when it is null.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than clickHandler or viewModel and leaves both fields
        // untouched. A value of the wrong class for a known id fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.clickHandler == variableId) {
            setClickHandler((ru.gardetra.sbis.attachments.access.list.presentation.AccessRightClickHandler) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.attachments.access.list.presentation.AccessRightVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickHandler(@Nullable ru.gardetra.sbis.attachments.access.list.presentation.AccessRightClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            // Bit 1 is not tested anywhere in executeBindings (1 & 6 and 1 & 4 are both 0), so a
            // new handler changes no view. It takes effect because the click path reads
            // mClickHandler at the moment a click happens.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.attachments.access.list.presentation.AccessRightVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a setter that runs during binding
            // sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when the view model is null. The views receive no
        // text and no photo data, colour 0 and false for the icon's visibility. Both the root and
        // the type label are disabled.
        java.lang.String viewModelTypeTitle = null;
        java.lang.String viewModelSubjectName = null;
        boolean viewModelCanChange = false;
        java.lang.String viewModelSubjectDesc = null;
        boolean viewModelIsExpiring = false;
        int viewModelTypeTitleColor = 0;
        ru.gardetra.sbis.attachments.access.list.presentation.AccessRightVM viewModel = mViewModel;
        ru.gardetra.sbis.design.profile_decl.person.PhotoData viewModelSubjectPhotoData = null;

        // Bits 2 and 4 (mask 6) decide whether the view model is read. For example, after
        // setViewModel alone the flags are 2, and 2 & 6 = 2, so the values below are refreshed
        // while the listener block, which needs bit 4, is skipped.
        if ((dirtyFlags & 6) != 0) {


            if (viewModel != null) {
                // read viewModel.typeTitle
                viewModelTypeTitle = viewModel.getTypeTitle();
                // read viewModel.subjectName
                viewModelSubjectName = viewModel.getSubjectName();
                // read viewModel.subjectDesc
                viewModelSubjectDesc = viewModel.getSubjectDesc();
                // read viewModel.typeTitleColor
                viewModelTypeTitleColor = viewModel.getTypeTitleColor();
                // read viewModel.isExpiring
                viewModelIsExpiring = viewModel.isExpiring();
                // read viewModel.subjectPhotoData
                viewModelSubjectPhotoData = viewModel.getSubjectPhotoData();
                // read viewModel.canChange
                viewModelCanChange = viewModel.getCanChange();
            }
        }
        // batch finished
        if ((dirtyFlags & 4) != 0) {
            // api target 1

            this.attachmentsExpireDateTimeIcon.setOnClickListener(mCallback3);
            // The listeners and the time icon do not depend on either variable, so they are set
            // only on a full refresh.
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.attachmentsExpireDateTimeIcon, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.time);
            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 6) != 0) {
            // api target 1

            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.attachmentsExpireDateTimeIcon, viewModelIsExpiring);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attachmentsSubjectDesc, viewModelSubjectDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attachmentsSubjectName, viewModelSubjectName);
            this.attachmentsSubjectPhoto.setData(viewModelSubjectPhotoData);
            this.attachmentsType.setEnabled(viewModelCanChange);
            this.attachmentsType.setText(viewModelTypeTitle);
            ru.gardetra.sbis.attachments.details.ui.BindingAdaptersKt.setTextAttrColor(this.attachmentsType, viewModelTypeTitleColor);
            // With canChange false the root is disabled, and a disabled Android view does not fire
            // its click listener, so onAccessRightClick is not reached for that row.
            this.mboundView0.setEnabled(viewModelCanChange);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler
        ru.gardetra.sbis.attachments.access.list.presentation.AccessRightClickHandler clickHandler = mClickHandler;
        // viewModel
        ru.gardetra.sbis.attachments.access.list.presentation.AccessRightVM viewModel = mViewModel;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        // sourceId matches the id given to each callback in the constructor: 1 is the row and 2
        // the expiry icon. A null handler drops the click silently. viewModel is passed as read,
        // so it is null if none was set.
        switch (sourceId) {
            case 1: {
                // clickHandler
                clickHandler = mClickHandler;
                // clickHandler.onAccessRightClick(viewModel)
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onAccessRightClick(viewModel);
                }
                break;
            }
            case 2: {
                // clickHandler
                clickHandler = mClickHandler;
                // clickHandler.onExpireDateTimeIconClick(viewModel)
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onExpireDateTimeIconClick(viewModel);
                }
                break;
            }
        }
    }
}
