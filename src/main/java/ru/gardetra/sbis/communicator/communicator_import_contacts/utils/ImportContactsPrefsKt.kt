/*
 * Holds the preference file name and the key prefixes that ImportContactsPrefs completes with a
 * person id.
 */
package ru.gardetra.sbis.communicator.communicator_import_contacts.utils

internal const val SHARED_PREFERENCES_NAME = "IMPORT_CONTACTS_PREFS"

internal const val KEY_REQUEST = "permission_requested_"

internal const val KEY_GRANTED = "permission_granted_"

internal const val IMPORT_REQUEST_TIME = "import_request_time_"
