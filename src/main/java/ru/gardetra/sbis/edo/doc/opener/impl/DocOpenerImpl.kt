/*
 * Turns an OpenDocRequest into an intent for DocOpenerActivity, a DocOpenerFragment, or a started
 * activity, and open reuses createOpenIntent so both entry points package the request the same
 * way.
 */
package ru.gardetra.sbis.edo.doc.opener.impl

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import dagger.Reusable
import javax.inject.Inject
import ru.gardetra.sbis.edo.doc.opener.impl.screen.view.DocOpenerActivity
import ru.gardetra.sbis.edo.doc.opener.impl.screen.view.DocOpenerFragment
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.edo_decl.doc_opener.OpenDocRequest

/**
 * Holds no state, so Dagger may hand out any cached instance.
 */
@Reusable
internal class DocOpenerImpl @Inject constructor() : DocOpener {

    override fun createOpenIntent(context: Context, request: OpenDocRequest): Intent =
        DocOpenerActivity.newIntent(context, request)

    override fun createOpenerFragment(request: OpenDocRequest): Fragment =
        DocOpenerFragment.newInstance(request)

    override fun open(context: Context, request: OpenDocRequest) {
        // Goes through createOpenIntent rather than building the intent again, keeping open and
        // createOpenIntent identical.
        context.startActivity(createOpenIntent(context, request))
    }
}
