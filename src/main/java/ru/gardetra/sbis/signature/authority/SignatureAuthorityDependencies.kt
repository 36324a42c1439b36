package ru.gardetra.sbis.signature.authority

import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.date_picker.feature.DatePickerFeature
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Библиотека SignatureAuthority зависит от данных фич.
 */
interface SignatureAuthorityDependencies :
    DatePickerFeature,
    RecipientSelectionProvider,
    LoginInterface.Provider
