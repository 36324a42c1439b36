package ru.gardetra.sbis.status.contract

import ru.gardetra.sbis.person_decl.status.ui.StatusChooserFragmentProvider
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Зависимость плагина.
 */
interface StatusDependency :
    LoginInterface.Provider,
    StatusChooserFragmentProvider,
    UniversalFeatureToggleService
