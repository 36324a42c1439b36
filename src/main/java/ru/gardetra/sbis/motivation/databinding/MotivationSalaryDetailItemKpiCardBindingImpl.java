/*
 * Shows a CarrotAndStickVM view model on a KPI card layout of fourteen views, using the Android
 * data binding library. The constructor maps the inflated views, clears their marker tags, creates
 * one click callback and marks the whole binding dirty. setViewModel sets dirty bit 0x1 and asks
 * for a rebind. executeBindings then takes and clears mDirtyFlags under the lock, reads every view
 * model property once, and pushes the values into the views through binding adapters. A click on
 * the root view runs the view model's click listener. No observable fields are registered, so
 * later changes inside the view model reach the views only after setViewModel or invalidateAll is
 * called again.
 */
package ru.gardetra.sbis.motivation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData;
import ru.gardetra.sbis.motivation.BR;
import ru.gardetra.sbis.motivation.feature.common.view.CarrotAndStickVM;

public class MotivationSalaryDetailItemKpiCardBindingImpl extends MotivationSalaryDetailItemKpiCardBinding implements ru.gardetra.sbis.motivation.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables stay null: there are no included layouts and no views that must be found
     * by id, so mapBindings finds all fourteen views through the layout's own binding markers.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The one click listener for this card. It is installed on the root view. The id 1 it carries
     * comes back as sourceId, but the handler does not read it.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // variables
    private long mDirtyFlags = -1L;

    public MotivationSalaryDetailItemKpiCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array; indices 0 to 13 are each cast to a view below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MotivationSalaryDetailItemKpiCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange can simply return false. The named views go to the base class in its
        // parameter order; indices 0, 8 and 10 have no public field and are kept here instead.
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (ru.gardetra.sbis.design.profile.person.PersonView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find this view. The same is done for
        // every bound view below.
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.facebook.drawee.view.SimpleDraweeView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.motivationSalaryDetailItemKpiBadges.setTag(null);
        this.motivationSalaryDetailItemKpiComment.setTag(null);
        this.motivationSalaryDetailItemKpiCommentPersonal.setTag(null);
        this.motivationSalaryDetailItemKpiLabel.setTag(null);
        this.motivationSalaryDetailItemKpiMoney.setTag(null);
        this.motivationSalaryDetailItemKpiName.setTag(null);
        this.motivationSalaryDetailItemKpiPhoto.setTag(null);
        this.motivationSalaryDetailItemKpiPosition.setTag(null);
        this.motivationSalaryDetailItemKpiProfileName.setTag(null);
        this.motivationSalaryDetailItemKpiTime.setTag(null);
        this.motivationSalaryDetailItemKpiVirtualMoney.setTag(null);
        // Attaches this binding to the root view so the data binding utilities can find it from
        // the view later.
        setRootTag(root);
        // listeners
        mCallback2 = new ru.gardetra.sbis.motivation.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This plain assignment drops any pending 0x1 bit, which is harmless: 0x2 alone
                // passes the 0x3 mask, so the view model is still read in full.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. Any other id returns false so the caller knows this layout
     * has no such variable. A value that is not a CarrotAndStickVM fails the cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CarrotAndStickVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CarrotAndStickVM ViewModel) {
        // The field is written outside the lock; only the dirty bit is set inside it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // This only schedules executeBindings; the views change on the next binding pass, not
        // here.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are updating sets new bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CarrotAndStickVM viewModel = mViewModel;
        java.lang.String viewModelMoney = null;
        java.lang.String viewModelPerson = null;
        int viewModelBadgeSize = 0;
        java.lang.String viewModelVirtualCoin = null;
        boolean viewModelMoneyVisible = false;
        java.lang.String viewModelBadge = null;
        java.lang.String viewModelPersonPosition = null;
        int viewModelNameColor = 0;
        int viewModelMoneyColor = 0;
        int viewModelPhotoSize = 0;
        InitialsStubData viewModelPhotoStub = null;
        boolean viewModelVirtualCoinVisible = false;
        java.lang.String viewModelDateTime = null;
        int viewModelSuffixColor = 0;
        java.lang.String viewModelVirtualCoinImage = null;
        java.lang.String viewModelPersonPhoto = null;
        CarrotAndStickVM.Type viewModelType = null;
        java.lang.String viewModelTypeName = null;
        java.lang.String viewModelPersonalComment = null;
        java.lang.String viewModelComment = null;
        java.lang.String viewModelName = null;

        // Mask 0x3 covers both a new view model (0x1) and a full invalidation (0x2), so every
        // property is re-read in either case. If the view model is null, each local keeps its
        // default: null strings, zero sizes and colors, and false visibility flags. Those defaults
        // are what the views receive.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.money
                    viewModelMoney = viewModel.getMoney();
                    // read viewModel.person
                    viewModelPerson = viewModel.getPerson();
                    // read viewModel.virtualCoin
                    viewModelVirtualCoin = viewModel.getVirtualCoin();
                    // read viewModel.badge
                    viewModelBadge = viewModel.getBadge();
                    // read viewModel.photoSize
                    viewModelPhotoSize = viewModel.getPhotoSize();
                    // read viewModel.typeName
                    viewModelTypeName = viewModel.getTypeName();
                    // read viewModel.photoStub
                    viewModelPhotoStub = viewModel.getPhotoStub();
                    // read viewModel.virtualCoinVisible
                    viewModelVirtualCoinVisible = viewModel.isVirtualCoinVisible();
                    // read viewModel.personalComment
                    viewModelPersonalComment = viewModel.getPersonalComment();
                    // read viewModel.badgeSize
                    viewModelBadgeSize = viewModel.getBadgeSize();
                    // read viewModel.comment
                    viewModelComment = viewModel.getComment();
                    // read viewModel.personPosition
                    viewModelPersonPosition = viewModel.getPersonPosition();
                    // read viewModel.virtualCoinImage
                    viewModelVirtualCoinImage = viewModel.getVirtualCoinImage();
                    // read viewModel.dateTime
                    viewModelDateTime = viewModel.getDateTime();
                    // read viewModel.personPhoto
                    viewModelPersonPhoto = viewModel.getPersonPhoto();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.moneyVisible
                    viewModelMoneyVisible = viewModel.isMoneyVisible();
                    // read viewModel.type
                    viewModelType = viewModel.getType();


                // With a null type, all three colors stay 0 and are passed to attrTextColor as 0.
                if (viewModelType != null) {
                    // read viewModel.type.nameColor
                    viewModelNameColor = viewModelType.getNameColor();
                    // read viewModel.type.moneyColor
                    viewModelMoneyColor = viewModelType.getMoneyColor();
                    // read viewModel.type.suffixColor
                    viewModelSuffixColor = viewModelType.getSuffixColor();
                }
            }
        }
        // Only invalidateAll sets 0x2, so setViewModel alone does not reinstall the listener. The
        // listener reads mViewModel at click time, so it never needs rebinding.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView10.setImageURI(viewModelVirtualCoinImage);
            // The container at index 8 is shown or hidden by virtualCoinVisible, together with the
            // coin image at index 10 that the line above fills.
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.mboundView8, viewModelVirtualCoinVisible);
            ru.gardetra.sbis.motivation.presentation.utils.BindingAdaptersKt.setImageUrl(this.motivationSalaryDetailItemKpiBadges, viewModelBadge, viewModelBadgeSize);
            ru.gardetra.sbis.motivation.presentation.utils.BindingAdaptersKt.setTextOrHide(this.motivationSalaryDetailItemKpiComment, viewModelComment);
            ru.gardetra.sbis.motivation.presentation.utils.BindingAdaptersKt.setTextOrHide(this.motivationSalaryDetailItemKpiCommentPersonal, viewModelPersonalComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.motivationSalaryDetailItemKpiLabel, viewModelName);
            ru.gardetra.sbis.motivation.presentation.utils.BindingAdaptersKt.textWithUnitAndSuffix(this.motivationSalaryDetailItemKpiMoney, viewModelMoney);
            ru.gardetra.sbis.design.utils.BindingKt.visibleOrGone(this.motivationSalaryDetailItemKpiMoney, viewModelMoneyVisible);
            // The money text is the only view that gets both the money color and the suffix color.
            // The name and the virtual money pass null as the second color.
            ru.gardetra.sbis.motivation.presentation.utils.BindingAdaptersKt.attrTextColor(this.motivationSalaryDetailItemKpiMoney, viewModelMoneyColor, viewModelSuffixColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.motivationSalaryDetailItemKpiName, viewModelTypeName);
            ru.gardetra.sbis.motivation.presentation.utils.BindingAdaptersKt.attrTextColor(this.motivationSalaryDetailItemKpiName, viewModelNameColor, null);
            // Passes the photo URL, the initials stub and the photo size to the person view; the
            // two null arguments are left unset.
            ru.gardetra.sbis.motivation.presentation.utils.BindingAdaptersKt.setPersonData(this.motivationSalaryDetailItemKpiPhoto, viewModelPersonPhoto, null, viewModelPhotoStub, null, viewModelPhotoSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.motivationSalaryDetailItemKpiPosition, viewModelPersonPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.motivationSalaryDetailItemKpiProfileName, viewModelPerson);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.motivationSalaryDetailItemKpiTime, viewModelDateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.motivationSalaryDetailItemKpiVirtualMoney, viewModelVirtualCoin);
            ru.gardetra.sbis.motivation.presentation.utils.BindingAdaptersKt.attrTextColor(this.motivationSalaryDetailItemKpiVirtualMoney, viewModelMoneyColor, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        CarrotAndStickVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click does nothing when the view model or its clickListener is null. Both are read
        // into locals first, so a concurrent setViewModel cannot change them between the check and
        // the call.
        if (viewModelJavaLangObjectNull) {
            // viewModel.clickListener
            kotlin.jvm.functions.Function0<kotlin.Unit> viewModelClickListener = viewModel.getClickListener();
            // viewModel.clickListener != null
            boolean viewModelClickListenerJavaLangObjectNull = (viewModelClickListener) != (null);
            if (viewModelClickListenerJavaLangObjectNull) {
                viewModelClickListener.invoke();
            }
        }
    }
}
