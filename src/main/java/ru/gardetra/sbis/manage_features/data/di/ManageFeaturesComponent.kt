/*
 * Dagger component with no modules, so the account and personal account it exposes can only come
 * from the ManageFeaturesDependency passed to its factory.
 */
package ru.gardetra.sbis.manage_features.data.di

import dagger.Component
import ru.gardetra.sbis.manage_features.contract.ManageFeaturesDependency
import ru.gardetra.sbis.verification_decl.account.PersonalAccount
import ru.gardetra.sbis.verification_decl.account.UserAccount

/**
 * Компонент модуля управления фичами.
 */
@Component(dependencies = [ManageFeaturesDependency::class])
interface ManageFeaturesComponent {

    /** Текущий аккаунт, если он есть. */
    fun getCurrentAccount(): UserAccount?

    /** Текущий личный аккаунт. */
    fun getPersonalAccount(): PersonalAccount

    @Component.Factory
    interface Factory {
        /**
         * Dagger generates the implementation, and the dependency passed here backs both provision
         * methods.
         */
        fun create(manageFeaturesDependency: ManageFeaturesDependency): ManageFeaturesComponent
    }
}
