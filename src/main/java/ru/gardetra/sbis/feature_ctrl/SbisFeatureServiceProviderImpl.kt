package ru.gardetra.sbis.feature_ctrl

import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Поставщик сервиса фич для текущего пользователя из [loginInterface].
 */
class SbisFeatureServiceProviderImpl(loginInterface: LoginInterface) : SbisFeatureServiceProvider {

    override val sbisFeatureService: SbisFeatureService = SbisFeatureServiceImpl(loginInterface)
}
