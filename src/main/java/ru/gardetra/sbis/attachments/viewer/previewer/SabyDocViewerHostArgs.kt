/*
 * Carries a SabyDocViewer fragment factory together with the viewer's arguments as previewer
 * arguments, with equality and hashing based on the arguments alone.
 */
package ru.gardetra.sbis.attachments.viewer.previewer

import ru.gardetra.sbis.sabydoc_viewer.decl.SabyDocViewerArgs
import ru.gardetra.sbis.sabydoc_viewer.decl.SabyDocViewerFragmentFactory

/**
 * Аргументы хоста SabyDocViewer'а
 *
 * @property sabyDocViewerFragmentFactory - фабрика фрагментов SabyDocViewer'а
 * @property args - аргументы SabyDocViewer'а
 */
internal data class SabyDocViewerHostArgs(
    val sabyDocViewerFragmentFactory: SabyDocViewerFragmentFactory,
    val args: SabyDocViewerArgs
) : AttachmentPreviewerArgs() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SabyDocViewerHostArgs

        // The factory is not compared, so two instances with equal args but different factories
        // are equal and hash alike.
        if (args != other.args) return false

        return true
    }

    override fun hashCode(): Int {
        return args.hashCode()
    }

}
