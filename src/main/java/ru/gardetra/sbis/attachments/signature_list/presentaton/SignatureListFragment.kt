/*
 * Shows the list of signers, either embedded in a host container or inside a movable modal panel
 * opened through show. Its inputs travel in the fragment Bundle: newInstance stores the
 * SignatureListArgs and the modal flag, and isModal reads the flag lazily. inflateContentView
 * reads the args to build the CRUD3 wrapper and VM mapper that are handed to the list component.
 * The modal flag then decides whether the fragment draws its own header with a close cross and
 * closes its container on back, or only sets the host toolbar title.
 */
package ru.gardetra.sbis.attachments.signature_list.presentaton

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.base.presentation.applyAttachmentsHeaderStyle
import ru.gardetra.sbis.attachments.databinding.AttachmentsSignatureListFragmentBinding
import ru.gardetra.sbis.attachments.generated.SignCollectionProvider
import ru.gardetra.sbis.attachments.signature_list.data.SignatureListVMMapper
import ru.gardetra.sbis.attachments.signature_list.data.crud3.Crud3SignatureServiceWrapper
import ru.gardetra.sbis.base_components.fragment.selection.SelectionWindowContent
import ru.gardetra.sbis.common.util.hasFragmentOrPendingTransaction
import ru.gardetra.sbis.crud3.ListComponentView
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.container.HasToolbarTitle
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Фрагмент содержит список подписантов
 */
class SignatureListFragment : SelectionWindowContent() {

    companion object {

        /**
         * Bundle keys for the modal flag and the parcelable args; newInstance writes them and the
         * instance reads them back, so both sides must use these constants.
         */
        private const val IS_MODAL_KEY = "SignatureListFragment.IS_MODAL"
        private const val ARGS_KEY = "SignatureListFragment.ARGS"

        private const val MOVABLE_PANEL_TAG = "SignatureListMovablePanel"

        /**
         * Создать фрагмент списка подписантов
         *
         * @param args Аргументы
         * @param isModal Признак отображения в модальном окне. Если данный признак установить в true, то
         * внутри фрагмента появится панель с заголовком и крестиком для закрытия фрагмента. Если
         * значение равно false, заголовок или крестик внутри фрагмента не появится.
         */
        fun newInstance(
            args: SignatureListArgs,
            isModal: Boolean = false
        ): Fragment {
            return SignatureListFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARGS_KEY, args)
                    putBoolean(IS_MODAL_KEY, isModal)
                }
            }
        }


        /**
         * Показать фрагмент списка подписантов в модальном окне с заголовком и крестиком.
         *
         * @param fragmentManager Менеджер фрагментов для отображения модального окна.
         * @param args Аргументы для списка подписантов
         * @param tag Тег модального окна
         */
        fun show(
            fragmentManager: FragmentManager,
            args: SignatureListArgs,
            tag: String = MOVABLE_PANEL_TAG
        ) {
            // Гарантируем единственный экземпляр
            if (!fragmentManager.hasFragmentOrPendingTransaction(tag)) {
                // The panel content is produced from args by
                // SignatureListMovablePanelContentCreator rather than by a fragment created here,
                // and the expanded peek height fits the content.
                val movablePanelDialog = ContainerMovableDialogFragment.Builder()
                    .instant(true)
                    .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
                    .setAutoCloseable(true)
                    .setDefaultHeaderPaddingEnabled(true)
                    .setContentCreator(SignatureListMovablePanelContentCreator(args))
                    .setIgnoreLock(true)
                    .build()
                movablePanelDialog.show(fragmentManager, tag)
            }
        }
    }

    /**
     * Признак отображения в модальном окне
     */
    private val isModal: Boolean by lazy {
        // getBoolean yields false for a missing key, so this throws only when the fragment has no
        // arguments Bundle at all, for example when it was created without newInstance.
        requireNotNull(arguments?.getBoolean(IS_MODAL_KEY))
    }

    //region Overrides SelectionWindowContent OVERRIDES
    @IdRes
    override fun getContentViewId() = R.id.listComponent

    /**
     * The built-in header is shown only in modal mode, matching the title and close button set up
     * in onViewCreated.
     */
    override fun hasHeader() = isModal

    override fun inflateContentView(inflater: LayoutInflater, parent: ViewGroup) {
        with(AttachmentsSignatureListFragmentBinding.inflate(inflater, parent, true)) {

            // Missing args throw at inflation, because the wrapper needs the redaction UUID and
            // object name taken from them.
            val args: SignatureListArgs = requireNotNull(
                arguments?.getParcelableUniversally(ARGS_KEY, SignatureListArgs::class.java)
            )

            // The wrapper and mapper are passed as lazy values, so they are built only when the
            // component first needs them; the first page asks for 30 items and each later page for
            // 10.
            listComponent.inject(
                fragment = this@SignatureListFragment,
                crud3FlowWrapper = lazy {
                    Crud3SignatureServiceWrapper(
                        collectionProvider = SignCollectionProvider.instance(),
                        diskRedactionUuid = args.attachmentDiskRedactionUuid,
                        blObjectName = args.blObjectName
                    )
                },
                vmMapper = lazy {
                    // This path uses item type 0, while the mapper's map builds items with type 1.
                    SignatureListVMMapper(
                        context = requireContext(),
                        itemViewType = 0
                    )
                },
                itemsOnFirstPage = 30,
                itemsOnNextPage = 10
            )
        }
    }

    /**
     * In modal mode, back closes the closeable container and reports the event as consumed even if
     * no such container is found; otherwise false lets the host handle it.
     */
    override fun onBackPressed(): Boolean {
        if (isModal) {
            ContentFragmentUtils.containerAs(this, Container.Closeable::class.java)?.closeContainer()
            return true
        }
        return false
    }

    override fun hasHeaderDivider() = false

    override fun isCloseHoodVisible() = false

    override fun isNestedScrollForwardingEnabled(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Modal mode configures the fragment's own header; its back click runs onBackPressed,
        // which closes the container.
        if (isModal) {
            updateHeaderViewModel {
                it.copy(
                    titleRes = R.string.attachments_signatures_list_title,
                    hasBackArrow = true,
                    onBackClick = { onBackPressed() }
                )
            }
            // The back arrow view is reused as a close button by switching its icon to the
            // multiplication cross; the safe call skips this when the layout has no such view.
            val headerButton = view.findViewById<SbisTextView>(ru.gardetra.sbis.base_components.R.id.base_components_arrow_back)
            headerButton?.setSabyIcon(SabyIcon.Icon.multiplication)
            applyAttachmentsHeaderStyle(view)
        } else {
            // Embedded mode has no header of its own, so the title goes to the host container's
            // toolbar, and only if that container supports HasToolbarTitle.
            ContentFragmentUtils.containerAs(this, HasToolbarTitle::class.java)
                ?.changeToolbarTitle(getString(R.string.attachments_signatures_list_title))
        }
    }
    //endregion
}
