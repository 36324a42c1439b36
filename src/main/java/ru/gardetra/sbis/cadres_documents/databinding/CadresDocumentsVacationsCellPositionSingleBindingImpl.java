/*
 * Binds a PositionCell view model to a vacation cell layout whose constraint root holds the
 * ground, groundMore, provide, warningIcon and warningText views plus a barrier. Four observable
 * fields of the view model are watched through local slots 0 to 3: ground visibility, icon margin,
 * ground top offset and warning text visibility. Each change to one of them sets one bit in
 * mDirtyFlags, replacing the view model sets 0x10, and a full invalidation sets 0x20.
 * executeBindings takes and clears those bits under the lock, reads only the values whose bits are
 * set and applies them, so a change in one observable updates only the views that depend on it.
 */
package ru.gardetra.sbis.cadres_documents.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.cadres_documents.BR;
import ru.gardetra.sbis.cadres_documents.R;

public class CadresDocumentsVacationsCellPositionSingleBindingImpl extends CadresDocumentsVacationsCellPositionSingleBinding  {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The barrier has no binding expression, so it is located by its id and stored in slot 6
        // of the bindings array; slots 0 to 5 hold the views the layout marks for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ground_barrier, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree under root into a 7-slot array (indices 0 to 6), which the
     * private constructor casts into the view fields.
     */
    public CadresDocumentsVacationsCellPositionSingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 4 must match the observable slots 0 to 3 used by onFieldChange and
     * updateRegistration.
     */
    private CadresDocumentsVacationsCellPositionSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[5]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[3]
            );
        // The tags used only to locate these views during mapping are cleared so they do not stay
        // on the views; setRootTag then links the root view back to this binding.
        this.ground.setTag(null);
        this.groundMore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.provide.setTag(null);
        this.warningIcon.setTag(null);
        this.warningText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, because a newly built binding has shown nothing yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because 0x20 alone passes every mask
                // in executeBindings (0x31, 0x32, 0x30, 0x34, 0x38 and 0x20 each share that bit),
                // so all blocks run, including the constant alert icon.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use, so a bit set on another thread is
        // not missed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.viewModel; any other id leaves the binding untouched and
        // returns false. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.PositionCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.PositionCell ViewModel) {
        // The field is stored before the bit is set, so the pass triggered below sees the new
        // object. Bit 0x10 passes every mask except the icon-only 0x20 check, so all reads run
        // again and the observable listeners move to the new object; a null view model turns every
        // read into null or false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells callbacks observing this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match those given to updateRegistration in executeBindings. Returning
        // true marks the binding dirty and asks for a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsGroundVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIconMargin((androidx.databinding.ObservableField<ru.gardetra.sbis.design.theme.res.SbisDimen>) object, fieldId);
            case 2 :
                return onChangeViewModelGroundTopOffset((androidx.databinding.ObservableField<ru.gardetra.sbis.design.theme.res.SbisDimen>) object, fieldId);
            case 3 :
                return onChangeViewModelIsWarnTextVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsGroundVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsGroundVisible, int fieldId) {
        // An ObservableField reports a new value with BR._all, so only that id sets the slot bit;
        // any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIconMargin(androidx.databinding.ObservableField<ru.gardetra.sbis.design.theme.res.SbisDimen> ViewModelIconMargin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGroundTopOffset(androidx.databinding.ObservableField<ru.gardetra.sbis.design.theme.res.SbisDimen> ViewModelGroundTopOffset, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsWarnTextVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsWarnTextVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the bits inside the lock means a change that arrives while views are being
            // updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.PositionCell viewModel = mViewModel;
        // viewModel.iconMargin.get()
        ru.gardetra.sbis.design.theme.res.SbisDimen viewModelIconMarginGet = null;
        // viewModel.getConfig().getPadding()
        ru.gardetra.sbis.cadres_documents.document_detail.ui.cells.Padding viewModelGetConfigPadding = null;
        // viewModel.getConfig().getOnWarnClickListener()
        android.view.View.OnClickListener viewModelGetConfigOnWarnClickListener = null;
        // viewModel.getWarnMsg()
        java.lang.String viewModelWarnMsg = null;
        // viewModel.getConfig().getOnGroundClickListener()
        android.view.View.OnClickListener viewModelGetConfigOnGroundClickListener = null;
        // viewModel.getProvideText()
        java.lang.String viewModelProvideText = null;
        // viewModel.isWarnVisible()
        boolean viewModelIsWarnVisible = false;
        // viewModel.getGroundTextColor()
        ru.gardetra.sbis.design.theme.res.SbisColor viewModelGroundTextColor = null;
        // viewModel.getConfig()
        ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.PositionCell.Config viewModelConfig = null;
        // viewModel.getGroundMore()
        java.lang.String viewModelGroundMore = null;
        // viewModel.isGroundVisible().get()
        boolean viewModelIsGroundVisibleGet = false;
        // viewModel.getGround()
        java.lang.String viewModelGround = null;
        // Unboxed copy of the warning text visibility, false when the view model, the field or its
        // value is null.
        boolean viewModelIsWarnTextVisibleBoolean = false;
        // viewModel.iconMargin
        androidx.databinding.ObservableField<ru.gardetra.sbis.design.theme.res.SbisDimen> viewModelIconMargin = null;
        // viewModel.groundTopOffset
        androidx.databinding.ObservableField<ru.gardetra.sbis.design.theme.res.SbisDimen> viewModelGroundTopOffset = null;
        // viewModel.groundTopOffset.get()
        ru.gardetra.sbis.design.theme.res.SbisDimen viewModelGroundTopOffsetGet = null;
        // viewModel.isWarnTextVisible.get()
        java.lang.Boolean viewModelIsWarnTextVisibleGet = null;
        // viewModel.isGroundVisible
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsGroundVisible = null;
        // viewModel.isWarnTextVisible
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsWarnTextVisible = null;

        // 0x3f is the union of all six bits; when none is set, every read below is skipped.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the ground visibility bit 0x1 plus 0x10 and 0x20. For example, a change to
            // iconMargin alone (0x2) skips this block and leaves the ground view's visibility as
            // it is.
            if ((dirtyFlags & 0x31L) != 0) {

                        // read viewModel.isGroundVisible
                        viewModelIsGroundVisible = (viewModel != null) ? viewModel.isGroundVisible() : null;
                        // Moves the slot 0 listener to the current field, or drops it when the
                        // field is null, so later set() calls on it arrive as onFieldChange(0,
                        // ...).
                        updateRegistration(0, viewModelIsGroundVisible);


                        // read viewModel.isGroundVisible.get()
                        viewModelIsGroundVisibleGet = safeUnbox((viewModelIsGroundVisible != null) ? viewModelIsGroundVisible.get() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                        // read viewModel.iconMargin
                        viewModelIconMargin = (viewModel != null) ? viewModel.getIconMargin() : null;
                        updateRegistration(1, viewModelIconMargin);


                        // read viewModel.iconMargin.get()
                        viewModelIconMarginGet = (viewModelIconMargin != null) ? viewModelIconMargin.get() : null;
            }
            // These getters are plain reads, not observables, so they are read again only when the
            // view model is replaced (0x10) or everything is invalidated (0x20). A change inside
            // the same view model object does not appear until one of those happens.
            if ((dirtyFlags & 0x30L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isWarnVisible()
                    viewModelIsWarnVisible = viewModel.isWarnVisible();
                    // read viewModel.getGround()
                    viewModelGround = viewModel.getGround();
                    // read viewModel.getConfig()
                    viewModelConfig = viewModel.getConfig();
                    // read viewModel.getProvideText()
                    viewModelProvideText = viewModel.getProvideText();
                    // read viewModel.getWarnMsg()
                    viewModelWarnMsg = viewModel.getWarnMsg();
                    // read viewModel.getGroundTextColor()
                    viewModelGroundTextColor = viewModel.getGroundTextColor();
                    // read viewModel.getGroundMore()
                    viewModelGroundMore = viewModel.getGroundMore();
                }


                // With a null config, the padding and both click listeners stay null, which clears
                // the listeners on the views below.
                if (viewModelConfig != null) {
                    // read viewModel.getConfig().getPadding()
                    viewModelGetConfigPadding = viewModelConfig.getPadding();
                    // read viewModel.getConfig().getOnWarnClickListener()
                    viewModelGetConfigOnWarnClickListener = viewModelConfig.getOnWarnClickListener();
                    // read viewModel.getConfig().getOnGroundClickListener()
                    viewModelGetConfigOnGroundClickListener = viewModelConfig.getOnGroundClickListener();
                }
            }
            // 0x34 covers the ground top offset bit 0x4 together with 0x10 and 0x20.
            if ((dirtyFlags & 0x34L) != 0) {

                        // read viewModel.groundTopOffset
                        viewModelGroundTopOffset = (viewModel != null) ? viewModel.getGroundTopOffset() : null;
                        updateRegistration(2, viewModelGroundTopOffset);


                        // read viewModel.groundTopOffset.get()
                        viewModelGroundTopOffsetGet = (viewModelGroundTopOffset != null) ? viewModelGroundTopOffset.get() : null;
            }
            // 0x38 covers the warning text visibility bit 0x8 together with 0x10 and 0x20.
            if ((dirtyFlags & 0x38L) != 0) {

                        // read viewModel.isWarnTextVisible
                        viewModelIsWarnTextVisible = (viewModel != null) ? viewModel.isWarnTextVisible() : null;
                        updateRegistration(3, viewModelIsWarnTextVisible);


                        // read viewModel.isWarnTextVisible.get()
                        viewModelIsWarnTextVisibleGet = (viewModelIsWarnTextVisible != null) ? viewModelIsWarnTextVisible.get() : null;


                        // read safeUnbox(viewModel.isWarnTextVisible.get())
                        viewModelIsWarnTextVisibleBoolean = safeUnbox(viewModelIsWarnTextVisibleGet);
            }
        }
        // Applies the plain view-model values. ground and groundMore share one click listener and
        // one text color, and both click listeners come from the config.
        if ((dirtyFlags & 0x30L) != 0) {

            this.ground.setText(viewModelGround);
            this.ground.setOnClickListener(viewModelGetConfigOnGroundClickListener);
            ru.gardetra.sbis.cadres_documents.utils.BindingAdaptersKt.setSbisTextColor(this.ground, viewModelGroundTextColor);
            this.groundMore.setText(viewModelGroundMore);
            this.groundMore.setOnClickListener(viewModelGetConfigOnGroundClickListener);
            ru.gardetra.sbis.cadres_documents.utils.BindingAdaptersKt.setSbisTextColor(this.groundMore, viewModelGroundTextColor);
            // The visibility of groundMore and provide is driven by their own strings rather than
            // by a separate flag.
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.visibleOrGone(this.groundMore, viewModelGroundMore);
            ru.gardetra.sbis.cadres_documents.utils.BindingAdaptersKt.applyPaddings(this.mboundView0, viewModelGetConfigPadding);
            this.provide.setText(viewModelProvideText);
            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.visibleOrGone(this.provide, viewModelProvideText);
            this.warningIcon.setOnClickListener(viewModelGetConfigOnWarnClickListener);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.warningIcon, viewModelIsWarnVisible);
            this.warningText.setText(viewModelWarnMsg);
        }
        // Ground visibility is applied apart from its text because it follows the observable field
        // rather than the view model reference.
        if ((dirtyFlags & 0x31L) != 0) {

            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.ground, viewModelIsGroundVisibleGet);
        }
        // One offset sets the top margin of both ground views, which keeps them aligned.
        if ((dirtyFlags & 0x34L) != 0) {

            ru.gardetra.sbis.cadres_documents.utils.BindingAdaptersKt.setTopMargin(this.ground, viewModelGroundTopOffsetGet);
            ru.gardetra.sbis.cadres_documents.utils.BindingAdaptersKt.setTopMargin(this.groundMore, viewModelGroundTopOffsetGet);
        }
        // The icon glyph never changes, so it is set only on a full invalidation; a plain
        // setViewModel does not touch it.
        if ((dirtyFlags & 0x20L) != 0) {

            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.warningIcon, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.alert);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The icon's start margin follows the observable iconMargin.
            ru.gardetra.sbis.cadres_documents.utils.BindingAdaptersKt.setMarginStart(this.warningIcon, viewModelIconMarginGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Visibility of the warning text follows its own observable, apart from the warning
            // icon, which follows isWarnVisible.
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.warningText, viewModelIsWarnTextVisibleBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isGroundVisible
        flag 1 (0x2L): viewModel.iconMargin
        flag 2 (0x4L): viewModel.groundTopOffset
        flag 3 (0x8L): viewModel.isWarnTextVisible
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
