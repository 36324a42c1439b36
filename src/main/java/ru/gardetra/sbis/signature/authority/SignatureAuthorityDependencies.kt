package ru.gardetra.sbis.signature.authority

import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.date_picker.feature.DatePickerFeature
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerFeature
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Библиотека SignatureAuthority зависит от данных фич.
 */
interface SignatureAuthorityDependencies :
    DatePickerFeature,
    RecipientSelectionProvider,
    LoginInterface.Provider {

    /** Общий синглтон-компонент приложения. */
    val commonSingletonComponent: CommonSingletonComponent

    /** Фича выбора получателей. */
    val recipientSelectionProviderGetter: RecipientSelectionProvider

    /** Поставщик [LoginInterface]. */
    val loginInterfaceProvider: LoginInterface.Provider

    /** Фича выбора периода. */
    val periodPickerFeatureProvider: SbisPeriodPickerFeature
}
