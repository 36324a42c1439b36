/*
 * Binds one revocation form item to its BlankItemData.QesRevocation view model, filling the name,
 * email, phone and reason inputs from the view model's data and giving each text input a change
 * hook tagged with its field type. setViewModel and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object lock and
 * pushes only what they call for. The profile icon is set only on a full invalidation, while a new
 * view model refreshes the inputs and the reason click handler.
 */
package ru.gardetra.sbis.e_signatures.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.e_signatures.BR;
import ru.gardetra.sbis.e_signatures.R;

public class EsignsBlankQesRevocationItemBindingImpl extends EsignsBlankQesRevocationItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions go to slots 7 to 10 of the bindings
        // array. Slot 0 holds the root and slots 1 to 6 the tagged views, which is why mapBindings
        // is asked for 11 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.esignsBlankLimiterStart, 7);
        sViewsWithIds.put(R.id.esignsBlankLimiterEnd, 8);
        sViewsWithIds.put(R.id.esignsBlankTitleLabel, 9);
        sViewsWithIds.put(R.id.esignsBlankEmailHint, 10);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public EsignsBlankQesRevocationItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private EsignsBlankQesRevocationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast at each index must match the view that mapBindings put in that slot. The zero
        // means this layout registers no observable fields.
        super(bindingComponent, root, 0
            , (ru.gardetra.sbis.design.view.input.text.MultilineInputView) bindings[6]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[10]
            , (ru.gardetra.sbis.design.view.input.text.TextInputView) bindings[3]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            , (ru.gardetra.sbis.design.view.input.text.TextInputView) bindings[2]
            , (ru.gardetra.sbis.design.view.input.mask.phone.PhoneInputView) bindings[4]
            , (ru.gardetra.sbis.design.view.input.selection.ValueSelectionInputView) bindings[5]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[9]
            );
        // The tags on the bound views served only to locate them during mapBindings, so they are
        // cleared once the fields hold the views.
        this.esignsBlankCommentInput.setTag(null);
        this.esignsBlankEmailInput.setTag(null);
        this.esignsBlankIcon.setTag(null);
        this.esignsBlankNameInput.setTag(null);
        this.esignsBlankPhoneInput.setTag(null);
        this.esignsBlankReasonInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending 0x1 bit, and 0x2 alone is enough
                // because executeBindings treats it as covering both the view-model block and the
                // icon.
                mDirtyFlags = 0x2L;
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
        // Only BR.viewModel is accepted, and any other id returns false so the caller can tell the
        // variable is not part of this layout. A value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.e_signatures.screens.blank.presentation.item.BlankItemData.QesRevocation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.e_signatures.screens.blank.presentation.item.BlankItemData.QesRevocation ViewModel) {
        // The field is written before the bit is set and the rebind requested, so the pass that
        // the request schedules reads the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing in this layout is observed, so field changes never mark anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means that a setViewModel arriving during
        // this pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDataPhone = null;
        ru.gardetra.sbis.e_signatures.screens.blank.presentation.item.BlankItemData.QesRevocation viewModel = mViewModel;
        java.lang.String viewModelDataFullName = null;
        java.lang.CharSequence viewModelDataFullName1 = null;
        java.lang.String viewModelDataEmail = null;
        java.lang.String viewModelDataReasonText = null;
        java.lang.CharSequence viewModelDataEmail1 = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelOnReasonsClicked = null;
        java.lang.CharSequence viewModelDataPhone1 = null;

        // The mask 0x3 matches either a new view model (0x1) or a full invalidation (0x2). With a
        // null view model or null data every local stays null, so the inputs are handed nulls and
        // the reason input gets a null click handler.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onReasonsClicked
                    viewModelOnReasonsClicked = viewModel.getOnReasonsClicked();


                    // read viewModel.data
                    ru.gardetra.sbis.e_signatures.screens.blank.presentation.BlankData.QesRevocation viewModelData = viewModel.getData();


                    if (viewModelData != null) {
                        // read viewModel.data.reason
                        ru.gardetra.sbis.e_signatures.screens.base.domain.models.Reason viewModelDataReason = viewModelData.getReason();
                        // read viewModel.data.name
                        viewModelDataFullName1 = viewModelData.getName();
                        // read viewModel.data.email
                        viewModelDataEmail1 = viewModelData.getEmail();
                        // read viewModel.data.phone
                        viewModelDataPhone1 = viewModelData.getPhone();


                        if (viewModelDataReason != null) {
                            // read viewModel.data.reason.text
                            viewModelDataReasonText = viewModelDataReason.getText();
                        }
                        // The CharSequence values are turned into Strings for setCurrentInputData,
                        // and a null stays null instead of becoming the text "null".
                        if (viewModelDataFullName1 != null) {
                            // read viewModel.data.name.toString()
                            viewModelDataFullName = viewModelDataFullName1.toString();
                        }
                        if (viewModelDataEmail1 != null) {
                            // read viewModel.data.email.toString()
                            viewModelDataEmail = viewModelDataEmail1.toString();
                        }
                        if (viewModelDataPhone1 != null) {
                            // read viewModel.data.phone.toString()
                            viewModelDataPhone = viewModelDataPhone1.toString();
                        }
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The comment input gets only the change hook, and its text is not filled from the
            // data in this method.
            ru.gardetra.sbis.e_signatures.screens.base.utils.BindingAdaptersKt.onInputChanged(this.esignsBlankCommentInput, viewModel, ru.gardetra.sbis.e_signatures.screens.base.presentation.item.FieldTypes.QesRevocation.COMMENT);
            ru.gardetra.sbis.e_signatures.screens.base.utils.BindingAdaptersKt.setCurrentInputData(this.esignsBlankEmailInput, viewModelDataEmail);
            ru.gardetra.sbis.e_signatures.screens.base.utils.BindingAdaptersKt.onInputChanged(this.esignsBlankEmailInput, viewModel, ru.gardetra.sbis.e_signatures.screens.base.presentation.item.FieldTypes.QesRevocation.EMAIL);
            ru.gardetra.sbis.e_signatures.screens.base.utils.BindingAdaptersKt.setCurrentInputData(this.esignsBlankNameInput, viewModelDataFullName);
            ru.gardetra.sbis.e_signatures.screens.base.utils.BindingAdaptersKt.onInputChanged(this.esignsBlankNameInput, viewModel, ru.gardetra.sbis.e_signatures.screens.base.presentation.item.FieldTypes.QesRevocation.FULL_NAME);
            ru.gardetra.sbis.e_signatures.screens.base.utils.BindingAdaptersKt.setCurrentInputData(this.esignsBlankPhoneInput, viewModelDataPhone);
            ru.gardetra.sbis.e_signatures.screens.base.utils.BindingAdaptersKt.onInputChanged(this.esignsBlankPhoneInput, viewModel, ru.gardetra.sbis.e_signatures.screens.base.presentation.item.FieldTypes.QesRevocation.PHONE_NUMBER);
            ru.gardetra.sbis.design.view.input.utils.TwoWayInputViewBindings.setValue(this.esignsBlankReasonInput, viewModelDataReasonText);
            ru.gardetra.sbis.design.view.input.utils.InputViewBindingsKt.setOnFieldClickListener(this.esignsBlankReasonInput, viewModelOnReasonsClicked, false);
        }
        // Example: after setViewModel the bits are 0x1, so 0x1 & 0x3 refreshes the inputs, while
        // 0x1 & 0x2 is zero and the icon is left as it is. After invalidateAll the bits are 0x2
        // and both blocks run.
        if ((dirtyFlags & 0x2L) != 0) {

            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.esignsBlankIcon, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.profile);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
