/*
 * Serves both recipient selection APIs from one object. The result manager and result delegate are
 * read from the plugin's singleton component. The screen is opened as a fragment or an activity
 * intent built from a config.
 */
package ru.gardetra.sbis.design.recipient_selection.contract

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionConfig
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultDelegate
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager
import ru.gardetra.sbis.design.recipient_selection.RecipientSelectionPlugin
import ru.gardetra.sbis.design.recipient_selection.ui.RecipientSelectionActivity
import ru.gardetra.sbis.design.recipient_selection.ui.RecipientSelectionFragmentFactory

/**
 * Фасад фичи выбора получателей: открытие экрана и общий менеджер результатов из singleton-компонента плагина.
 */
internal object RecipientSelectionFeatureFacade :
    RecipientSelectionProvider,
    RecipientSelectionResultDelegate.Provider {

    /**
     * The getter reads from `singletonComponent` on each access, and the first access creates that
     * component. The plugin's dependency must already be resolved at that point.
     */
    override val recipientSelectionResultManager: RecipientSelectionResultManager
        get() = RecipientSelectionPlugin.singletonComponent.recipientSelectionManager

    /**
     * Comes from the same singleton component as the manager.
     */
    override val recipientSelectionResultDelegate: RecipientSelectionResultDelegate
        get() = RecipientSelectionPlugin.singletonComponent.recipientSelectionResultDelegate

    /**
     * Each call builds a new fragment from the config.
     */
    override fun getRecipientSelectionFragment(config: RecipientSelectionConfig): Fragment =
        RecipientSelectionFragmentFactory.createFragment(config)

    /**
     * The config is passed to `RecipientSelectionActivity.newIntent` together with the caller's
     * context.
     */
    override fun getRecipientSelectionIntent(context: Context, config: RecipientSelectionConfig): Intent =
        RecipientSelectionActivity.newIntent(context, config)
}
