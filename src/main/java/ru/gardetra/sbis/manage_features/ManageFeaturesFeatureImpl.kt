/*
 * Reads a cloud feature value: getManageFeature takes the account from the component and passes
 * the feature name, client id and user id to GetValueInteractor.
 */
package ru.gardetra.sbis.manage_features

import ru.gardetra.sbis.manage_features.data.DataSource
import ru.gardetra.sbis.manage_features.data.GetValueInteractor
import ru.gardetra.sbis.manage_features.data.di.ManageFeaturesComponent
import ru.gardetra.sbis.manage_features.domain.ManageFeaturesFeature

/**
 * Значения облачных фич для текущего аккаунта (или личного аккаунта, если текущего нет).
 */
internal class ManageFeaturesFeatureImpl(
    private val component: ManageFeaturesComponent,
    private val interactor: GetValueInteractor = GetValueInteractor(DataSource())
) : ManageFeaturesFeature {

    override fun getManageFeature(featureName: String): String {
        val account = component.getCurrentAccount()
        val userId = account?.userId ?: component.getPersonalAccount().userId
        // Without a current account the user id comes from the personal account and the client id
        // falls back to 0.
        return interactor.getValue(featureName, account?.clientId ?: 0, userId)
    }
}
