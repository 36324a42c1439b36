package ru.gardetra.sbis.communicator.communicator_import_contacts.importcontactsconfirmation

/** Тэг для диалога об импорте контактов. **/
const val IMPORT_CONTACTS_CONFIRMATION_DIALOG_TAG =
    "IMPORT_CONTACTS_CONFIRMATION_DIALOG_TAG"

/**
 * Prefixes a bullet and a space: "Contacts" becomes "• Contacts".
 */
internal fun String.withPoint(): String = "\u2022 $this"
