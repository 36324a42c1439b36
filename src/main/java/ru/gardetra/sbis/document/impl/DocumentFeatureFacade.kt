/*
 * Exposes the document feature as a singleton that gives callers either an Activity intent or a
 * Fragment for the document card. Both paths hand the open arguments and additional arguments
 * unchanged to the host screen classes.
 */
package ru.gardetra.sbis.document.impl

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.document.impl.ui.host.HostFragment
import ru.gardetra.sbis.document.impl.ui.host.HostFragmentActivity
import ru.gardetra.sbis.tasks.feature.AdditionalDocumentOpenArgs
import ru.gardetra.sbis.tasks.feature.DocumentFeature
import ru.gardetra.sbis.tasks.feature.DocumentOpenArgs

/**
 * Фасад фичи "Документ".
 */
internal object DocumentFeatureFacade : DocumentFeature {

    override fun createDocumentCardActivityIntent(
        context: Context,
        args: DocumentOpenArgs,
        additionalArgs: AdditionalDocumentOpenArgs
    ): Intent {
        return HostFragmentActivity.newIntent(context, args, additionalArgs)
    }

    /**
     * BaseAppliedDocCardFactory uses this path to embed the card as a fragment instead of starting
     * a separate activity.
     */
    override fun createDocumentCardFragment(
        args: DocumentOpenArgs,
        additionalArgs: AdditionalDocumentOpenArgs
    ): Fragment {
        return HostFragment.newInstance(args, additionalArgs)
    }
}
