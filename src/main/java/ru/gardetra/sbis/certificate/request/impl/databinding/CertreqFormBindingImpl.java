/*
 * Connects a FormViewModel to the form: header, hint and agreement texts, click actions on the
 * buttons, checkbox and share icon, HTML loaded into the web view with a page-loaded callback,
 * loading-indicator visibility, and a success button enabled by the user-agreement flag. Four
 * observed sources sit in slots 0 to 3 and their handlers raise bits 0x1 to 0x8; setViewModel
 * raises 0x10 and invalidateAll 0x20. executeBindings reads and applies only the groups whose mask
 * matches, each mask combining its own bit with 0x30, so replacing the model or invalidating
 * refreshes everything.
 */
package ru.gardetra.sbis.certificate.request.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.certificate.request.impl.BR;
import ru.gardetra.sbis.certificate.request.impl.R;

public class CertreqFormBindingImpl extends CertreqFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // certificate_request_web has an id but no bound expression, so it is located by id into
        // slot 10 rather than by binding tag; that is why it gets no setTag(null) below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.certificate_request_web, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final ru.gardetra.sbis.design.view_ext.LoadingIndicator mboundView5;

    public CertreqFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, 0 to 10; slot 10 comes from sViewsWithIds, the rest from binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CertreqFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, matching the four observed sources. Slot-to-field mapping: 1 header,
        // 2 share, 3 hint, 4 web content, 6 checkbox, 7 agreements, 8 error button, 9 success
        // button, 10 web frame; 0 and 5 are kept privately below.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[8]
            , (ru.gardetra.sbis.design.buttons.SbisButton) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (ru.gardetra.sbis.design.sbis_text_view.SbisTextView) bindings[2]
            , (android.widget.FrameLayout) bindings[10]
            , (ru.gardetra.sbis.certificate.request.ui.view.AdvancedWebViewForBottomSheetDialog) bindings[4]
            );
        this.certificateRequestAgreements.setTag(null);
        this.certificateRequestButtonError.setTag(null);
        this.certificateRequestButtonSuccess.setTag(null);
        this.certificateRequestCheckbox.setTag(null);
        this.certificateRequestHeader.setTag(null);
        this.certificateRequestHint.setTag(null);
        this.certificateRequestShare.setTag(null);
        this.certificateRequestWebContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (ru.gardetra.sbis.design.view_ext.LoadingIndicator) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Forces the first pass to read every group and set the share icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every mask used by executeBindings, so it alone refreshes every
                // view.
                mDirtyFlags = 0x20L;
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
        if (BR.viewModel == variableId) {
            setViewModel((ru.gardetra.sbis.certificate.request.ui.fragment.form.FormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the registration calls in executeBindings: 0 html, 1 agreement, 2
        // progressVisibility, 3 userAgreement.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHtml(((androidx.lifecycle.MutableLiveData<java.lang.String>) object), fieldId);
            case 1 :
                return onChangeViewModelAgreement(((androidx.lifecycle.MutableLiveData<ru.gardetra.sbis.certificate.request.ui.model.TextData>) object), fieldId);
            case 2 :
                return onChangeViewModelProgressVisibility(((androidx.databinding.ObservableBoolean) object), fieldId);
            case 3 :
                return onChangeViewModelUserAgreement(((androidx.databinding.ObservableBoolean) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHtml(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHtml, int fieldId) {
        // Each handler below marks only its own bit, so a single emission reruns just the views
        // that depend on that source.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgreement(androidx.lifecycle.MutableLiveData<ru.gardetra.sbis.certificate.request.ui.model.TextData> ViewModelAgreement, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisibility(androidx.databinding.ObservableBoolean ViewModelProgressVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserAgreement(androidx.databinding.ObservableBoolean ViewModelUserAgreement, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ru.gardetra.sbis.certificate.request.ui.fragment.form.FormViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every group mask, so a new model, including null, rereads all groups.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy-and-clear under the lock keeps bits raised during this pass for the next one.
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.certificate.request.ui.fragment.form.FormViewModel viewModel = mViewModel;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelActionUserError = null;
        java.lang.String viewModelHtmlGetValue = null;
        androidx.databinding.ObservableBoolean viewModelProgressVisibility = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelActionPageLoaded = null;
        ru.gardetra.sbis.certificate.request.ui.model.TextData viewModelAgreementGetValue = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelActionShare = null;
        ru.gardetra.sbis.certificate.request.ui.model.TextData.ResId viewModelTitle = null;
        boolean viewModelProgressVisibilityGet = false;
        ru.gardetra.sbis.certificate.request.ui.model.TextData viewModelMessage = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelHtml = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelActionSuccess = null;
        kotlin.jvm.functions.Function0<kotlin.Unit> viewModelActionCheckbox = null;
        androidx.lifecycle.LiveData<ru.gardetra.sbis.certificate.request.ui.model.TextData> viewModelAgreement = null;
        boolean viewModelUserAgreementGet = false;
        androidx.databinding.ObservableBoolean viewModelUserAgreement = null;

        // 0x3f covers all six bits; with none set nothing is read and no view below is touched.
        if ((dirtyFlags & 0x3fL) != 0) {


            // This group reads plain getters that are not observed, so it reruns only on 0x10 or
            // 0x20: a title or action changed inside the same model stays unseen until
            // setViewModel or invalidateAll.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelMessage = viewModel.getMessage();
                        // read viewModel.actionUserError
                        viewModelActionUserError = viewModel.getActionUserError();
                        // read viewModel.actionShare
                        viewModelActionShare = viewModel.getActionShare();
                        // read viewModel.actionSuccess
                        viewModelActionSuccess = viewModel.getActionSuccess();
                    }


                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }


                    if (viewModel != null) {
                        // read viewModel.actionCheckbox
                        viewModelActionCheckbox = viewModel.getActionCheckbox();
                    }
            }
            // Example: the html LiveData emits, its handler sets 0x1, and 0x1 & 0x31 is nonzero,
            // so the html and page-loaded callback are reread while the groups masked 0x30, 0x32,
            // 0x34 and 0x38 are skipped.
            if ((dirtyFlags & 0x31L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.html
                        viewModelHtml = viewModel.getHtml();
                        // read viewModel.actionPageLoaded
                        viewModelActionPageLoaded = viewModel.getActionPageLoaded();
                    }


                    // Re-registering each time moves the observer to whichever LiveData the
                    // current model returns; with a null model nothing is observed in slot 0.
                    updateLiveDataRegistration(0, viewModelHtml);


                    // The value stays null when there is no LiveData or it holds no value yet, and
                    // that null is what loadHtml receives.
                    if (viewModelHtml != null) {
                        // read viewModel.html.getValue()
                        viewModelHtmlGetValue = viewModelHtml.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.agreement
                        viewModelAgreement = viewModel.getAgreement();
                    }


                    // Same pattern for the agreement text, observed in slot 1.
                    updateLiveDataRegistration(1, viewModelAgreement);


                    if (viewModelAgreement != null) {
                        // read viewModel.agreement.getValue()
                        viewModelAgreementGetValue = viewModelAgreement.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.progressVisibility
                        viewModelProgressVisibility = viewModel.getProgressVisibility();
                    }


                    // ObservableBoolean is an Observable rather than a LiveData, so it is
                    // registered with updateRegistration.
                    updateRegistration(2, viewModelProgressVisibility);


                    if (viewModelProgressVisibility != null) {
                        // read viewModel.progressVisibility.get()
                        viewModelProgressVisibilityGet = viewModelProgressVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.userAgreement
                        viewModelUserAgreement = viewModel.getUserAgreement();
                    }


                    // Slot 3 drives both the success button and the checkbox below.
                    updateRegistration(3, viewModelUserAgreement);


                    if (viewModelUserAgreement != null) {
                        // read viewModel.userAgreement.get()
                        viewModelUserAgreementGet = viewModelUserAgreement.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            ru.gardetra.sbis.certificate.request.ui.model.TextDataKt.setTextData(this.certificateRequestAgreements, viewModelAgreementGetValue);
        }
        // Click actions and header and hint texts refresh together with the 0x30 read group; with
        // a null model each receives null.
        if ((dirtyFlags & 0x30L) != 0) {

            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.certificateRequestButtonError, viewModelActionUserError);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.certificateRequestButtonSuccess, viewModelActionSuccess);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.certificateRequestCheckbox, viewModelActionCheckbox);
            ru.gardetra.sbis.certificate.request.ui.model.TextDataKt.setTextData(this.certificateRequestHeader, viewModelTitle);
            ru.gardetra.sbis.certificate.request.ui.model.TextDataKt.setTextData(this.certificateRequestHint, viewModelMessage);
            ru.gardetra.sbis.common.util.BindingUtilsKtKt.setActionOnClick(this.certificateRequestShare, viewModelActionShare);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Success is enabled only while userAgreement is true, and the same value goes to
            // changeCheckbox. Example: userAgreement becomes true, slot 3 sets 0x8, 0x8 & 0x38 is
            // nonzero, and only these two views change.
            this.certificateRequestButtonSuccess.setEnabled(viewModelUserAgreementGet);
            ru.gardetra.sbis.certificate.request.ui.model.BindingUtilsKt.changeCheckbox(this.certificateRequestCheckbox, viewModelUserAgreementGet);
        }
        // Only invalidateAll and the initial all-ones flags raise 0x20, so the share icon is set
        // at construction and on full invalidation, never on model changes.
        if ((dirtyFlags & 0x20L) != 0) {

            ru.gardetra.sbis.design.sbis_text_view.BindingAdapters.bindSabyIcon(this.certificateRequestShare, ru.gardetra.sbis.sabyfonts.SabyIcon.Icon.shareMobile);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The page-loaded callback is read in the same 0x31 group, so it is passed again with
            // every html change.
            ru.gardetra.sbis.certificate.request.ui.model.BindingUtilsKt.loadHtml(this.certificateRequestWebContent, viewModelHtmlGetValue, viewModelActionPageLoaded);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // mboundView5 is the loading indicator; it follows progressVisibility and gets false
            // when the model or flag is absent.
            ru.gardetra.sbis.design.utils.BindingKt.isVisible(this.mboundView5, viewModelProgressVisibilityGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.html
        flag 1 (0x2L): viewModel.agreement
        flag 2 (0x4L): viewModel.progressVisibility
        flag 3 (0x8L): viewModel.userAgreement
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
