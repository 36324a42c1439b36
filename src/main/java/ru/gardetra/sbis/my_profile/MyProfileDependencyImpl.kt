/*
 * Implements the profile module's dependency contract and several feature interfaces by delegating
 * to objects obtained from MyProfilePlugin's providers. Required providers are read once at
 * construction and cast with `as`, so a provider returning another type makes construction fail
 * with ClassCastException. Optional providers go through a safe call and leave the value null when
 * the provider is absent. The period picker, files picker and login calls forward their arguments
 * unchanged to instances captured at construction. The verification fragment and the motivation
 * widgets feature are fetched from their providers again on every call or access.
 */
package ru.gardetra.sbis.my_profile

import android.content.Context
import android.view.View
import androidx.annotation.IntRange
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelStoreOwner
import java.util.Calendar
import ru.gardetra.sbis.business_card_host_decl.ui.BusinessCardHostFeature
import ru.gardetra.sbis.calendar_decl.schedule.ViolationActivityProvider
import ru.gardetra.sbis.calendar_decl.schedule.ViolationCountersProvider
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPicker
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerFactory
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerAnchor
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerDayCountersRepository
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerDayCustomTheme
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerDayType
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerFeature
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerHeaderMask
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerMode
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerRange
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerSelectionType
import ru.gardetra.sbis.design.period_picker.decl.SbisShortPeriodPickerVisualParams
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationService
import ru.gardetra.sbis.motivation_decl.MotivationFeature
import ru.gardetra.sbis.motivation_decl.features.widgets.MotivationWidgetsFeature
import ru.gardetra.sbis.my_profile.contract.MyProfileDependency
import ru.gardetra.sbis.person_decl.employee.city_selector.factory.CitySelectorIntentFactory
import ru.gardetra.sbis.person_decl.motivation.cadres.CadresFeature
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.verification.VerificationContact
import ru.gardetra.sbis.verification_decl.verification.VerificationResultKeys
import ru.gardetra.sbis.verification_decl.verification.ui.VerificationFragmentWithResultProvider
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature

/**
 * One object implements MyProfileDependency together with the period picker, verification, login
 * and files picker interfaces, so it can be handed to code expecting any of these types, and each
 * such call ends in the matching plugin-provided instance.
 */
internal class MyProfileDependencyImpl : MyProfileDependency, SbisPeriodPickerFeature, VerificationFragmentWithResultProvider, LoginInterface.Provider,
    SbisFilesPickerFactory {
    /**
     * These four providers are dereferenced without a null check, so each must be available when
     * this class is instantiated; get() is called on each of them once, here.
     */
    private val periodPickerFeature = MyProfilePlugin.datePickerFeatureProvider.get() as SbisPeriodPickerFeature
    private val verificationFragmentFeature = (MyProfilePlugin.verificationFragmentProvider.get()  as VerificationFragmentWithResultProvider)
    private val loginProvider = (MyProfilePlugin.loginInterfaceProvider.get() as LoginInterface.Provider)
    private val filesPickerFactory = (MyProfilePlugin.filesPickerFactoryProvider.get() as SbisFilesPickerFactory)
    /**
     * Optional providers may be absent. In that case the field stays null and the matching getter
     * returns null. A provider that yields the wrong type still throws at construction. Getters
     * return the instance captured at construction, so a later change in the plugin's providers is
     * not seen here.
     */
    override val cadresFeature = MyProfilePlugin.cadresFeatureProvider?.get() as CadresFeature?
    override val citySelectorIntentFactory = MyProfilePlugin.citySelectorIntentFactoryProvider?.get() as CitySelectorIntentFactory?
    override val motivationFeature = MyProfilePlugin.motivationFeatureProvider?.get() as MotivationFeature?
    override val businessCardFeature = MyProfilePlugin.businessCardFeatureProvider?.get() as BusinessCardHostFeature?
    override val navigationService = MyProfilePlugin.navigationServiceProvider?.get() as NavigationService?
    override val violationCountersProvider = MyProfilePlugin.violationCountersProviderProvider?.get() as ViolationCountersProvider?
    override val violationActivityProvider = MyProfilePlugin.violationActivityProvider?.get() as ViolationActivityProvider?
    override val webViewFeature = MyProfilePlugin.webViewFeatureProvider?.get() as WebViewFeature?

    override fun createVerificationContactFragmentWithResult(
        contact: VerificationContact,
        verificationResultKeys: VerificationResultKeys,
        needExtraTopPadding: Boolean
    ): Fragment = (MyProfilePlugin.verificationFragmentProvider.get() as VerificationFragmentWithResultProvider)
        .createVerificationContactFragmentWithResult(contact, verificationResultKeys, needExtraTopPadding)

    /**
     * Unlike the optional fields above, this getter calls the provider on every access, so reads
     * may return different instances and yield null whenever motivationWidgetsFeatureProvider is
     * null; the cast to a nullable type still throws if the provider yields another type.
     */
    override val motivationWidgetsFeature
        get() = MyProfilePlugin.motivationWidgetsFeatureProvider?.get() as MotivationWidgetsFeature?

    override fun createSbisFilesPicker(viewModelStoreOwner: ViewModelStoreOwner, key: String?): SbisFilesPicker {
        // The owner and the possibly null key reach the factory captured at construction
        // unchanged.
        return filesPickerFactory.createSbisFilesPicker(viewModelStoreOwner, key)
    }

    override fun getLoginInterface(): LoginInterface {
        // Returns whatever the captured provider returns on this call; nothing is cached here.
        return loginProvider.getLoginInterface()
    }

    override fun showCompactPeriodPicker(
        context: Context,
        fragmentManager: FragmentManager,
        startDate: Calendar?,
        endDate: Calendar?,
        isEnabled: Boolean,
        selectionType: SbisPeriodPickerSelectionType,
        dayType: SbisPeriodPickerDayType,
        availableRanges: List<SbisPeriodPickerRange>,
        customView: ((context: Context) -> View)?,
        anchor: SbisPeriodPickerAnchor?,
        isDayAvailable: ((date: Calendar) -> Boolean)?,
        dayCustomTheme: ((date: Calendar) -> SbisPeriodPickerDayCustomTheme?)?,
        isBottomPosition: Boolean,
        @IntRange(from = 1, to = 100) heightPercent: Int,
        anchorDate: Calendar?,
        requestKey: String,
        resultKey: String,
        dayCountersRepFactory: SbisPeriodPickerDayCountersRepository.Factory?
    ) {
        // All eighteen arguments are forwarded by position in declaration order; startDate,
        // endDate and anchorDate share the Calendar? type and requestKey and resultKey are both
        // String, so reordering them would still compile but swap their meaning.
        periodPickerFeature.showCompactPeriodPicker(
            context, fragmentManager,
            startDate, endDate, isEnabled,
            selectionType, dayType, availableRanges,
            customView, anchor, isDayAvailable,
            dayCustomTheme, isBottomPosition, heightPercent,
            anchorDate, requestKey, resultKey, dayCountersRepFactory
        )
    }

    /**
     * Unlike the compact picker, this one takes isOneDaySelection, a header mask, preset start and
     * end values and an optional mode, with no day type, custom view, day callbacks, height or
     * counters factory.
     */
    override fun showPeriodPicker(
        context: Context,
        fragmentManager: FragmentManager,
        startDate: Calendar?,
        endDate: Calendar?,
        isEnabled: Boolean,
        selectionType: SbisPeriodPickerSelectionType,
        availableRanges: List<SbisPeriodPickerRange>,
        isOneDaySelection: Boolean,
        anchor: SbisPeriodPickerAnchor?,
        headerMask: SbisPeriodPickerHeaderMask,
        isBottomPosition: Boolean,
        presetStartValue: Calendar?,
        presetEndValue: Calendar?,
        mode: SbisPeriodPickerMode?,
        anchorDate: Calendar?,
        requestKey: String,
        resultKey: String
    ) {
        // Positional forwarding again: startDate/endDate, presetStartValue/presetEndValue and
        // requestKey/resultKey share types and must keep their order.
        periodPickerFeature.showPeriodPicker(
            context, fragmentManager,
            startDate, endDate, isEnabled,
            selectionType, availableRanges, isOneDaySelection,
            anchor, headerMask, isBottomPosition,
            presetStartValue, presetEndValue, mode,
            anchorDate, requestKey, resultKey
        )
    }

    /**
     * The short variant takes its appearance as one SbisShortPeriodPickerVisualParams object and
     * has no enable flag or anchor date.
     */
    override fun showShortPeriodPicker(
        context: Context,
        fragmentManager: FragmentManager,
        visualParams: SbisShortPeriodPickerVisualParams,
        startDate: Calendar?,
        endDate: Calendar?,
        anchor: SbisPeriodPickerAnchor?,
        availableRanges: List<SbisPeriodPickerRange>,
        requestKey: String,
        resultKey: String
    ) {
        // Nine arguments forwarded in declared order; startDate/endDate and requestKey/resultKey
        // again depend on position to keep their meaning.
        periodPickerFeature.showShortPeriodPicker(
            context, fragmentManager, visualParams, startDate, endDate,
            anchor, availableRanges, requestKey, resultKey
        )
    }
}
