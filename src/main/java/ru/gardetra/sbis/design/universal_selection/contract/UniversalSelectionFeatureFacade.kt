/*
 * Opens the universal selection screen and shares one result manager between the screen and
 * whoever opened it. getUniversalSelectionIntent builds the activity intent for a config. The two
 * getters return the same object under two interfaces: the screen reports results through the
 * delegate view, and the caller reads them through the manager view.
 */
package ru.gardetra.sbis.design.universal_selection.contract

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.communication_decl.selection.universal.UniversalSelectionConfig
import ru.gardetra.sbis.communication_decl.selection.universal.UniversalSelectionProvider
import ru.gardetra.sbis.communication_decl.selection.universal.manager.UniversalSelectionResultDelegate
import ru.gardetra.sbis.communication_decl.selection.universal.manager.UniversalSelectionResultManager
import ru.gardetra.sbis.design.universal_selection.domain.manager.UniversalSelectionResultManagerImpl
import ru.gardetra.sbis.design.universal_selection.ui.UniversalSelectionActivity

/**
 * Фасад фичи универсального выбора: открытие экрана и один общий менеджер результатов.
 */
internal object UniversalSelectionFeatureFacade :
    UniversalSelectionProvider,
    UniversalSelectionResultDelegate.Provider {

    /**
     * Created on first access through either getter and then kept, so every screen and caller
     * share one result state.
     */
    private val resultManager by lazy { UniversalSelectionResultManagerImpl() }

    override val universalSelectionResultManager: UniversalSelectionResultManager get() = resultManager

    override val universalSelectionResultDelegate: UniversalSelectionResultDelegate get() = resultManager

    override fun getUniversalSelectionIntent(context: Context, config: UniversalSelectionConfig): Intent =
        UniversalSelectionActivity.newIntent(context, config)
}
