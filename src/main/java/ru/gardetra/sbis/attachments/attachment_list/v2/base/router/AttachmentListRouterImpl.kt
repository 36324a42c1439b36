/*
 * Routes the attachment list screen's navigation to activities, child fragments, the files picker,
 * the title editor and popup notifications, each run inside executeRoute with the host fragment as
 * `it`. Folder creation is split across three parts. showCreationFolderDialog stores the caller's
 * handler in a ViewModel kept in the fragment's viewModelStore, then opens the title editor with
 * only a parcelable Provider. When a title is confirmed, the Provider finds the parent
 * AttachmentListSupportFragment, wraps its router in CreateFolderActionHandler, and that handler
 * reads the stored handler back. The init route must run, and the handler must be stored, before
 * confirmation, or the editor gets an error result.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2.base.router

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.attachment_link.data.AttachmentUrlOpener
import ru.gardetra.sbis.attachments.attachment_list.v2.base.AttachmentListSupportFragment
import ru.gardetra.sbis.attachments.attachment_list.v2.base.BaseRouter
import ru.gardetra.sbis.attachments.decl.details.AttachmentDetailsArgs
import ru.gardetra.sbis.attachments.decl.viewer.KnowledgeBaseViewerArgs
import ru.gardetra.sbis.attachments.decl.viewer.KnowledgeBaseViewerFactory
import ru.gardetra.sbis.attachments.details.ui.AttachmentDetailsFragment
import ru.gardetra.sbis.attachments.signature_list.presentaton.SignatureListArgs
import ru.gardetra.sbis.attachments.signature_list.presentaton.SignatureListFragment
import ru.gardetra.sbis.attachments.title_redactor.AttachmentTitleRedactor
import ru.gardetra.sbis.common.util.findParentFragment
import ru.gardetra.sbis.common.util.hasFragmentOrPendingTransaction
import ru.gardetra.sbis.design.editingPanel.api.ProviderEnvironment
import ru.gardetra.sbis.design.editingPanel.api.TextConfirmationResult
import ru.gardetra.sbis.design.editingPanel.api.TitleEditingPanelActionHandler
import ru.gardetra.sbis.design.editingPanel.api.TitleEditingPanelEnvironment
import ru.gardetra.sbis.design.files_picker.decl.CompressStrategy
import ru.gardetra.sbis.design.files_picker.decl.FilesPickerConfig
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPicker
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerPresentationParams
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTab
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.utils.isDebug
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory
import timber.log.Timber
import ru.gardetra.sbis.common.R as CommonR

/**
 * Имплементация роутера для навигации внутреннего экрана списка вложений.
 *
 * @param viewerSliderIntentFactory декларация получения интента viewer
 * @param filesPicker               files picker
 * @param knowledgeBaseViewerFactory фабрика для открытия базы знаний
 * @param attachmentUrlOpener       открыватель ссылки на вложение.
 */
internal class AttachmentListRouterImpl(
    private val viewerSliderIntentFactory: ViewerSliderIntentFactory,
    private val filesPicker: SbisFilesPicker,
    private val knowledgeBaseViewerFactory: KnowledgeBaseViewerFactory,
    private val attachmentUrlOpener: AttachmentUrlOpener
) : BaseRouter(), AttachmentListRouter, AttacherRouter {

    /**
     * Stays null until the init route has run. Every read goes through ?., so before that a
     * handler is not stored and a confirmed title falls through to the unknown-error result.
     */
    private var creationFolderHandlerKeeper: CreationFolderHandlerKeeper? = null

    init {
        executeRoute {
            // ViewModelProvider returns the existing keeper for this viewModelStore if there is
            // one. A handler stored before a configuration change can therefore still be found
            // after the fragment is recreated.
            creationFolderHandlerKeeper = ViewModelProvider(
                it.viewModelStore,
                object : ViewModelProvider.Factory {
                    // The factory ignores modelClass and always builds a keeper. The unchecked
                    // cast holds because only CreationFolderHandlerKeeper is requested from it.
                    override fun <T : ViewModel> create(modelClass: Class<T>): T = CreationFolderHandlerKeeper() as T
                }
            )[CreationFolderHandlerKeeper::class.java]
        }
    }

    /** @SelfDocumented */
    override fun showViewerSliderScreen(viewerSliderArgs: ViewerSliderArgs) {
        executeRoute {
            // requireContext throws if the fragment is not attached when the route runs.
            val intent = viewerSliderIntentFactory.createViewerSliderIntent(
                context = it.requireContext(),
                args = viewerSliderArgs
            )
            it.startActivity(intent)
        }
    }

    /** @SelfDocumented */
    override fun showFilesPicker(
        config: FilesPickerConfig,
        appliedTabs: List<SbisFilesPickerTab.Applied>,
        compressStrategy: CompressStrategy,
        presentationParams: SbisFilesPickerPresentationParams?
    ) {
        executeRoute {
            // The picker is placed in the fragment's childFragmentManager, so it belongs to this
            // fragment rather than to the activity.
            filesPicker.show(it.childFragmentManager, config, appliedTabs, compressStrategy, presentationParams)
        }
    }

    /** @SelfDocumented */
    override fun showPopupNotification(text: String, style: SbisPopupNotificationStyle) {
        executeRoute {
            // The fragment itself is not used here, because push is called on
            // SbisPopupNotification directly.
            SbisPopupNotification.push(style, text)
        }
    }

    /** @SelfDocumented */
    override fun showError(errorText: String) = showPopupNotification(errorText, SbisPopupNotificationStyle.ERROR)

    /** @SelfDocumented */
    override fun showError(@StringRes errorText: Int) = executeRoute { showError(errorText = it.getString(errorText)) }

    override fun showCreationFolderDialog(handler: TitleEditingPanelActionHandler) {
        executeRoute {
            // This must be set before the editor opens. The editor receives only the Provider, and
            // CreateFolderActionHandler later finds the handler through this keeper.
            creationFolderHandlerKeeper?.handler = handler
            // A Provider is passed instead of the handler. It holds no references and reaches the
            // router through the fragment tree when it is asked for a handler.
            AttachmentTitleRedactor.show(
                connectedFragmentManager = it.childFragmentManager,
                actionName = PlatformSbisString.Res(R.string.attachments_dialog_create_folder_title),
                hintText = PlatformSbisString.Res(CommonR.string.common_folder_edit_dialog_edittext_hint),
                editingHandlerProvider = CreateFolderActionHandler.Provider()
            )
        }
    }

    override fun showAttachmentDetailsScreen(args: AttachmentDetailsArgs) {
        executeRoute {
            // A fragment with this tag may already be added or still pending. Checking both means
            // a second call made before the first transaction commits does not open the details
            // screen twice.
            if (!it.childFragmentManager.hasFragmentOrPendingTransaction("attachment_details_fragment_tag")) {
                AttachmentDetailsFragment.show(it.childFragmentManager, args, "attachment_details_fragment_tag")
            }
        }
    }

    override fun showKnowledgeViewerScreen(args: KnowledgeBaseViewerArgs) {
        executeRoute {
            // The intent is built from the fragment's context, so this throws if the fragment is
            // detached.
            it.startActivity(knowledgeBaseViewerFactory.createKnowledgeViewerIntent(it.requireContext(), args))
        }
    }

    override fun showSignatureListScreen(args: SignatureListArgs) {
        executeRoute {
            SignatureListFragment.show(it.childFragmentManager, args)
        }
    }

    /**
     * onError is adapted to AttachmentUrlOpener.ErrorHandler. Whether and when it is called is
     * decided by openAttachmentUrl.
     */
    override fun showAttachmentUrl(blObjectName: String, localId: Long, onError: () -> Unit) {
        executeRoute {
            //создание корутины, так чтобы она не жила больше, чем текущий фрагмент
            it.lifecycleScope.launch {
                attachmentUrlOpener.openAttachmentUrl(
                    it.requireContext(),
                    blObjectName,
                    localId,
                    AttachmentUrlOpener.ErrorHandler { onError.invoke() }
                )
            }
        }
    }

    /**
     * Хранитель обработчика создания папки.
     */
    class CreationFolderHandlerKeeper(
        var handler: TitleEditingPanelActionHandler? = null
    ) : ViewModel()

    /**
     * Обработчик подтверждения имени создаваемой папки, делегирующий сохранённому обработчику.
     */
    class CreateFolderActionHandler(private val router: AttachmentListRouterImpl) :
        TitleEditingPanelActionHandler {

        /**
         * The stored handler can be missing, either because the keeper is null or because no
         * handler was set. In that case debug builds throw, while other builds log the error and
         * return an Error result with common_unknown_error instead of crashing.
         */
        override suspend fun onTitleConfirmed(
            environment: TitleEditingPanelEnvironment,
            text: String
        ): TextConfirmationResult {
            val handler = router.creationFolderHandlerKeeper?.handler
            if (handler == null) {
                val error = IllegalArgumentException("Required value was null")
                // The throw happens only when isDebug() is true. Otherwise execution continues to
                // the fallback result below.
                if (isDebug()) throw error
                Timber.e(error)
            }
            // When the stored handler exists, its result is returned unchanged. This handler only
            // forwards the environment and the text.
            return handler?.onTitleConfirmed(environment, text)
                ?: TextConfirmationResult.Error(PlatformSbisString.Res(CommonR.string.common_unknown_error))
        }

        /**
         * Фабрика для создания конкретной реализации [CreateFolderActionHandler].
         */
        @Parcelize
        class Provider : TitleEditingPanelActionHandler.Provider {

            /**
             * This is called with the editor's environment. It walks up from movablePanelFragment
             * to the nearest AttachmentListSupportFragment and uses its router as this
             * implementation.
             */
            override fun provideTitleEditingPanelActionHandler(
                environment: ProviderEnvironment
            ): TitleEditingPanelActionHandler {
                // An IllegalArgumentException is thrown if no such parent fragment exists or if
                // its router is null, so the editor never receives a handler without a router.
                return environment.movablePanelFragment.findParentFragment(AttachmentListSupportFragment::class.java)
                    ?.router?.let(::CreateFolderActionHandler)
                    ?: throw IllegalArgumentException("Required value was null.")
            }
        }
    }
}
