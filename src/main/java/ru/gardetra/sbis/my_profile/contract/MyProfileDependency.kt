/*
 * Declares everything the profile module needs from the host app in one contract: four inherited
 * interfaces plus nine nullable feature properties. The nested Provider is how the module reaches
 * the instance. The facade implements Provider by returning whatever configure stored.
 */
package ru.gardetra.sbis.my_profile.contract

import ru.gardetra.sbis.business_card_host_decl.ui.BusinessCardHostFeature
import ru.gardetra.sbis.calendar_decl.schedule.ViolationActivityProvider
import ru.gardetra.sbis.calendar_decl.schedule.ViolationCountersProvider
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerFactory
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerFeature
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationService
import ru.gardetra.sbis.motivation_decl.MotivationFeature
import ru.gardetra.sbis.motivation_decl.features.widgets.MotivationWidgetsFeature
import ru.gardetra.sbis.person_decl.employee.city_selector.factory.CitySelectorIntentFactory
import ru.gardetra.sbis.person_decl.motivation.cadres.CadresFeature
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.verification.ui.VerificationFragmentWithResultProvider
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature

/**
 * Интерфейс, описывающий зависимости модуля Профиля сотрудника от других фича модулей.
 */
interface MyProfileDependency : SbisPeriodPickerFeature,
    VerificationFragmentWithResultProvider,
    LoginInterface.Provider,
    SbisFilesPickerFactory {

    /**
     * Each of the nine properties from here down is nullable, so any code in the module that uses
     * one must handle a host that returns null for it.
     */
    val businessCardFeature: BusinessCardHostFeature?

    val cadresFeature: CadresFeature?

    val citySelectorIntentFactory: CitySelectorIntentFactory?

    val motivationFeature: MotivationFeature?

    val motivationWidgetsFeature: MotivationWidgetsFeature?

    val navigationService: NavigationService?

    val violationActivityProvider: ViolationActivityProvider?

    val violationCountersProvider: ViolationCountersProvider?

    val webViewFeature: WebViewFeature?

    /**
     * Интерфейс для получения зависимости.
     */
    interface Provider {

        /**
         * Запросить зависимость.
         */
        val myProfileDependency: MyProfileDependency
    }
}
