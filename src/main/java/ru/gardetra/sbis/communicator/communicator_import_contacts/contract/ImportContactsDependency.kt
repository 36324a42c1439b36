/*
 * Combines the provider interfaces for contacts, profile settings and login into one dependency
 * contract that the import-contacts component is built from.
 */
package ru.gardetra.sbis.communicator.communicator_import_contacts.contract

import ru.gardetra.sbis.communicator.contacts_declaration.controller.ContactsControllerWrapper
import ru.gardetra.sbis.profile_service.controller.profile_settings.ProfileSettingsControllerWrapper
import ru.gardetra.sbis.verification_decl.login.LoginInterface

interface ImportContactsDependency : ContactsControllerWrapper.Provider,
                                     ProfileSettingsControllerWrapper.Provider,
                                     LoginInterface.Provider
