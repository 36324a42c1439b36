/*
 * Declares one file-private string constant, a key for saving the current tab id.
 */
package ru.gardetra.sbis.disk.diskmain.ui

private const val CURRENT_TAB_ID_SAVE_KEY = "current_tab_id_save_key"
