package ru.gardetra.sbis.design.files_picker.impl.ui

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.common.util.hasFragmentOrPendingTransaction
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallback
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.YES_NO
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerFragmentFactory
import ru.gardetra.sbis.design.files_picker.impl.utils.filesPickerLog
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.mvi_extension.router.BaseRouter

/**
 * Маршрутизатор для файлового пикера.
 *
 * @property contentFragmentContainerId контейнер, в котором будет показываться дочерний фрагмент связанный с выбранным
 * табом.
 */
internal class FilesPickerRouter(private val contentFragmentContainerId: Int) : BaseRouter<Fragment>() {

    /**
     * Показывает диалог подтверждения.
     *
     * @param message текст запроса
     * @param comment текст под запросом
     * @param callback коллбэк результата
     */
    fun showConfirmDialog(
        message: SbisString,
        comment: SbisString? = null,
        callback: ConfirmationButtonCallback<ConfirmationButtonId>
    ) {
        // Both strings are resolved against the fragment's context when the block runs. A null
        // comment stays null.
        execute { fragment ->
            ConfirmationDialog(
                title = message.getString(fragment.requireContext()),
                message = comment?.getString(fragment.requireContext()),
                buttons = { YES_NO },
                buttonCallback = callback
            ).show(fragment.childFragmentManager)
        }
    }

    /**
     * Открывает фрагмент, связанный с выбранным в списке табом.
     * При переоткрытии уже открытого экрана фрагмент, связанный с выбранным в списке табом, не переоткрывается.
     *
     * @param fragmentFactory фабрика фрагментов контента
     */
    fun openEmbeddedTabContent(fragmentFactory: SbisFilesPickerFragmentFactory) {
        execute { fragment ->
            val hasFragmentOrPendingTransaction = fragment.childFragmentManager
                .hasFragmentOrPendingTransaction(EMBEDDED_CONTENT_TAG)
            filesPickerLog(this, "openEmbeddedTabContent | hasFragmentOrPendingTransaction $hasFragmentOrPendingTransaction")
            // Pending transactions are counted too. A second call made before an earlier replace
            // has executed is skipped, so the tab fragment is never created twice.
            if (!hasFragmentOrPendingTransaction) {
                // The replace is put on the back stack, so clearEmbeddedTabContent can pop it.
                // commitAllowingStateLoss lets this run after the host saved its state, but such a
                // commit can be lost on restore.
                fragment.childFragmentManager.beginTransaction()
                    .replace(
                        contentFragmentContainerId,
                        fragmentFactory.createFragment(),
                        EMBEDDED_CONTENT_TAG
                    )
                    .addToBackStack(null)
                    .commitAllowingStateLoss()
            }
        }
    }

    /**
     * Обрабатывает нажатие кнопки назад(если она нажата) контейнером с контентом, связанный с выбранным в списке табом.
     *
     * @return true, если контейнер сам обработал нажатие, false если нет
     */
    fun contentTabFragmentBackPress(): Boolean {
        // result is read after execute returns. It is true only if the block ran and the tab
        // fragment consumed the press; otherwise the caller gets false.
        var result = false
        execute { fragment ->
            val currentTabFragment =
                fragment.childFragmentManager.findFragmentByTag(EMBEDDED_CONTENT_TAG) as? FragmentBackPress
            // A missing tab fragment, or one that is not FragmentBackPress, gives false.
            result = currentTabFragment?.onBackPressed() ?: false
            filesPickerLog(this, "contentTabFragmentBackPress | result: $result | currentTabFragment: $currentTabFragment")
        }
        return result
    }

    /**
     * Убирает контент, связанный с выбранным табом из контейнера.
     */
    fun clearEmbeddedTabContent() {
        execute { fragment ->
            filesPickerLog(this, "clearEmbeddedTabContent | hasEmbedContent ${fragment.hasEmbedContent()}")
            // This pops whatever entry is on top of the child back stack. It removes the tab
            // content only if nothing was pushed after it. On an empty stack it does nothing.
            fragment.childFragmentManager.popBackStackImmediate()
        }
    }

    /**
     * Закрывет выбор файлового пикера и, если передан true, полностью разрушает его в нижележащей вью.
     *
     * @param force флаг, полностью разрушать файловый пикер или нет
     */
    fun close(force: Boolean) {
        execute { fragment ->
            filesPickerLog(this, "close")
            // force skips any Container.Closeable and dismisses the parent dialog directly. If the
            // parent is not a DialogFragment, nothing closes.
            if (force) {
                (fragment.parentFragment as? DialogFragment)?.dismiss()
            } else {
                val container: Container.Closeable? =
                    (fragment as? Content)?.let { ContentFragmentUtils.containerAs(fragment, Container.Closeable::class.java) }
                // The container is used only if this fragment is Content and the lookup yields a
                // Closeable. Otherwise it falls back to dismissing the parent dialog.
                if (container != null) {
                    container.closeContainer()
                } else {
                    (fragment.parentFragment as? DialogFragment)?.dismiss()
                }
            }
        }
    }

    companion object {
        /**
         * Tag для фрагмента, связанный с выбранным в списке табом.
         */
        const val EMBEDDED_CONTENT_TAG = "FilesPickerContentFragment"
    }
}
