/*
 * Keeps, in list order, only the helpers whose app is installed, and finds a helper by its tag.
 */
package ru.gardetra.sbis.map.route_export.impl.choose_app_panel

import ru.gardetra.sbis.map.route_export.impl.app_helper.AppHelper

/**
 * Реализация [ChooseAppPanelInteractor] по списку помощников [appHelperList].
 */
class ChooseAppPanelInteractorImpl(
    private val appHelperList: List<AppHelper>
) : ChooseAppPanelInteractor {

    /**
     * isAppInstalled is asked again on every call.
     */
    override fun getAvailableAppList(): List<AppEntry> =
        appHelperList.filter { it.isAppInstalled() }.map { AppEntry(it.tag, it.getAppName()) }

    /**
     * If tags repeat, the first match wins; an unknown tag gives null.
     */
    override fun getAppHelperByTag(tag: String): AppHelper? =
        appHelperList.firstOrNull { it.tag == tag }
}
