/*
 * Builds the toggle-state flow for one key by giving the generic buildComboFlow a cloud source
 * factory, a local source factory and two convertState references. Both factories use onStart to
 * put the current state first, so collectors get a value before any change arrives. The cloud
 * factory also depends on whether user info is present.
 */
package ru.gardetra.sbis.universal_feature_toggle.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import ru.gardetra.sbis.toolbox_decl.feature_toggle.CloudFeatureToggleService
import ru.gardetra.sbis.toolbox_decl.feature_toggle.FeatureToggleKey
import ru.gardetra.sbis.toolbox_decl.feature_toggle.LocalFeatureToggleService
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService
import timber.log.Timber

/**
 * Построение комбо-флоу для универсального сервиса, для правильного сопоставления актуальных фоу для remote и local
 * источников, также сопоставляет с текущим пользователем.
 */
internal fun CompoundUniversalFeatureToggleService.buildComboFlow(
    key: FeatureToggleKey,
    info: UserInfoProvider.UserInfo?,
): Flow<UniversalFeatureToggleService.ToggleState?> = buildComboFlow(
    key,
    { cloudService, toggle ->
        if (info == null) {
            // Without user info, the cloud source gives a single value: the current user's state,
            // fetched once on collection, with no tracking of later changes.
            Timber.i("Load state for feature-toggle $toggle without active user!")
            flow { emit(cloudService.getStateForCurrentUser(toggle)) }
        } else {
            // With user info, changes are observed for that user and client id, and onStart sends
            // the current user's state before them.
            cloudService
                .observeStateChanges(toggle, info.userId, info.clientId)
                .onStart<CloudFeatureToggleService.ToggleState?> { emit(cloudService.getStateForCurrentUser(toggle)) }
        }
    },
    { localService, toggle ->
        localService.observeStateChanges(toggle).onStart<LocalFeatureToggleService.ToggleState?> { emit(localService.getState(toggle)) }
    },
    ::convertState,
    ::convertState
)
