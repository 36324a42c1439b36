/*
 * Reports the helper-app button as visible exactly when the helper app is installed.
 */
package ru.gardetra.sbis.login.screens.mainscreen.store

import ru.gardetra.sbis.login.common.utils.test.isHelperAppInstalled

internal suspend fun EntryStoreFactory.ExecutorImpl.isHelperAppButtonVisible(): Boolean {
    return isHelperAppInstalled(app)
}
