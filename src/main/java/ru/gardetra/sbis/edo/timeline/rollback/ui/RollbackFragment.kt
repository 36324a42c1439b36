/*
 * Builds the signing-rollback screen and wires it to its MVI controller. newInstance packs the API
 * container, the document id and the startup context (as its enum name) into the arguments, and
 * onCreate reads them back under the same keys and passes them to a RollbackExecutor inside the
 * store factory given to RollbackController. The controller is also given a factory that wraps a
 * view in RollbackView. onCreateView inflates the layout hidden, and RollbackView.render later
 * makes the root visible. onViewCreated then gives the root its rounded gradient background.
 */
package ru.gardetra.sbis.edo.timeline.rollback.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.BorderRadius
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.utils.drawables.RadialGradientDrawable
import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.edo.timeline.databinding.EdotimelineRollbackFragmentBinding
import ru.gardetra.sbis.edo.timeline.rollback.RollbackController
import ru.gardetra.sbis.edo.timeline.rollback.store.RollbackExecutor
import ru.gardetra.sbis.edo.timeline.rollback.store.RollbackStoreFactory
import ru.gardetra.sbis.mobile.docflow.generated.DocumentId
import ru.gardetra.sbis.mobile.docflow.generated.RollbackStartupContext
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.mvi_extension.LabelBufferStrategy

/**
 * Фрагмент Откат подписания.
 *
 * @property binding класс разметки фрагмента [EdotimelineRollbackFragmentBinding].
 * @property controller контроллер MVI.
 */
internal class RollbackFragment : BaseFragment() {

    private lateinit var binding: EdotimelineRollbackFragmentBinding
    /**
     * Assigned in onCreate from the fragment arguments.
     */
    private var controller: RollbackController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A fragment created without newInstance, or with any argument missing, fails here with
        // IllegalArgumentException.
        requireArguments().let {
            val docflowApiContainer = it.getParcelableUniversally(API_PROVIDER_ARG, DocflowApiContainer::class.java)
                ?: throw IllegalArgumentException("Required value was null.")
            val docId = it.getParcelableUniversally(DOC_ID_ARG, DocumentId::class.java)
                ?: throw IllegalArgumentException("Required value was null.")
            // The enum travels as its name: newInstance stores startupContext.name and valueOf
            // turns it back. An unknown name also makes valueOf throw IllegalArgumentException.
            val startupContext = it.getString(STARTUP_CONTEXT_ARG)?.let { context ->
                RollbackStartupContext.valueOf(context)
            } ?: throw IllegalArgumentException("Required value was null.")

            controller = createController(
                docflowApiContainer = docflowApiContainer,
                documentId = docId,
                startupContext = startupContext
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment system adds the returned view to the
        // container itself.
        binding = EdotimelineRollbackFragmentBinding.inflate(inflater, container, false)
        return binding.root.apply {
            // Clips children to the view outline, which by default comes from the rounded
            // background set in onViewCreated.
            clipToOutline = true
            // Starts hidden so nothing shows before the first model arrives; RollbackView.render
            // sets it visible.
            isVisible = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The inner colour is the dialog background and the outer one is read from the theme
        // attribute; the corner radius rounds the shape that the outline clipping follows.
        binding.root.background = RadialGradientDrawable.createDefault(
            innerColor = BackgroundColor.DIALOG.getValue(requireContext()),
            outerColor = ThemeUtil.getThemeColorInt(requireContext(), R.attr.secondaryBackgroundColorConfirmation)
        ).apply {
            cornerRadius = BorderRadius.X2S.getDimen(requireContext())
        }
    }

    /** Создать контроллер. */
    @Suppress("SameParameterValue")
    private fun createController(
        docflowApiContainer: DocflowApiContainer,
        documentId: DocumentId,
        startupContext: RollbackStartupContext,
    ): RollbackController =
        RollbackController(
            viewFactory = { view -> RollbackView(EdotimelineRollbackFragmentBinding.bind(view)) },
            fragment = this,
            storeFactory = RollbackStoreFactory(
                storeFactory = AndroidStoreFactory(
                    storeFactory = DefaultStoreFactory(),
                    labelBufferStrategy = LabelBufferStrategy.Buffer()
                ),
                executor = RollbackExecutor(
                    docflowApiContainer = docflowApiContainer,
                    documentId = documentId,
                    startupContext = startupContext
                )
            )
        )

    /**
     * The key constants are shared by newInstance, which writes the arguments, and onCreate, which
     * reads them, so a key changed on one side only breaks onCreate.
     */
    companion object {

        private const val API_PROVIDER_ARG = "api_provider_arg"
        private const val DOC_ID_ARG = "doc_id_arg"
        private const val STARTUP_CONTEXT_ARG = "startup_context_arg"

        /**
         * Создание фрагмента
         *
         * @return фрагмент
         */
        fun newInstance(
            docflowApiContainer: DocflowApiContainer,
            documentIds: DocumentId,
            startupContext: RollbackStartupContext
        ): RollbackFragment =
            RollbackFragment().apply {
                val args = Bundle()

                args.putParcelable(API_PROVIDER_ARG, docflowApiContainer)
                args.putParcelable(DOC_ID_ARG, documentIds)
                // The startup context is stored as a String, not as a parcelable, and is parsed
                // back with valueOf in onCreate.
                args.putString(STARTUP_CONTEXT_ARG, startupContext.name)

                arguments = args
            }
    }

}
