/*
 * Binds one participant row of a rating details list to a RatingDetailsParticipantVM, filling a
 * position text view, a spacer view, a PersonView, a value text view and the name text view from
 * the view model's strings, colors, visibility flag and photo data. setVariable and setViewModel
 * store the model, set bit 0x1 in mDirtyFlags and request a rebind, and invalidateAll sets bit
 * 0x2. executeBindings later takes and clears those bits under a lock, reads every property once
 * and writes it to the views. No property is observed, so a changed value only appears after the
 * model is set again or invalidateAll runs.
 */
package ru.gardetra.sbis.motivation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.motivation.BR;

public class MotivationRatingDetailsParticipantItemBindingImpl extends MotivationRatingDetailsParticipantItemBinding  {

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

    public MotivationRatingDetailsParticipantItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects 6 views into an array indexed by their binding
        // position; both static tables are null, so there are no included layouts and no views
        // found only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MotivationRatingDetailsParticipantItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which fits onFieldChange always returning
        // false. Slot 0 (the cell layout) and slot 4 (the name text view) are kept by the parent
        // class, and slots 1, 2, 3 and 5 are kept here.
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
        this.motivationRatingDetailsParticipantCell.setTag(null);
        this.motivationRatingDetailsParticipantName.setTag(null);
        // setRootTag stores this binding on the root view, so the binding can be found again from
        // that view later.
        setRootTag(root);
        // Schedules the first bind even if no view model is ever set; with a null model, every
        // view gets the defaults from executeBindings (null text, color 0, position flag false).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, but nothing is lost: executeBindings tests the
                // mask 0x3, so bit 0x2 alone still refreshes every view. It also replaces the
                // all-ones start value of the field.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work between a setViewModel or invalidateAll call and the next
            // executeBindings, which zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and any other id returns false. A value of another type
        // passed for viewModel fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.motivation.feature.ratingnews.view.cells.details.RatingDetailsParticipantVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.motivation.feature.ratingnews.view.cells.details.RatingDetailsParticipantVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a 0x2 bit that invalidateAll may have left pending.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's viewModel property are told before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the same lock the setters use, so a setViewModel
        // call that arrives during this pass leaves a new bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model is null.
        int viewModelPositionColor = 0;
        int viewModelFullNameColor = 0;
        java.lang.String viewModelPhotoUrl = null;
        boolean viewModelPositionVisibility = false;
        int viewModelValueColor = 0;
        int viewModelPhotoSize = 0;
        java.lang.String viewModelPosition = null;
        boolean viewModelPositionVisibilityViewVISIBLEVISIBLEGONE = false;
        java.lang.String viewModelName = null;
        java.lang.String viewModelValue = null;
        ru.gardetra.sbis.motivation.feature.ratingnews.view.cells.details.RatingDetailsParticipantVM viewModel = mViewModel;
        ru.gardetra.sbis.design.profile_decl.person.InitialsStubData viewModelPhotoStub = null;

        // Mask 0x3 matches both a new view model (0x1) and invalidateAll (0x2), so either one
        // makes every property be read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the reads are skipped, and the inverted flag below becomes
                // true because positionVisibility stays false.
                if (viewModel != null) {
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
                    // read viewModel.photoStub
                    viewModelPhotoStub = viewModel.getPhotoStub();
                }


                // read !viewModel.positionVisibility
                viewModelPositionVisibilityViewVISIBLEVISIBLEGONE = !viewModelPositionVisibility;
        }
        // The spacer mboundView2 gets the negation of positionVisibility. For example,
        // positionVisibility true gives the position text true and the spacer false, and false
        // gives the reverse.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelPosition);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.mboundView1, viewModelPositionVisibility);
            ru.gardetra.sbis.date_picker.BindingAdaptersKt.setTextColorAttr(this.mboundView1, viewModelPositionColor);
            ru.gardetra.sbis.common.util.BindingAdapters.isVisibilityOrGone(this.mboundView2, viewModelPositionVisibilityViewVISIBLEVISIBLEGONE);
            // The PersonView gets the photo URL, the stub data and the size; the second and fourth
            // arguments are always null here.
            ru.gardetra.sbis.motivation.presentation.utils.BindingAdaptersKt.setPersonData(this.mboundView3, viewModelPhotoUrl, null, viewModelPhotoStub, null, viewModelPhotoSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelValue);
            ru.gardetra.sbis.date_picker.BindingAdaptersKt.setTextColorAttr(this.mboundView5, viewModelValueColor);
            // The name view is the parent class's field, taken from slot 4 in the constructor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.motivationRatingDetailsParticipantName, viewModelName);
            ru.gardetra.sbis.date_picker.BindingAdaptersKt.setTextColorAttr(this.motivationRatingDetailsParticipantName, viewModelFullNameColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
