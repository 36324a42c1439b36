/*
 * Binds a certificate-details item layout to a CertificateDetailsContract.ViewModel, keeping text,
 * visibility, checked state and click action of its views in step with thirteen LiveData
 * properties. Each property has a local field id from 0 to 12, and its dirty bit sits at the same
 * position in mDirtyFlags; bit 13 (0x2000) means a new view model was set, and bit 14 (0x4000)
 * means everything is invalid. When an observed LiveData changes, onFieldChange sets that
 * property's bit and a rebind is requested. executeBindings then takes the collected bits under
 * the lock, re-reads and re-observes only the dirty properties, and writes their values into the
 * matching views. setViewModel and invalidateAll both mark bits and request that rebind
 * themselves, so callers need no extra step.
 */
package ru.gardetra.sbis.e_signatures.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ru.gardetra.sbis.common.util.BindingUtilsKtKt;
import ru.gardetra.sbis.e_signatures.BR;
import ru.gardetra.sbis.e_signatures.R;
import ru.gardetra.sbis.e_signatures.base.RenewalButtonModel;
import ru.gardetra.sbis.e_signatures.base.RenewalButtonModelKt;
import ru.gardetra.sbis.e_signatures.details.presentation.CertificateDetailsContract;
import ru.gardetra.sbis.e_signatures.list.presentation.item_data.MobileHint;
import ru.gardetra.sbis.e_signatures.list.presentation.item_data.MobileHintKt;
import ru.gardetra.sbis.e_signatures.list.presentation.item_data.TextData;
import ru.gardetra.sbis.e_signatures.list.presentation.item_data.TextDataKt;

public class EsignsCertificateDetailsItemBindingImpl extends EsignsCertificateDetailsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions are listed here, mapped to slots 12 to 17
        // of the bindings array so that mapBindings can place them by id. Slots 0 to 11 hold the
        // views that carry bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.esignsCertificateDetailsContainer, 12);
        sViewsWithIds.put(R.id.esignsCertificateOwnerLabel, 13);
        sViewsWithIds.put(R.id.esignsCertificateSuitabilityLabel, 14);
        sViewsWithIds.put(R.id.esignsCertificateValidPeriodLabel, 15);
        sViewsWithIds.put(R.id.esignsSwitcherTitle, 16);
        sViewsWithIds.put(R.id.esignsSwitcherDesc, 17);
    }

    public EsignsCertificateDetailsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array: slots 0 to 17, which covers the twelve bound views
        // and the six id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private EsignsCertificateDetailsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable local fields, matching the LiveData ids 0 to 12 used by
        // onFieldChange and updateLiveDataRegistration. The casts follow the superclass
        // constructor's parameter order, not the array order, so slot 12 (the container) is passed
        // third and slot 0 (the root LinearLayout) fourth.
        super(bindingComponent, root, 13
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (ru.gardetra.sbis.e_signatures.base.RenewalButtonView) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (ru.gardetra.sbis.design.text_span.SmartTextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tags that mapBindings used to find the bound views, so view tags are left
        // free once the fields hold direct references.
        this.esignsCertificateCarrierInfo.setTag(null);
        this.esignsCertificateCarrierLabel.setTag(null);
        this.esignsCertificateDetailsItemRoot.setTag(null);
        this.esignsCertificateOwnerInfo.setTag(null);
        this.esignsCertificatePublisherInfo.setTag(null);
        this.esignsCertificatePublisherLabel.setTag(null);
        this.esignsCertificateSuitabilityInfo.setTag(null);
        this.esignsCertificateValidPeriodInfo.setTag(null);
        this.esignsImportExportLabel.setTag(null);
        this.esignsRenewalButton.setTag(null);
        this.esignsSwitcher.setTag(null);
        this.esignsSwitcherContainer.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty and schedules a pass, so the first executeBindings reads every
        // property, even while the view model is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, is enough here: 0x4000 is part of every mask tested in
                // executeBindings (each is 0x6xxx or 0x7000), so this bit alone forces every
                // property to be re-read and every view written.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the dirty bits are consulted; sIncludes is null, so no included bindings can
            // hold pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A value
        // of the wrong type fails with ClassCastException in the cast below.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.e_signatures.details.presentation.CertificateDetailsContract.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.e_signatures.details.presentation.CertificateDetailsContract.ViewModel ViewModel) {
        // Null is allowed; the next pass then unregisters every observer and gives each view null
        // text, visibility 0 or an unchecked switch. Bit 13 is in every per-property mask, so
        // every LiveData of the new model is re-read and re-observed, which also moves the
        // observers off the previous model's LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Notifies listeners on this binding that the viewModel property changed, before the
        // rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings; each case
        // sets dirty bit 1 shifted left by that id, such as id 4 giving 0x10 for validPeriod. An
        // unknown id returns false, so no rebind is requested for it.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAutoUsageSwitcherVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelOwner((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCarrier((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAutoUsageSwitcherClickAction((androidx.lifecycle.MutableLiveData<kotlin.jvm.functions.Function0<kotlin.Unit>>) object, fieldId);
            case 4 :
                return onChangeViewModelValidPeriod((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 5 :
                return onChangeViewModelPublisher((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelSuitability((androidx.lifecycle.MutableLiveData<ru.gardetra.sbis.e_signatures.list.presentation.item_data.TextData>) object, fieldId);
            case 7 :
                return onChangeViewModelIsAutoUsageEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelMobileHintTextData((androidx.lifecycle.MutableLiveData<ru.gardetra.sbis.e_signatures.list.presentation.item_data.MobileHint>) object, fieldId);
            case 9 :
                return onChangeViewModelCarrierVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelPublisherVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelGetRenewalButtonModel((androidx.lifecycle.MutableLiveData<ru.gardetra.sbis.e_signatures.base.RenewalButtonModel>) object, fieldId);
            case 12 :
                return onChangeViewModelMainVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with fieldId BR._all, so only that id marks the property dirty and
     * returns true to request a rebind; any other id is ignored. The following twelve handlers
     * follow the same pattern with their own bit.
     */
    private boolean onChangeViewModelAutoUsageSwitcherVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelAutoUsageSwitcherVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOwner(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOwner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarrier(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCarrier, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAutoUsageSwitcherClickAction(androidx.lifecycle.MutableLiveData<kotlin.jvm.functions.Function0<kotlin.Unit>> ViewModelAutoUsageSwitcherClickAction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidPeriod(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> ViewModelValidPeriod, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPublisher(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPublisher, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSuitability(androidx.lifecycle.MutableLiveData<ru.gardetra.sbis.e_signatures.list.presentation.item_data.TextData> ViewModelSuitability, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAutoUsageEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAutoUsageEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMobileHintTextData(androidx.lifecycle.MutableLiveData<ru.gardetra.sbis.e_signatures.list.presentation.item_data.MobileHint> ViewModelMobileHintTextData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarrierVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCarrierVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPublisherVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPublisherVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetRenewalButtonModel(androidx.lifecycle.MutableLiveData<ru.gardetra.sbis.e_signatures.base.RenewalButtonModel> ViewModelGetRenewalButtonModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 12 (0x1000) is part of the mask 0x7000 alone, so a change here only re-reads main
     * visibility and only touches the root view.
     */
    private boolean onChangeViewModelMainVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelMainVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Bits are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so the whole pass works against one object even if
        // setViewModel runs meanwhile.
        CertificateDetailsContract.ViewModel viewModel = mViewModel;
        String ViewModelOwnerValue = null;
        String ViewModelCarrierValue = null;
        String ViewModelPublisherValue = null;
        CharSequence ViewModelValidPeriodValue = null;
        TextData ViewModelSuitabilityValue = null;
        MobileHint ViewModelMobileHintTextDataValue = null;
        RenewalButtonModel ViewModelGetRenewalButtonModelValue = null;
        Function0<Unit> ViewModelAutoUsageSwitcherClickActionValue = null;
        // These defaults apply when the view model or a LiveData is absent. The int visibilities
        // then stay 0, the value of View.VISIBLE, so the views are shown, and the switch stays
        // unchecked.
        boolean ViewModelIsAutoUsageEnabledValue = false;
        int ViewModelAutoUsageSwitcherVisibilityInt = 0;
        int ViewModelCarrierVisibilityInt = 0;
        int ViewModelPublisherVisibilityInt = 0;
        int ViewModelMainVisibilityInt = 0;

        // Read observables and set Android Ui toolkit properties
        if ((dirtyFlags & 0x7fffL) != 0) {
            // Each block runs when its own bit, bit 13 or bit 14 is set. For example, dirtyFlags
            // 0x2 (owner changed) passes only the 0x6002 test, so only the owner is re-read and
            // only the owner view is written later; dirtyFlags 0x2000 passes all thirteen tests.
            if ((dirtyFlags & 0x6001L) != 0) {
                LiveData<Integer> ViewModelAutoUsageSwitcherVisibility = null;
                if (viewModel != null) {
                    // read ViewModel.autoUsageSwitcherVisibility
                    ViewModelAutoUsageSwitcherVisibility = viewModel.autoUsageSwitcherVisibility();
                }
                // Moves the slot-0 observer to the current LiveData, or drops it when the value is
                // null, so later changes reach onFieldChange with id 0.
                updateLiveDataRegistration(0, ViewModelAutoUsageSwitcherVisibility);
                // safeUnbox turns a null Integer into 0.
                ViewModelAutoUsageSwitcherVisibilityInt = ViewDataBinding.safeUnbox(ViewModelAutoUsageSwitcherVisibility != null ? ViewModelAutoUsageSwitcherVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                LiveData<String> ViewModelOwner = null;
                if (viewModel != null) {
                    // read ViewModel.owner
                    ViewModelOwner = viewModel.getOwner();
                }
                updateLiveDataRegistration(1, ViewModelOwner);
                // When the LiveData is absent, the text value stays null and the view is later
                // given null text.
                if (ViewModelOwner != null) {
                    ViewModelOwnerValue = ViewModelOwner.getValue();
                }
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                LiveData<String> ViewModelCarrier = null;
                if (viewModel != null) {
                    // read ViewModel.carrier
                    ViewModelCarrier = viewModel.getCarrier();
                }
                updateLiveDataRegistration(2, ViewModelCarrier);
                if (ViewModelCarrier != null) {
                    ViewModelCarrierValue = ViewModelCarrier.getValue();
                }
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                LiveData<Function0<Unit>> ViewModelAutoUsageSwitcherClickAction = null;
                if (viewModel != null) {
                    // read ViewModel.autoUsageSwitcherClickAction
                    ViewModelAutoUsageSwitcherClickAction = viewModel.autoUsageSwitcherClickAction();
                }
                // Only the function reference is read here; it is attached to the switch in the
                // write phase below.
                updateLiveDataRegistration(3, ViewModelAutoUsageSwitcherClickAction);
                if (ViewModelAutoUsageSwitcherClickAction != null) {
                    ViewModelAutoUsageSwitcherClickActionValue = ViewModelAutoUsageSwitcherClickAction.getValue();
                }
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                LiveData<CharSequence> ViewModelValidPeriod = null;
                if (viewModel != null) {
                    // read ViewModel.validPeriod
                    ViewModelValidPeriod = viewModel.getValidPeriod();
                }
                updateLiveDataRegistration(4, ViewModelValidPeriod);
                if (ViewModelValidPeriod != null) {
                    ViewModelValidPeriodValue = ViewModelValidPeriod.getValue();
                }
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                LiveData<String> ViewModelPublisher = null;
                if (viewModel != null) {
                    // read ViewModel.publisher
                    ViewModelPublisher = viewModel.getPublisher();
                }
                updateLiveDataRegistration(5, ViewModelPublisher);
                if (ViewModelPublisher != null) {
                    ViewModelPublisherValue = ViewModelPublisher.getValue();
                }
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                LiveData<TextData> ViewModelSuitability = null;
                if (viewModel != null) {
                    // read ViewModel.suitability
                    ViewModelSuitability = viewModel.getSuitability();
                }
                updateLiveDataRegistration(6, ViewModelSuitability);
                if (ViewModelSuitability != null) {
                    ViewModelSuitabilityValue = ViewModelSuitability.getValue();
                }
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                LiveData<Boolean> ViewModelIsAutoUsageEnabled = null;
                if (viewModel != null) {
                    // read ViewModel.isAutoUsageEnabled
                    ViewModelIsAutoUsageEnabled = viewModel.isAutoUsageEnabled();
                }
                updateLiveDataRegistration(7, ViewModelIsAutoUsageEnabled);
                // A null Boolean unboxes to false, so a missing value leaves the switch unchecked.
                ViewModelIsAutoUsageEnabledValue = ViewDataBinding.safeUnbox(ViewModelIsAutoUsageEnabled != null ? ViewModelIsAutoUsageEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                LiveData<MobileHint> ViewModelMobileHintTextData = null;
                if (viewModel != null) {
                    // read ViewModel.mobileHintTextData
                    ViewModelMobileHintTextData = viewModel.getMobileHintTextData();
                }
                updateLiveDataRegistration(8, ViewModelMobileHintTextData);
                if (ViewModelMobileHintTextData != null) {
                    ViewModelMobileHintTextDataValue = ViewModelMobileHintTextData.getValue();
                }
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                LiveData<Integer> ViewModelCarrierVisibility = null;
                if (viewModel != null) {
                    // read ViewModel.carrierVisibility
                    ViewModelCarrierVisibility = viewModel.getCarrierVisibility();
                }
                updateLiveDataRegistration(9, ViewModelCarrierVisibility);
                ViewModelCarrierVisibilityInt = ViewDataBinding.safeUnbox(ViewModelCarrierVisibility != null ? ViewModelCarrierVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                LiveData<Integer> ViewModelPublisherVisibility = null;
                if (viewModel != null) {
                    // read ViewModel.publisherVisibility
                    ViewModelPublisherVisibility = viewModel.getPublisherVisibility();
                }
                updateLiveDataRegistration(10, ViewModelPublisherVisibility);
                ViewModelPublisherVisibilityInt = ViewDataBinding.safeUnbox(ViewModelPublisherVisibility != null ? ViewModelPublisherVisibility.getValue() : null);
            }
            // Only the RenewalButtonModel itself is read here; it is handed on unchanged to
            // RenewalButtonModelKt.setRenewalModel below.
            if ((dirtyFlags & 0x6800L) != 0) {
                LiveData<RenewalButtonModel> ViewModelGetRenewalButtonModel = null;
                if (viewModel != null) {
                    // read ViewModel.getRenewalButtonModel
                    ViewModelGetRenewalButtonModel = viewModel.getRenewalButtonModel();
                }
                updateLiveDataRegistration(11, ViewModelGetRenewalButtonModel);
                if (ViewModelGetRenewalButtonModel != null) {
                    ViewModelGetRenewalButtonModelValue = ViewModelGetRenewalButtonModel.getValue();
                }
            }
            // 0x7000 is flag 12 plus bits 13 and 14; main visibility has no other dependants.
            if ((dirtyFlags & 0x7000L) != 0) {
                LiveData<Integer> ViewModelMainVisibility = null;
                if (viewModel != null) {
                    // read ViewModel.getMainVisibility
                    ViewModelMainVisibility = viewModel.getMainVisibility();
                }
                updateLiveDataRegistration(12, ViewModelMainVisibility);
                ViewModelMainVisibilityInt = ViewDataBinding.safeUnbox(ViewModelMainVisibility != null ? ViewModelMainVisibility.getValue() : null);
            }
        }
        // The write phase uses exactly the masks of the read phase, so a view is written only when
        // its value was just read and never gets the unread defaults. One carrier visibility
        // drives both the info and label views, so they are shown and hidden together.
        if ((dirtyFlags & 0x6200L) != 0) {
            this.esignsCertificateCarrierInfo.setVisibility(ViewModelCarrierVisibilityInt);
            this.esignsCertificateCarrierLabel.setVisibility(ViewModelCarrierVisibilityInt);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            // The carrier text goes straight to setText, while owner, publisher and valid period
            // go through TextViewBindingAdapter.setText, which skips the call when the text is
            // unchanged.
            this.esignsCertificateCarrierInfo.setText(ViewModelCarrierValue);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            this.esignsCertificateDetailsItemRoot.setVisibility(ViewModelMainVisibilityInt);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            TextViewBindingAdapter.setText(this.esignsCertificateOwnerInfo, ViewModelOwnerValue);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            TextViewBindingAdapter.setText(this.esignsCertificatePublisherInfo, ViewModelPublisherValue);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            this.esignsCertificatePublisherInfo.setVisibility(ViewModelPublisherVisibilityInt);
            this.esignsCertificatePublisherLabel.setVisibility(ViewModelPublisherVisibilityInt);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            // The TextData value may be null and is passed on as read.
            TextDataKt.setText(this.esignsCertificateSuitabilityInfo, ViewModelSuitabilityValue);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            TextViewBindingAdapter.setText(this.esignsCertificateValidPeriodInfo, ViewModelValidPeriodValue);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            // The MobileHint value may be null and is passed on as read.
            MobileHintKt.setMobileHintTextData(this.esignsImportExportLabel, ViewModelMobileHintTextDataValue);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            RenewalButtonModelKt.setRenewalModel(this.esignsRenewalButton, ViewModelGetRenewalButtonModelValue);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            // CompoundButtonBindingAdapter.setChecked only changes the switch when its state
            // differs, so an unchanged value does not fire check listeners again.
            CompoundButtonBindingAdapter.setChecked(this.esignsSwitcher, ViewModelIsAutoUsageEnabledValue);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            // The click action has its own bit (0x8), apart from the checked state (0x80), so
            // replacing the action does not reset the check state and the reverse.
            BindingUtilsKtKt.setActionOnClick(this.esignsSwitcher, ViewModelAutoUsageSwitcherClickActionValue);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            this.esignsSwitcherContainer.setVisibility(ViewModelAutoUsageSwitcherVisibilityInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.autoUsageSwitcherVisibility
        flag 1 (0x2L): viewModel.owner
        flag 2 (0x4L): viewModel.carrier
        flag 3 (0x8L): viewModel.autoUsageSwitcherClickAction
        flag 4 (0x10L): viewModel.validPeriod
        flag 5 (0x20L): viewModel.publisher
        flag 6 (0x40L): viewModel.suitability
        flag 7 (0x80L): viewModel.isAutoUsageEnabled
        flag 8 (0x100L): viewModel.mobileHintTextData
        flag 9 (0x200L): viewModel.carrierVisibility
        flag 10 (0x400L): viewModel.publisherVisibility
        flag 11 (0x800L): viewModel.getRenewalButtonModel
        flag 12 (0x1000L): viewModel.getMainVisibility
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
