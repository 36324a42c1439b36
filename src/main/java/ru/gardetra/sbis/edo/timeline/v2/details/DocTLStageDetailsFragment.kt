/*
 * Hosts the stage details screen: it reads a DocflowApiContainer and a DocTLStageDetailsConfig
 * from its arguments and builds a DocTLStageDetailsController in onCreate. The controller gets a
 * view factory that binds the layout inflated in onCreateView, and a store factory whose executor
 * gets both arguments plus an attachment card list viewer. Create it only through newInstance,
 * because requireArguments throws when no arguments are set.
 */
package ru.gardetra.sbis.edo.timeline.v2.details

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlin.LazyThreadSafetyMode
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.android_ext_decl.args.KeySpec
import ru.gardetra.sbis.android_ext_decl.args.KeySpecImpl
import ru.gardetra.sbis.android_ext_decl.args.getKeySpec
import ru.gardetra.sbis.android_ext_decl.args.nonNull
import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.edo.timeline.EdoTimelinePlugin
import ru.gardetra.sbis.edo.timeline.databinding.EdotimelineStageDetailsFragmentBinding

/**
 * The AndroidComponent implementation hands this fragment and its childFragmentManager to the
 * attachment viewer, which is attached through attachToAndroidComponent(this).
 */
internal class DocTLStageDetailsFragment : BaseFragment(), AndroidComponent {

    override fun getFragment(): Fragment = this

    override fun getSupportFragmentManager(): FragmentManager = childFragmentManager

    /**
     * The NONE lazy mode skips synchronization, which only holds while reads stay on one thread,
     * such as onCreate here.
     */
    private val config: DocTLStageDetailsConfig by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getKeySpec(configKeySpec)
    }

    private val docflowApiContainer: DocflowApiContainer by lazy(LazyThreadSafetyMode.NONE) {
        requireArguments().getKeySpec(docflowApiContainerKeySpec)
    }

    /**
     * Built on first access, which happens inside createController during onCreate, so the viewer
     * is attached to this fragment once per fragment instance.
     */
    private val attachmentCardListViewer: AttachmentCardListViewer by lazy {
        EdoTimelinePlugin.attachmentListViewerFactory.get()
            .createAttachmentCardListViewer()
            .also { it.attachToAndroidComponent(this) }
    }

    /**
     * Создать контроллер Экрана деталей этапа.
     */
    private fun createController(
        container: DocflowApiContainer,
        config: DocTLStageDetailsConfig,
    ): DocTLStageDetailsController =
        DocTLStageDetailsController(
            viewFactory = {
                DocTLStageDetailsView(EdotimelineStageDetailsFragmentBinding.bind(it))
            },
            fragment = this,
            storeFactory = DocTLStageDetailsStoreFactory(
                executor = DocTLStageDetailsExecutor(
                    docflowApiContainer = container,
                    config = config,
                    attachmentCardListViewer = attachmentCardListViewer
                )
            )
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading both lazy arguments here means a missing or unreadable argument fails during
        // onCreate, before any view exists.
        createController(docflowApiContainer, config)
    }

    /**
     * The root is inflated with attachToParent false so the fragment framework can add it itself;
     * the controller's viewFactory binds this same layout, so the two must stay on one binding
     * class.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = EdotimelineStageDetailsFragmentBinding.inflate(inflater, container, false).root

    companion object {
        /** Создать фрагмент Экрана деталей этапа. */
        fun newInstance(
            container: DocflowApiContainer,
            config: DocTLStageDetailsConfig
        ): DocTLStageDetailsFragment {
            val fragment = DocTLStageDetailsFragment()
            // Both values are written as Parcelables under fixed keys and read back lazily by the
            // config and docflowApiContainer properties.
            val bundle = Bundle()
            bundle.putKeySpec(docflowApiContainerKeySpec, container)
            bundle.putKeySpec(configKeySpec, config)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Pairs DOCFLOW_API_ARG_KEY with Bundle and Intent writers and readers; the readers pass
         * the expected class to getParcelableUniversally.
         */
        private val docflowApiContainerKeySpec: KeySpec<DocflowApiContainer> =
            KeySpecImpl<DocflowApiContainer>(
                DOCFLOW_API_ARG_KEY,
                Bundle::putParcelable,
                { bundle: Bundle, key: String ->
                    bundle.getParcelableUniversally(key, DocflowApiContainer::class.java)
                },
                Intent::putExtra,
                { intent: Intent, key: String ->
                    intent.extras?.getParcelableUniversally(key, DocflowApiContainer::class.java)
                }
            ).nonNull()

        /**
         * Same pattern as docflowApiContainerKeySpec, under CONFIG_ARG_KEY and the
         * DocTLStageDetailsConfig class.
         */
        private val configKeySpec: KeySpec<DocTLStageDetailsConfig> =
            KeySpecImpl<DocTLStageDetailsConfig>(
                CONFIG_ARG_KEY,
                Bundle::putParcelable,
                { bundle: Bundle, key: String ->
                    bundle.getParcelableUniversally(key, DocTLStageDetailsConfig::class.java)
                },
                Intent::putExtra,
                { intent: Intent, key: String ->
                    intent.extras?.getParcelableUniversally(key, DocTLStageDetailsConfig::class.java)
                }
            ).nonNull()

        /** Ключ для аргумента с DocflowApi. */
        private const val DOCFLOW_API_ARG_KEY = "docflow_api_container_arg_key"

        /** Ключ для аргумента с конфигурацией. */
        private const val CONFIG_ARG_KEY = "config_key"
    }
}
