/*
 * Carries out navigation and UI side effects for the documents screen through
 * FragmentRouter.execute, whose block receives a Fragment as `it` and uses it as the receiver.
 * Some commands act on that fragment directly, by adding dialog fragments to its
 * childFragmentManager or pushing popup notifications. Refresh and creation-menu calls take effect
 * only when the fragment is a MyDocumentsFragment. Screen-level navigation goes to a MyDocsRouter
 * found among the fragment's ancestors or its activity.
 */
package ru.gardetra.sbis.my_documents.ui

import androidx.fragment.app.Fragment
import android.app.Application
import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadFragmentFactory
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadRequest
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.common.util.DeviceConfigurationInfo
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter
import ru.gardetra.sbis.my_documents.MyDocumentsFragment
import ru.gardetra.sbis.my_documents.host.routers.MyDocsRouter
import ru.gardetra.sbis.my_documents.ui.add_doc.AddDocSelectionModel
import ru.gardetra.sbis.my_documents.ui.export.ExportOptionsFragment
import ru.gardetra.sbis.my_documents.ui.export.ExportProgressFragment
import ru.gardetra.sbis.mydoc.generated.CreateModel
import ru.gardetra.sbis.personal_documents_decl.my_documents.DocData

/**
 * Tag under which the download dialog is added to the child fragment manager.
 */
private const val DOWNLOAD_DOCUMENTS_FRAGMENT_TAG = "download_documents_fragment_tag"

/**
 * The same tag is used to add the progress fragment and later to find it for removal, so both
 * paths must keep using this constant.
 */
private const val EXPORT_IN_PROGRESS_FRAGMENT_TAG = "export_in_progress_fragment_tag"

/**
 * Роутер документов
 */
@ExcludeFromCoverageGenerated
class MyDocumentsRouter(
    private val downloadFeature: DownloadFragmentFactory
) : FragmentRouter() {

    /**
     * Выполнить загрузку документов.
     */
    fun downloadDocuments(downloadRequest: DownloadRequest) {
        // commitAllowingStateLoss lets the transaction commit even after the fragment's state has
        // been saved, at the price that the dialog may be missing after state restore.
        execute { with(it) {
            val dialog = downloadFeature.createDownloadDialogFragment(downloadRequest)
            childFragmentManager
                .beginTransaction()
                .add(dialog, DOWNLOAD_DOCUMENTS_FRAGMENT_TAG)
                .commitAllowingStateLoss()
        } }
    }

    /**
     * Обновить реестр документов.
     */
    fun refreshRegistry() {
        execute { with(it) {
            // Any fragment other than MyDocumentsFragment falls through the when, and the call
            // does nothing.
            when (this) {
                is MyDocumentsFragment -> refreshRegistry()
            }
        } }
    }

    /**
     * Отобразить меню выбора заявления, которые можно создать
     */
    fun showApplicationsCreationMenu(model: AddDocSelectionModel) {
        execute { with(it) {
            // The hostRouter getter throws IllegalStateException when no parent fragment or
            // activity supplies a MyDocsRouter.
            hostRouter.showAddDocPanel(model)
        } }
    }

    /**
     * Показать экран создания документа с заданными параметрами.
     */
    fun showCreateDocActivity(model: CreateModel) {
        execute { with(it) {
            hostRouter.showCreateDocScreen(model)
        } }
    }

    /**
     * Отобразить меню создания документов.
     */
    fun showCreationMenu(menuModels: List<CreateModel>) {
        execute { with(it) {
            // As with refreshRegistry, only a MyDocumentsFragment receiver shows the menu, and
            // other fragment types ignore it.
            when (this) {
                is MyDocumentsFragment -> showCreationMenu(menuModels)
            }
        } }
    }

    /**
     * Перейти на экран детальной информации документа.
     */
    fun showDocDetailScreen(docData: DocData) {
        execute { with(it) {
            hostRouter.showDocDetailScreen(docData)
        } }
    }

    /**
     * Показать сообщение об ошибке.
     */
    fun showError(message: String? = null, error: Throwable? = null) {
        execute { with(it) {
            // The text is chosen in order: explicit message, then the error's localizedMessage,
            // then the common loading-error string; for example, showError(error = e) where
            // e.localizedMessage is null shows the common string.
            SbisPopupNotification.push(
                SbisPopupNotificationStyle.ERROR,
                message ?: error?.localizedMessage
                ?: resources.getString(ru.gardetra.sbis.common.R.string.common_data_loading_error)
            )
        } }
    }

    /**
     * Показать окно с выбором формата экспорта.
     */
    fun showExportMenu() {
        execute { with(it) {
            // requireContext throws if the fragment is not attached, and the cast assumes the
            // application context is an Application.
            val app = requireContext().applicationContext as Application
            val isTablet = DeviceConfigurationInfo(app).isTablet
            val exportFragment = ExportOptionsFragment.newInstance(isTablet)
            // The dialog is shown under the class's simple name as its tag.
            exportFragment.show(childFragmentManager, ExportOptionsFragment::class.java.simpleName)
        } }
    }

    /**
     * Отобразить/скрыть окно с индикатором выполнения экспорта.
     */
    fun showExportProgressIndication(show: Boolean) {
        execute { with(it) {
            val fragment = if (show) {
                ExportProgressFragment()
            } else {
                // When hiding and no fragment carries the tag, return@execute leaves the block
                // without starting a transaction.
                childFragmentManager.findFragmentByTag(EXPORT_IN_PROGRESS_FRAGMENT_TAG) ?: return@execute
            }
            childFragmentManager
                .beginTransaction()
                .apply {
                    // The same flag that picked the fragment picks add or remove, so the removal
                    // branch always gets the found instance.
                    if (show) {
                        add(fragment, EXPORT_IN_PROGRESS_FRAGMENT_TAG)
                    } else {
                        remove(fragment)
                    }
                }
                .commitAllowingStateLoss()
        } }
    }

    /**
     * Уведомить об успешном любом действии.
     */
    fun showSuccess(message: String) {
        execute { with(it) {
            SbisPopupNotification.push(SbisPopupNotificationStyle.SUCCESS, message)
        } }
    }

    // Находим роутер хоста, им может быть как родительский фрагмент, так и активити
    private val Fragment.hostRouter: MyDocsRouter
        get() = findMyDocsRouter() ?: throw IllegalStateException("Кто-то должен реализовать MyDocsRouter")

    /**
     * Walks up the chain: a parent implementing HasMyDocsRouter wins; otherwise the search
     * recurses into that parent's ancestors, and the activity is checked last. For example,
     * fragment → parent A (no) → parent B (yes) yields B's router.
     */
    private fun Fragment.findMyDocsRouter(): MyDocsRouter? =
        ((parentFragment as? MyDocsRouter.HasMyDocsRouter)
            ?.myDocsRouter ?:
        parentFragment?.findMyDocsRouter())
            ?: (activity as? MyDocsRouter.HasMyDocsRouter)?.myDocsRouter
}
