/*
 * Gives outside callers new recommended-update and blocking-update screens without exposing the
 * fragment classes.
 */
package ru.gardetra.sbis.v_checker.ui

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.apps_service_decl.model.UpdateType
import ru.gardetra.sbis.v_checker.contract.VersionScreensOpener
import ru.gardetra.sbis.v_checker.data.MarketsDataSource
import ru.gardetra.sbis.v_checker.ui.blocking.BlockingUpdateFragment
import ru.gardetra.sbis.v_checker.ui.recommended.RecommendedUpdateFragment

/**
 * Открыватель экранов ВЧ для внешних клиентов.
 */
internal class VersionScreensOpenerImpl : VersionScreensOpener {

    /**
     * Not cached: each call builds a new panel.
     */
    override fun getRecommendedPanel(): DialogFragment =
        RecommendedUpdateFragment.createRecommendedUpdatePanel()

    /**
     * Each call creates a new blocking fragment for the given type, along with a new
     * MarketsDataSource.
     */
    override fun getBlockingFragment(updateType: UpdateType): Fragment =
        BlockingUpdateFragment.newInstance(updateType, MarketsDataSource())
}
