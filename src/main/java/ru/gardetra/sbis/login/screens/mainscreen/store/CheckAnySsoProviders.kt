/*
 * Computes the SSO button flag and dispatches it as a store message.
 */
package ru.gardetra.sbis.login.screens.mainscreen.store

import ru.gardetra.sbis.login.common.domain.datastructures.EntryWay

/**
 * Проверяет, нужно ли показывать большую кнопку входа через sso-провайдеров.
 */
internal suspend fun EntryStoreFactory.ExecutorImpl.checkAnySsoProviders(isSocialConsidered: Boolean) {
    val hasSocialsFeature = isSocialConsidered && dependency.socialFeature != null
    val hasMsalFeature = dependency.msalFeature != null
    // Entry ways from the init event take priority; the repository is queried only when they are
    // absent.
    val hasSsoEntries = args.initEvent?.entryWays?.contains(EntryWay.SSO)
        ?: ssoRepository.hasAnyProvider()
    // An available social feature suppresses the button.
    val show = (!hasSocialsFeature) && hasMsalFeature && hasSsoEntries
    delegate.dispatch(EntryStoreFactory.Msg.BigSsoButtonChecked(show))
}
