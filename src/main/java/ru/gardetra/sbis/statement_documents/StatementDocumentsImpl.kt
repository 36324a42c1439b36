/*
 * Turns a StatementCreateInfo into a ViewType.Create model and hands it to one of two entry
 * points. One entry point is an intent for StatementActivity, and the other is a bare
 * StatementFragment for embedding elsewhere. Both paths build the same model field by field.
 */
package ru.gardetra.sbis.statement_documents

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.statement_documents.presentation.model.ViewType
import ru.gardetra.sbis.statement_documents.presentation.ui.StatementFragment

/**
 * Имплементация @see[StatementDocumentsApi].
 */
@ExcludeFromCoverageGenerated
object StatementDocumentsImpl : StatementDocumentsApi {

    override fun getCreateStatementDocumentActivityIntent(
        context: Context,
        info: StatementCreateInfo
    ): Intent {
        // Positional arguments: their order must match the ViewType.Create constructor. The
        // resulting model is then checked by StatementActivity, which closes itself for
        // unsupported types.
        val viewType = ViewType.Create(
            info.regulationUuid,
            info.docTypeId,
            info.docType,
            info.name,
            info.statementInfo
        )
        return StatementActivity.getIntent(context, viewType)
    }

    override fun getCreateStatementFragment(info: StatementCreateInfo): Fragment {
        // Unlike the intent path, this fragment is returned directly, so it skips the activity's
        // supported-type check and its finish-on-failure.
        val viewType = ViewType.Create(
            regulationUuid = info.regulationUuid,
            docTypeId = info.docTypeId,
            docType = info.docType,
            name = info.name,
            statementInfo = info.statementInfo
        )
        return StatementFragment.createFragment(viewType)
    }
}
