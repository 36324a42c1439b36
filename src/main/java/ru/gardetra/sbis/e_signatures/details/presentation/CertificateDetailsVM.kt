/*
 * Holds the certificate details screen state as MutableLiveData holders that the View observes and
 * the Presenter fills through the contract setters. Getters hand out the holders themselves, so
 * observers and writers share the same instances for the ViewModel's lifetime. The setters for
 * carrier, publisher and the copying action also recompute a paired visibility holder via
 * setVisibility, whereas the auto-usage switcher visibility is set directly. Initial values
 * describe a loading screen, with progress visible and the main content and optional rows hidden.
 * Every setter assigns value, which LiveData allows only on the main thread.
 */
package ru.gardetra.sbis.e_signatures.details.presentation

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.e_signatures.base.RenewalButtonModel
import ru.gardetra.sbis.e_signatures.list.presentation.item_data.MobileHint
import ru.gardetra.sbis.e_signatures.list.presentation.item_data.NoData
import ru.gardetra.sbis.e_signatures.list.presentation.item_data.SpannableLinkText
import ru.gardetra.sbis.e_signatures.list.presentation.item_data.TextData

internal class CertificateDetailsVM: ViewModel(), CertificateDetailsContract.ViewModel {

    /**
     * Starts false and is not observed, so changing it triggers no view update.
     */
    override var isLoaded = false

    private val owner = MutableLiveData<String>()

    /**
     * Starts as NoData rather than null, so the first observed value is a TextData. setSuitability
     * replaces it with SpannableLinkText.
     */
    private val suitability = MutableLiveData<TextData>(NoData)

    private val renewalButtonModel = MutableLiveData<RenewalButtonModel?>(null)

    private val validPeriod = MutableLiveData<CharSequence>()

    private val publisher = MutableLiveData<String>()

    /**
     * Stays hidden until setPublisher receives a non-blank string.
     */
    private val publisherVisibility = MutableLiveData(View.GONE)

    private val carrier = MutableLiveData<String>()

    /**
     * Stays hidden until setCarrier receives a non-blank string.
     */
    private val carrierVisibility = MutableLiveData(View.GONE)

    private val copyingButtonTextRes = MutableLiveData<Int?>(null)

    private val copyingButtonIcon = MutableLiveData<SbisMobileIcon.Icon?>(null)

    private val copyingButtonClickAction = MutableLiveData<(() -> Unit)?>(null)

    /**
     * Stays hidden until setCopyingAction stores a non-null action.
     */
    private val copyingButtonVisibility = MutableLiveData(View.GONE)

    /**
     * Progress and main visibility start opposite each other. Only swipeVisibility flips them, and
     * nothing in this class flips them back.
     */
    private val progressVisibility = MutableLiveData(View.VISIBLE)

    private val mainVisibility = MutableLiveData(View.GONE)

    private val mobileHint = MutableLiveData<MobileHint?>(null)

    private val stubContent = MutableLiveData<StubViewContent?>(null)

    /**
     * Has no initial value, so observers get nothing until setAutoUsageEnabled is called.
     */
    private val isAutoUsageEnabled = MutableLiveData<Boolean?>()

    private val autoUsageSwitcherClickAction = MutableLiveData<(() -> Unit)?>(null)

    /**
     * Changed only through setAutoUsageSwitcherVisibility and never derived from the switcher's
     * click action.
     */
    private val autoUsageSwitcherVisibility = MutableLiveData(View.GONE)

    /**
     * Скрывает view, если [isHidden] для [value] возвращает true, иначе показывает.
     */
    private fun <T> setVisibility(
        data: MutableLiveData<Int>,
        value: T,
        isHidden: (T) -> Boolean = { it == null }
    ) {
        // For example, setCarrier with "   " gives GONE through isNullOrBlank, and
        // setCopyingAction with null gives GONE through the default null check. Any other value
        // gives VISIBLE.
        data.value = if (isHidden(value)) View.GONE else View.VISIBLE
    }

    override fun autoUsageSwitcherClickAction(): MutableLiveData<(() -> Unit)?> = autoUsageSwitcherClickAction

    override fun autoUsageSwitcherVisibility(): MutableLiveData<Int> = autoUsageSwitcherVisibility

    override fun getCarrier(): MutableLiveData<String> = carrier

    override fun getCarrierVisibility(): MutableLiveData<Int> = carrierVisibility

    override fun getCopyingButtonClickAction(): MutableLiveData<(() -> Unit)?> = copyingButtonClickAction

    override fun getCopyingButtonIcon(): MutableLiveData<SbisMobileIcon.Icon?> = copyingButtonIcon

    override fun getCopyingButtonTextRes(): MutableLiveData<Int?> = copyingButtonTextRes

    override fun getCopyingButtonVisibility(): MutableLiveData<Int> = copyingButtonVisibility

    override fun getMainVisibility(): MutableLiveData<Int> = mainVisibility

    override fun getMobileHintTextData(): MutableLiveData<MobileHint?> = mobileHint

    override fun getOwner(): MutableLiveData<String> = owner

    override fun getProgressVisibility(): MutableLiveData<Int> = progressVisibility

    override fun getPublisher(): MutableLiveData<String> = publisher

    override fun getPublisherVisibility(): MutableLiveData<Int> = publisherVisibility

    override fun getRenewalButtonModel(): MutableLiveData<RenewalButtonModel?> = renewalButtonModel

    override fun getStubContent(): MutableLiveData<StubViewContent?> = stubContent

    override fun getSuitability(): MutableLiveData<TextData> = suitability

    override fun getValidPeriod(): MutableLiveData<CharSequence> = validPeriod

    override fun isAutoUsageEnabled(): MutableLiveData<Boolean?> = isAutoUsageEnabled

    override fun setAutoUsageEnabled(enabled: Boolean) {
        isAutoUsageEnabled.value = enabled
    }

    override fun setAutoUsageSwitcherClickAction(action: (() -> Unit)?) {
        autoUsageSwitcherClickAction.value = action
    }

    override fun setAutoUsageSwitcherVisibility(visibility: Int) {
        autoUsageSwitcherVisibility.value = visibility
    }

    override fun setCarrier(carrier: String) {
        // Content is written before visibility, so a blank carrier is still stored while its row
        // is hidden.
        this.carrier.value = carrier
        setVisibility(carrierVisibility, carrier, String::isNullOrBlank)
    }

    override fun setCopyingAction(copyingAction: (() -> Unit)?) {
        copyingButtonClickAction.value = copyingAction
        // Uses the default null check, so clearing the action hides the button.
        setVisibility(copyingButtonVisibility, copyingAction)
    }

    override fun setCopyingButtonIcon(icon: SbisMobileIcon.Icon) {
        copyingButtonIcon.value = icon
    }

    override fun setCopyingButtonTextRes(stringRes: Int) {
        copyingButtonTextRes.value = stringRes
    }

    override fun setMobileHintTextData(textData: MobileHint?) {
        mobileHint.value = textData
    }

    override fun setOwner(owner: String) {
        this.owner.value = owner
    }

    override fun setPublisher(publisher: String) {
        this.publisher.value = publisher
        setVisibility(publisherVisibility, publisher, String::isNullOrBlank)
    }

    override fun setRenewalButtonModel(model: RenewalButtonModel?) {
        renewalButtonModel.value = model
    }

    override fun setStubContent(content: StubViewContent?) {
        stubContent.value = content
    }

    override fun setSuitability(suitability: String) {
        // Wraps the raw string in SpannableLinkText, so this setter never puts the holder back to
        // NoData.
        this.suitability.value = SpannableLinkText(suitability)
    }

    override fun setValidPeriod(validPeriod: CharSequence) {
        this.validPeriod.value = validPeriod
    }

    override fun swipeVisibility() {
        mainVisibility.value = View.VISIBLE
        progressVisibility.value = View.GONE
    }
}
