/*
 * Implements both CRM screen entry points over the same CRMChatParams. One method builds the
 * conversation fragment; the other builds an intent for the conversation activity using the
 * application context held here.
 */
package ru.gardetra.sbis.communicator.crm.conversation.contract

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.CRMConversationActivity
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.CRMConversationFragment
import ru.gardetra.sbis.communicator.declaration.crm.model.CRMChatParams
import ru.gardetra.sbis.communicator.declaration.crm.providers.CRMConversationFragmentFactory
import ru.gardetra.sbis.communicator.declaration.crm.providers.CRMConversationProvider

/**
 * Реализация публичного API CRM-диалога: экран переписки фрагментом или активностью.
 *
 * @param context контекст приложения, в котором создаются интенты.
 */
internal class CRMConversationFeatureImpl(
    private val context: Context
) : CRMConversationFragmentFactory, CRMConversationProvider {

    /**
     * Returns a new fragment on each call, with the params passed through newInstance.
     */
    override fun createCRMConversationFragment(params: CRMChatParams): Fragment =
        CRMConversationFragment.newInstance(params)

    /**
     * The held context is used to build the intent, so callers don't pass one; each call builds a
     * new intent from the given params.
     */
    override fun getCRMConversationActivityIntent(params: CRMChatParams): Intent =
        CRMConversationActivity.createIntent(context, params)
}
