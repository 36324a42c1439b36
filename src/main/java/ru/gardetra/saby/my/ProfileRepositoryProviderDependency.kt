/*
 * Passes the profile repository provider supplier to AppPlugin.profileRepositoryProvider on
 * invocation, storing the supplier itself rather than a repository instance.
 */
package ru.gardetra.saby.my

import ru.gardetra.sbis.person_decl.profile.ProfileRepositoryProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider

private object ProfileRepositoryProviderDependency :
    (FeatureProvider<ProfileRepositoryProvider>) -> Unit {

    override fun invoke(profileRepositoryProviderDependency: FeatureProvider<ProfileRepositoryProvider>) {
        AppPlugin.profileRepositoryProvider = profileRepositoryProviderDependency
    }
}
