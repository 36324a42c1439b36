/*
 * Binds one participant row of a monthly rating list to a RatingParticipantVM and makes the whole
 * row clickable. executeBindings writes the position, name, value, text colors, photo data and a
 * visibility flag, which shows either the position text or a spacer. A click on the cell layout
 * goes through mCallback4 to _internalCallbackOnClick, which calls the model's click action with
 * the rating's id, title and period. mDirtyFlags links the calls: setViewModel sets 0x1 and
 * invalidateAll sets 0x2. Either bit refreshes the views, and only 0x2 attaches the listener, so
 * the constructor must build mCallback4 before its invalidateAll call.
 */
package ru.gardetra.sbis.motivation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.motivation.BR;

public class MotivationRatingParticipantItemBindingImpl extends MotivationRatingParticipantItemBinding implements ru.gardetra.sbis.motivation.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final View mboundView2;
    @NonNull
    private final ru.gardetra.sbis.design.profile.person.PersonView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public MotivationRatingParticipantItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 6 views by binding position; both static tables are null, so there are no
        // includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MotivationRatingParticipantItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which fits onFieldChange returning false. Slot 0 (the clickable
        // cell) and slot 4 (the name) belong to the parent class, and slots 1, 2, 3 and 5 are kept
        // here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Each view's tag is set to null once the view has been taken from the array.
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ru.gardetra.sbis.design.profile.person.PersonView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.motivationRatingParticipantCell.setTag(null);
        this.motivationRatingParticipantName.setTag(null);
        // setRootTag stores this binding on the root view, so it can be found again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback4 = new ru.gardetra.sbis.motivation.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback4 exists, because the first pass with bit 0x2 attaches it to the
        // cell; with no model, the views get the null and 0 defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x2 replaces the all-ones start value; the 0x3 checks still
                // refresh every view, and the 0x2 check attaches the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a setter or invalidateAll call until executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and any other id returns false. A value of another type
        // fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.motivation.feature.month.view.cells.RatingParticipantVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.motivation.feature.month.view.cells.RatingParticipantVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2, so a model set right after construction still leads to the
            // listener being attached.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the viewModel property are told before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are read and cleared under the lock the setters use, so a change made during
        // binding stays set for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views when the model is null: null strings and stub, color 0,
        // size 0 and flag false.
        ru.gardetra.sbis.design.profile_decl.person.InitialsStubData viewModelInitialsStubData = null;
        int viewModelPositionColor = 0;
        int viewModelFullNameColor = 0;
        java.lang.String viewModelPhotoUrl = null;
        boolean viewModelPositionVisibility = false;
        int viewModelValueColor = 0;
        int viewModelPhotoSize = 0;
        java.lang.String viewModelPosition = null;
        java.lang.String viewModelName = null;
        boolean viewModelPositionVisibilityViewVISIBLEVISIBLEGONE = false;
        java.lang.String viewModelValue = null;
        ru.gardetra.sbis.motivation.feature.month.view.cells.RatingParticipantVM viewModel = mViewModel;

        // Mask 0x3 means a new model or invalidateAll rereads all ten properties; there is no
        // per-property dirty bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the reads are skipped, and the inverted flag becomes true
                // because positionVisibility stays false.
                if (viewModel != null) {
                    // read viewModel.initialsStubData
                    viewModelInitialsStubData = viewModel.getInitialsStubData();
                    // read viewModel.positionColor
                    viewModelPositionColor = viewModel.getPositionColor();
                    // read viewModel.fullNameColor
                    viewModelFullNameColor = viewModel.getFullNameColor();
                    // read viewModel.photoUrl
                    viewModelPhotoUrl = viewModel.getPhotoUrl();
                    // read viewModel.positionVisibility
                    viewModelPositionVisibility = viewModel.getPositionVisibility();
                    // read viewModel.valueColor
                    viewModelValueColor = viewModel.getValueColor();
                    // read viewModel.photoSize
                    viewModelPhotoSize = viewModel.getPhotoSize();
                    // read viewModel.position
                    viewModelPosition = viewModel.getPosition();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.value
                    viewModelValue = viewModel.getValue();
                }


                // read !viewModel.positionVisibility
                viewModelPositionVisibilityViewVISIBLEVISIBLEGONE = !viewModelPositionVisibility;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.mboundView1, viewModelPositionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelPosition);
            ru.gardetra.sbis.date_picker.BindingAdaptersKt.setTextColorAttr(this.mboundView1, viewModelPositionColor);
            // The spacer gets the negated flag. For example, positionVisibility false gives the
            // position text false and the spacer true, and true gives the reverse.
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.mboundView2, viewModelPositionVisibilityViewVISIBLEVISIBLEGONE);
            // The PersonView gets the photo URL, the initials stub and the size; the second and
            // fourth arguments are always null.
            ru.gardetra.sbis.motivation.presentation.utils.BindingAdaptersKt.setPersonData(this.mboundView3, viewModelPhotoUrl, null, viewModelInitialsStubData, null, viewModelPhotoSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelValue);
            ru.gardetra.sbis.date_picker.BindingAdaptersKt.setTextColorAttr(this.mboundView5, viewModelValueColor);
            // The name view is the parent's field from slot 4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.motivationRatingParticipantName, viewModelName);
            ru.gardetra.sbis.date_picker.BindingAdaptersKt.setTextColorAttr(this.motivationRatingParticipantName, viewModelFullNameColor);
        }
        // The listener goes on only when bit 0x2 is set, meaning the first bind or a later
        // invalidateAll, and not on each new model, because the callback reads mViewModel itself.
        if ((dirtyFlags & 0x2L) != 0) {

            this.motivationRatingParticipantCell.setOnClickListener(mCallback4);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getClickAction()
        kotlin.jvm.functions.Function3<java.lang.Long,java.lang.String,java.lang.String,kotlin.Unit> viewModelClickAction = null;
        // viewModel.getClickAction() != null
        boolean viewModelClickActionJavaLangObjectNull = false;
        // viewModel.getClickAction().invoke( viewModel.getRatingId(), viewModel.getRatingTitle(), viewModel.getRatingPeriod() )
        kotlin.Unit viewModelClickActionInvokeViewModelGetRatingIdViewModelGetRatingTitleViewModelGetRatingPeriod = null;
        // viewModel.getRatingId()
        long viewModelRatingId = 0L;
        // viewModel.getRatingTitle()
        java.lang.String viewModelRatingTitle = null;
        // viewModel.getRatingPeriod()
        java.lang.String viewModelRatingPeriod = null;
        // viewModel
        ru.gardetra.sbis.motivation.feature.month.view.cells.RatingParticipantVM viewModel = mViewModel;



        // The current mViewModel is read when the click happens, so no rebind is needed after
        // setViewModel. sourceId and the clicked view are unused, since this binding has one
        // listener (id 1).
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelClickAction = viewModel.getClickAction();

            viewModelClickActionJavaLangObjectNull = (viewModelClickAction) != (null);
            // A click does nothing when the model or its click action is null.
            if (viewModelClickActionJavaLangObjectNull) {




                // The id, title and period come from the rating getters, not from the name or
                // position shown in the row.
                viewModelRatingId = viewModel.getRatingId();
                viewModelRatingTitle = viewModel.getRatingTitle();
                viewModelRatingPeriod = viewModel.getRatingPeriod();

                // The Unit returned by the action is stored and never read.
                viewModelClickActionInvokeViewModelGetRatingIdViewModelGetRatingTitleViewModelGetRatingPeriod = viewModelClickAction.invoke(viewModelRatingId, viewModelRatingTitle, viewModelRatingPeriod);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
