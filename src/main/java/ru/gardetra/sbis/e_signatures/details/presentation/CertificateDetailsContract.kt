/*
 * Declares the MVP contract of the certificate details screen. The View shows dialogs, errors and
 * navigation, the ViewModel is a set of paired LiveData getters and setters that the View
 * observes, and the Presenter reacts to user actions and copying events. The View exposes its
 * ViewModel, so the Presenter can push state into it while the View renders from the LiveData. The
 * Presenter also implements ContainerNameProvider, which ResetPasswordRepository reads to find the
 * container whose PIN it changes.
 */
package ru.gardetra.sbis.e_signatures.details.presentation

import android.content.Context
import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import ru.gardetra.sbis.certificate_copying_decl.domain.CertificateCopyingEvent
import ru.gardetra.sbis.certificate_copying_decl.domain.CopyingInfo
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.e_signatures.base.RenewalButtonModel
import ru.gardetra.sbis.e_signatures.details.domain.ContainerNameProvider
import ru.gardetra.sbis.e_signatures.list.presentation.item_data.MobileHint
import ru.gardetra.sbis.e_signatures.list.presentation.item_data.TextData
import ru.gardetra.sbis.mvp.presenter.BasePresenter

internal interface CertificateDetailsContract {

    interface View {

        fun requireContext(): Context

        fun openRequest(request: String)

        fun showErrorMessage(@StringRes msgId: Int)

        fun startOperationSteps(copyingInfo: CopyingInfo)

        fun onViewModelChanged()

        fun showResetPasswordDialog()

        fun showAutoUsageResetPasswordConfirmationDialog()

        fun showRemoveCertificatesDialog()

        /**
         * May return null, and callers must handle that case.
         */
        fun getCertificateThumbprint(): String?

        val viewModel: ViewModel
    }

    /**
     * Each getter returns the live holder the View observes, and setters write into it. Some
     * setters also update a paired visibility holder.
     */
    interface ViewModel {

        fun getOwner(): MutableLiveData<String>

        fun setOwner(owner: String)

        fun getSuitability(): MutableLiveData<TextData>

        fun setSuitability(suitability: String)

        fun getRenewalButtonModel(): MutableLiveData<RenewalButtonModel?>

        fun setRenewalButtonModel(model: RenewalButtonModel?)

        fun getValidPeriod(): MutableLiveData<CharSequence>

        fun setValidPeriod(validPeriod: CharSequence)

        fun getPublisher(): MutableLiveData<String>

        fun setPublisher(publisher: String)

        /**
         * Visibility holders carry Android View visibility constants such as View.GONE and
         * View.VISIBLE rather than booleans.
         */
        fun getPublisherVisibility(): MutableLiveData<Int>

        fun getCarrier(): MutableLiveData<String>

        fun setCarrier(carrier: String)

        fun getCarrierVisibility(): MutableLiveData<Int>

        fun setCopyingButtonTextRes(@StringRes stringRes: Int)

        fun getCopyingButtonTextRes(): MutableLiveData<Int?>

        fun setCopyingButtonIcon(icon: SbisMobileIcon.Icon)

        fun getCopyingButtonIcon(): MutableLiveData<SbisMobileIcon.Icon?>

        /**
         * The stored lambda is what the copying button runs. In the implementation, a null action
         * also hides the button.
         */
        fun getCopyingButtonClickAction(): MutableLiveData<(() -> Unit)?>

        fun setCopyingAction(copyingAction: (() -> Unit)?)

        fun getCopyingButtonVisibility(): MutableLiveData<Int>

        fun getProgressVisibility(): MutableLiveData<Int>

        fun getMainVisibility(): MutableLiveData<Int>

        /**
         * This is a plain flag, not LiveData, so changing it notifies no observer.
         */
        var isLoaded: Boolean

        fun setMobileHintTextData(textData: MobileHint?)

        fun getMobileHintTextData(): MutableLiveData<MobileHint?>

        fun setStubContent(content: StubViewContent?)

        fun getStubContent(): MutableLiveData<StubViewContent?>

        /**
         * Switches the screen from the progress state to the main content.
         */
        fun swipeVisibility()

        fun isAutoUsageEnabled(): MutableLiveData<Boolean?>

        fun setAutoUsageEnabled(enabled: Boolean)

        fun setAutoUsageSwitcherClickAction(action: (() -> Unit)?)

        fun autoUsageSwitcherClickAction(): MutableLiveData<(() -> Unit)?>

        fun setAutoUsageSwitcherVisibility(visibility: Int)

        fun autoUsageSwitcherVisibility(): MutableLiveData<Int>
    }

    interface Presenter : ContainerNameProvider, BasePresenter<View> {

        fun onCertificateEvent(copyingEvent: CertificateCopyingEvent?)

        fun onRemoveClicked(sourceType: SourceType)

        fun onTitleClicked()

        fun onResetPasswordConfirmed()

        fun onResetPasswordRejected()

        fun onResetPasswordDialogCanceled()

        fun refresh()

        /**
         * Тип источника сертификата.
         */
        enum class SourceType {
            CRYPTO_PRO,
            STORAGE
        }
    }
}
