package ru.gardetra.sbis.communicator.communicator_import_contacts.contract

import ru.gardetra.sbis.communicator.common.import_contacts.ImportContactsHelper

/**
 * @see: [ImportContactsHelper.Factory]
 */
interface ImportContactsFeature : ImportContactsHelper.Factory
