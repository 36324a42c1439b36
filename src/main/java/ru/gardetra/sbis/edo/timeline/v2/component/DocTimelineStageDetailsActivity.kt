/*
 * Hosts the details of one document timeline stage inside a full-screen activity that supports
 * swipe-back. Callers build the launch intent with newIntent, which stores the API container,
 * document ids and two UUIDs as extras through key specs. On first creation, ContentFactory reads
 * these extras back through the same key specs, builds a DocumentId and a stage config, and places
 * DocTLStageDetailsFragment into the inflated container. If the document ids, API container or
 * event UUID is missing, the screen logs the intent extras and finishes instead of showing the
 * fragment.
 */
package ru.gardetra.sbis.edo.timeline.v2.component

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.FrameLayout

import java.util.UUID

import ru.gardetra.sbis.android_ext_decl.args.KeySpec
import ru.gardetra.sbis.android_ext_decl.args.KeySpecImpl
import ru.gardetra.sbis.android_ext_decl.args.getKeySpec
import ru.gardetra.sbis.android_ext_decl.args.putKeySpec
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.activity.TrackingEntryPointActivity
import ru.gardetra.sbis.base_components.activity.behaviour.DefaultSwipeBackBehaviour
import ru.gardetra.sbis.base_components.activity.behaviour.rightInRightOutBehaviour
import ru.gardetra.sbis.base_components.activity.swipeback.SwipeBackAware
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.edo.timeline.R
import ru.gardetra.sbis.edo.timeline.decl.v2.component.config.DocTimelineDocumentIds
import ru.gardetra.sbis.edo.timeline.v2.details.DocTLStageDetailsConfig
import ru.gardetra.sbis.edo.timeline.v2.details.DocTLStageDetailsFragment
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityBehaviour
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityContentFactory
import ru.gardetra.sbis.mobile.docflow.generated.DocumentId

import timber.log.Timber

/**
 * Экран с деталями этапа движения документа.
 */
class DocTimelineStageDetailsActivity :
    TrackingEntryPointActivity<DocTimelineStageDetailsActivity>(
        ContentFactory(),
        DefaultSwipeBackBehaviour(),
        object : ActivityBehaviour<DocTimelineStageDetailsActivity> {
            /**
             * Merges the attributes of edoTimelinePassageDetailsTheme into the activity through
             * this pre-create hook, so they are in place before the content is built.
             */
            override fun onPreCreate(activity: DocTimelineStageDetailsActivity) {
                ThemeUtil.obtainThemeAttrsAndMerge(activity, R.attr.edoTimelinePassageDetailsTheme)
            }
        },
        rightInRightOutBehaviour()
    ),
    SwipeBackAware {

    // Turns swipe-back on for this screen, alongside the DefaultSwipeBackBehaviour passed to the
    // base class.
    override val strategy: SwipeBackAware.Strategy
        get() = SwipeBackAware.Strategy.ENABLED

    companion object IntentFactory {
        /**
         * Each key spec ties one extra key to matching bundle and intent accessors, so newIntent
         * and ContentFactory read and write the same key in the same form. A missing extra or
         * missing extras bundle gives null.
         */
        private val docflowApiContainerKeySpec: KeySpec<DocflowApiContainer> = KeySpecImpl(
            key = "docflow_api_container_key",
            putter = Bundle::putParcelable,
            getter = { bundle, key -> bundle.getParcelableUniversally(key, DocflowApiContainer::class.java) },
            intentPutter = Intent::putExtra,
            intentGetter = { intent, key ->
                intent.extras?.getParcelableUniversally(key, DocflowApiContainer::class.java)
            }
        )

        private val documentIdsKeySpec: KeySpec<DocTimelineDocumentIds> = KeySpecImpl(
            key = "document_ids_key",
            putter = Bundle::putParcelable,
            getter = { bundle, key -> bundle.getParcelableUniversally(key, DocTimelineDocumentIds::class.java) },
            intentPutter = Intent::putExtra,
            intentGetter = { intent, key ->
                intent.extras?.getParcelableUniversally(key, DocTimelineDocumentIds::class.java)
            }
        )

        /**
         * Stores the UUID as a Serializable. On API 33 and later the typed getSerializable is
         * used. Earlier versions use the deprecated untyped call with a safe cast, so a value of
         * another type reads as null instead of throwing.
         */
        private val eventUuidKeySpec: KeySpec<UUID> = KeySpecImpl(
            key = "event_uuid_key",
            putter = Bundle::putSerializable,
            getter = { bundle, key ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable(key, UUID::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getSerializable(key) as? UUID
                }
            },
            intentPutter = { intent, key, value -> intent.putExtra(key, value) },
            intentGetter = { intent, key ->
                intent.extras?.let { extras ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        extras.getSerializable(key, UUID::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        extras.getSerializable(key) as? UUID
                    }
                }
            }
        )

        /**
         * Works the same way as the event spec, but its key must stay distinct. If both specs used
         * one key, the second put would overwrite the first in the same extras.
         */
        private val stateUuidKeySpec: KeySpec<UUID> = KeySpecImpl(
            key = "state_uuid_key",
            putter = Bundle::putSerializable,
            getter = { bundle, key ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable(key, UUID::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getSerializable(key) as? UUID
                }
            },
            intentPutter = { intent, key, value -> intent.putExtra(key, value) },
            intentGetter = { intent, key ->
                intent.extras?.let { extras ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        extras.getSerializable(key, UUID::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        extras.getSerializable(key) as? UUID
                    }
                }
            }
        )

        /**
         * Requires all four values to be non-null here. On the reading side, only the state UUID
         * may be absent without closing the screen.
         */
        fun newIntent(
            context: Context,
            docflowApiContainer: DocflowApiContainer,
            documentIds: DocTimelineDocumentIds,
            eventUuid: UUID,
            stateUuid: UUID
        ): Intent =
            Intent(context, DocTimelineStageDetailsActivity::class.java).apply {
                putKeySpec(docflowApiContainerKeySpec, docflowApiContainer)
                putKeySpec(documentIdsKeySpec, documentIds)
                putKeySpec(eventUuidKeySpec, eventUuid)
                putKeySpec(stateUuidKeySpec, stateUuid)
            }
    }

    class ContentFactory : ActivityContentFactory<DocTimelineStageDetailsActivity> {
        override fun create(
            activity: DocTimelineStageDetailsActivity,
            parent: FrameLayout,
            savedInstanceState: Bundle?
        ) {
            // Attaches the host layout directly to parent. This supplies the
            // edotimeline_content_container view that the fragment transaction below targets.
            activity.layoutInflater.inflate(
                R.layout.edotimeline_fragment_host_activity,
                parent,
                true
            )
            // Adds the fragment only on a fresh start. After recreation the fragment manager
            // restores the fragment it already holds, so replacing it again would discard that
            // restored instance and its state.
            if (savedInstanceState == null) {
                // The required extras are checked in a fixed order: document ids, then API
                // container, then event UUID. The first missing one logs its name and ends create
                // early, so at most one error is logged.
                val documentIds =
                    activity.intent.getKeySpec(documentIdsKeySpec)
                        ?: return activity.finishWithoutArgs("document ids")
                val docflowApiContainer =
                    activity.intent.getKeySpec(docflowApiContainerKeySpec)
                        ?: return activity.finishWithoutArgs("docflow api container")
                val eventUuid =
                    activity.intent.getKeySpec(eventUuidKeySpec)
                        ?: return activity.finishWithoutArgs("event uuid")
                // Rebuilds the docflow DocumentId from the uuid, extId and type carried by the
                // parcelable ids.
                val documentId = DocumentId(documentIds.uuid, documentIds.extId, documentIds.type)

                // The state UUID goes into the config as a nullable value without any fallback, so
                // an intent without it still opens the screen.
                val fragment = DocTLStageDetailsFragment.newInstance(
                    docflowApiContainer,
                    DocTLStageDetailsConfig(
                        documentId = documentId,
                        eventUuid = eventUuid,
                        stateUUID = activity.intent.getKeySpec(stateUuidKeySpec)
                    )
                )
                // Tags the fragment with its simple class name so it can be found later. commit()
                // schedules the transaction rather than running it immediately.
                activity.supportFragmentManager
                    .beginTransaction()
                    .replace(
                        R.id.edotimeline_content_container,
                        fragment,
                        fragment::class.java.simpleName
                    ).commit()
            }
        }

        /**
         * Returns Unit, so it can be used after an elvis return in create. The log includes the
         * full extras to show which values did arrive.
         */
        private fun DocTimelineStageDetailsActivity.finishWithoutArgs(missedArg: String) {
            Timber.tag("DOC_TIMELINE").e(
                "Stage details screen was closed: $missedArg is missing in the intent, extras=${intent.extras}"
            )
            finish()
        }
    }
}
