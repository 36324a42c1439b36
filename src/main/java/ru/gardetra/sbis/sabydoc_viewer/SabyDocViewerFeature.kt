/*
 * Acts as both the fragment factory and the share target for .sabydoc files. create returns a new
 * SabyDocViewerFragment for the given args. Every ShareTarget member is delegated to a
 * SabyDocShareTarget built from the given Context.
 */
package ru.gardetra.sbis.sabydoc_viewer

import android.content.Context

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.sabydoc_viewer.decl.SabyDocViewerArgs
import ru.gardetra.sbis.sabydoc_viewer.decl.SabyDocViewerFragmentFactory
import ru.gardetra.sbis.sabydoc_viewer.ui.SabyDocViewerFragment
import ru.gardetra.sbis.toolbox_decl.share.ShareTarget

/**
 * Viewer feature implementation for .sabydoc files own viewer.
 *
 */
internal class SabyDocViewerFeature private constructor(private val shareTarget: SabyDocShareTarget) :
    SabyDocViewerFragmentFactory,
    ShareTarget by shareTarget {

    constructor(context: Context) : this(SabyDocShareTarget(context))

    override fun create(args: SabyDocViewerArgs): Fragment {
        return SabyDocViewerFragment.newInstance(args)
    }
}
