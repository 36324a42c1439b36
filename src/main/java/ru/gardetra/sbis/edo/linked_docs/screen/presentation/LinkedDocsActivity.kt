/*
 * Hosts the linked-documents list as the only fragment of a swipe-back activity that slides in
 * from the right. The content factory rebuilds LinkedDocsFragment from the extras that newIntent
 * writes. It uses the key constants that the fragment also uses for its own arguments. The extras
 * are checked one at a time, and the first one that is missing or invalid is passed to safeThrow,
 * after which the factory returns null instead of a fragment.
 */
package ru.gardetra.sbis.edo.linked_docs.screen.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import java.util.UUID

import ru.gardetra.sbis.base_components.activity.AloneFragmentEntryPointActivity
import ru.gardetra.sbis.base_components.activity.behaviour.DefaultSwipeBackBehaviour
import ru.gardetra.sbis.base_components.activity.behaviour.PendingTransitionBehaviour
import ru.gardetra.sbis.base_components.activity.content.AloneFragmentContentFactory
import ru.gardetra.sbis.base_components.activity.swipeback.SwipeBackAware
import ru.gardetra.sbis.design.change_theme.contract.SelfThemedActivity
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.edo.linked_docs.R
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsDI
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.common.util.safeThrow

/**
 * Активность, отображающая компонент связанных документов.
 * @see [LinkedDocsFragment]
 * @see [LinkedDocsDI]
 */
class LinkedDocsActivity :
    AloneFragmentEntryPointActivity<LinkedDocsActivity>(
        contentFactory = AloneFragmentContentFactory({ _, intent ->
            val currentIntent = intent ?: return@AloneFragmentContentFactory null
            /**
             * A null intent has already ended the factory with null, so here only a missing or
             * mistyped DI object leads to the error branch.
             */
            val di = currentIntent.extras?.getParcelableUniversally(
                LinkedDocsFragment.LINKED_DOCS_DI_ARG,
                LinkedDocsDI::class.java
            ) ?: run {
                safeThrow(IllegalStateException("LinkedDocsDI is null."))
                return@AloneFragmentContentFactory null
            }
            /**
             * On API 33 and newer the type-checked getSerializable overload is used; older levels
             * read without a type, and the as? cast turns a value of another type into null.
             */
            val uuid = currentIntent.extras
                ?.let { extras ->
                    if (Build.VERSION.SDK_INT >= 33) {
                        extras.getSerializable(LinkedDocsFragment.LINKED_DOCS_SOURCE_UUID_ARG, UUID::class.java)
                    } else {
                        extras.getSerializable(LinkedDocsFragment.LINKED_DOCS_SOURCE_UUID_ARG) as? UUID
                    }
                }
                ?: run {
                    safeThrow(IllegalStateException("Document uuid is null."))
                    return@AloneFragmentContentFactory null
                }
            /**
             * -1 is the default for an absent extra, and takeIf keeps only values of zero or more,
             * so an absent or negative id ends the factory with null while 0 is accepted.
             */
            val cloudId = currentIntent.getLongExtra(
                LinkedDocsFragment.LINKED_DOCS_SOURCE_CLOUD_ID_ARG,
                -1
            ).takeIf { it >= 0 } ?: run {
                safeThrow(IllegalStateException("Source cloud ids is null."))
                return@AloneFragmentContentFactory null
            }
            LinkedDocsFragment.InstanceFactory.newInstance(
                di = di,
                documentUuid = uuid,
                sourceCloudId = cloudId
            )
        }),
        DefaultSwipeBackBehaviour(),
        PendingTransitionBehaviour(
            openEnterAnim = ru.gardetra.sbis.design.R.anim.right_in,
            openExitAnim = ru.gardetra.sbis.design.R.anim.nothing,
            closeEnterAnim = ru.gardetra.sbis.design.R.anim.nothing,
            closeExitAnim = ru.gardetra.sbis.design.R.anim.right_out
        )
    ), SwipeBackAware, SelfThemedActivity {

    // Resolved again on every read, from the edoLinkedDocsTheme attribute of this activity's
    // context.
    override val themeRes: Int
        get() = ThemeContextBuilder(
            context = this,
            attrForTheme = R.attr.edoLinkedDocsTheme
        ).buildThemeRes()

    override val strategy: SwipeBackAware.Strategy = SwipeBackAware.Strategy.ENABLED

    companion object IntentFactory {
        /**
         * Создание Intent для запуска LinkedDocsActivity.
         */
        fun newIntent(
            context: Context,
            di: LinkedDocsDI,
            documentUuid: UUID,
            sourceCloudId: Long
        ): Intent {
            // These three extras are exactly what the content factory above reads back, so a key
            // or type changed here must change there too.
            val intent = Intent(context, LinkedDocsActivity::class.java).apply {
                putExtra(LinkedDocsFragment.LINKED_DOCS_DI_ARG, di)
                putExtra(LinkedDocsFragment.LINKED_DOCS_SOURCE_UUID_ARG, documentUuid)
                putExtra(LinkedDocsFragment.LINKED_DOCS_SOURCE_CLOUD_ID_ARG, sourceCloudId)
            }
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
            // non-activity context, such as an application context.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            return intent
        }
    }
}
