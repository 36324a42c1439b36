/*
 * Exposes the feature's list-component factory and contractor-authorities intent factory by
 * delegating each interface to its implementation, and holds state shared across the feature: a
 * lazily created interactor plus the application and dependencies. The two lateinit fields stay
 * unset until configure runs, and reading either one before that throws
 * UninitializedPropertyAccessException.
 */
package ru.gardetra.sbis.signature.authority

import android.app.Application
import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.signature.authority.base.domain.AuthoritiesInteractor
import ru.gardetra.sbis.signature.authority.decl.SignatureAuthorityListComponentFactory
import ru.gardetra.sbis.signature.authority.decl.contractor.ContractorAuthoritiesIntentFactory
import ru.gardetra.sbis.signature.authority.list.component.AuthorityListComponentFactoryImpl
import ru.gardetra.sbis.signature.authority.list.presentation.ContractorAuthoritiesActivity

/** Фасад взаимодействия с фичей. */
internal object SignatureAuthorityFeatureFacade : SignatureAuthorityFeature,
    SignatureAuthorityListComponentFactory by AuthorityListComponentFactoryImpl(),
    ContractorAuthoritiesIntentFactory by ContractorAuthoritiesActivity {

    /** Интерактор. */
    internal val interactor: AuthoritiesInteractor by lazy { AuthoritiesInteractor() }
    /** [Application]. */
    internal lateinit var application: Application

    /**
     * Set only through configure and read by feature code that needs external providers.
     */
    internal lateinit var dependencies: SignatureAuthorityDependencies

    /** Инициализация фасада приложением и зависимостями. */
    fun configure(
        application: Application,
        dependencies: SignatureAuthorityDependencies
    ) {
        // A repeated call simply overwrites both fields; nothing guards against it.
        this.application = application
        this.dependencies = dependencies
    }
}
