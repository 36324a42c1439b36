package ru.gardetra.sbis.design.folders.support.extensions.dialogs

import android.content.Context
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.design.folders.support.FoldersProvider
import ru.gardetra.sbis.design.folders.support.extensions.dialogs.base.resolveFoldersProvider
import ru.gardetra.sbis.modalwindows.dialogalert.BaseAlertDialogFragment

/**
 * Фабрика получателя событий диалога над папкой [folderId]: создаёт его при каждом событии, находя
 * поставщика папок вью-модели с ключом [parentName] у родителей диалога.
 */
internal abstract class AbstractFolderDialogListenerFactory(
    private val folderId: String,
    private val parentName: String?,
) : BaseAlertDialogFragment.ListenerFactory {

    /** Создать получателя событий. */
    abstract fun createListener(
        context: Context,
        folderId: String,
        provider: FoldersProvider,
        manager: FragmentManager?,
    ): AbstractFolderDialogListener

    override fun invoke(fragment: BaseAlertDialogFragment): Any = createListener(
        fragment.requireContext(),
        folderId,
        resolveFoldersProvider(parentName, fragment),
        fragment.parentFragmentManager
    )
}
