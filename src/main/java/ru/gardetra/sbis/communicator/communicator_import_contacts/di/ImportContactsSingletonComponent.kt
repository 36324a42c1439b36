/*
 * Declares the app-scoped Dagger component that builds the import-contacts helper factory from the
 * module's bindings and the two dependencies passed to its factory.
 */
package ru.gardetra.sbis.communicator.communicator_import_contacts.di

import dagger.Component
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.communicator.common.import_contacts.ImportContactsHelper
import ru.gardetra.sbis.communicator.communicator_import_contacts.contract.ImportContactsDependency

/**
 * Context and ResourceProvider are used by the module but not provided there, so they must be
 * exposed by one of these dependencies.
 */
@PerApp
@Component(
    modules = [ImportContactsSingletonModule::class],
    dependencies = [ImportContactsDependency::class, CommonSingletonComponent::class]
)
interface ImportContactsSingletonComponent {
    val importContactsHelperFactory: ImportContactsHelper.Factory

    @Component.Factory
    interface Factory {
        fun create(
            dependency: ImportContactsDependency,
            commonSingletonComponent: CommonSingletonComponent
        ): ImportContactsSingletonComponent
    }
}
