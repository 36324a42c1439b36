/*
 * Keeps the given name as accountName only when authorized is true; a false or null argument
 * leaves it empty.
 */
package ru.gardetra.sbis.auth_settings.switch_account.data

class SwitchAccountItemModel(authorized: Boolean? = null, name: String? = null) {

    var accountName: String = ""
        private set

    init {
        if (name != null && authorized != null) {
            accountName = when (authorized) {
                true -> name
                false -> ""
            }
        }
    }

}
