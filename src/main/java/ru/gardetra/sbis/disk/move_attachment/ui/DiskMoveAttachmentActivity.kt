/*
 * Hosts a single fragment for moving files on the disk, using fadeInFadeOutBehaviour. createIntent
 * puts DiskMoveAttachmentArgs into the intent under ARGS_KEY, and the content factory reads them
 * back under the same key and passes them to DiskHostFragment.newInstance. The theme resource is
 * built by ThemeContextBuilder from a theme attribute.
 */
package ru.gardetra.sbis.disk.move_attachment.ui

import android.app.Activity
import android.content.Context
import android.content.Intent

import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.activity.AloneFragmentEntryPointActivity
import ru.gardetra.sbis.base_components.activity.behaviour.fadeInFadeOutBehaviour
import ru.gardetra.sbis.base_components.activity.content.AloneFragmentContentFactory
import ru.gardetra.sbis.design.change_theme.contract.SelfThemedActivity
import ru.gardetra.sbis.design.utils.ThemeContextBuilder
import ru.gardetra.sbis.design.utils.isDebug
import ru.gardetra.sbis.disk.R
import ru.gardetra.sbis.disk.diskmain.ui.DiskHostFragment
import ru.gardetra.sbis.disk.move_attachment.DiskMoveAttachmentArgs

import timber.log.Timber

/**
 * Activity для режима перемещения файлов в Диске.
 *
 */
class DiskMoveAttachmentActivity : AloneFragmentEntryPointActivity<DiskMoveAttachmentActivity>(
    AloneFragmentContentFactory({ _, intent ->
        val args = intent?.extras?.getParcelableUniversally(ARGS_KEY, DiskMoveAttachmentArgs::class.java)
        if (args == null) {
            // В отладочной сборке отсутствие аргументов приводит к падению, иначе только логируется
            val error = IllegalArgumentException("Required value was null")
            if (isDebug()) throw error
            Timber.e(error)
        }
        /**
         * When the arguments are missing, the factory yields null instead of a fragment.
         */
        args?.let { DiskHostFragment.newInstance(it) }
    }),
    fadeInFadeOutBehaviour()
), SelfThemedActivity {

    // Rebuilt on each read from the docviewDiskMoveAttachmentActivityTheme attribute.
    override val themeRes: Int
        get() = ThemeContextBuilder(this, R.attr.docviewDiskMoveAttachmentActivityTheme)
            .buildThemeRes()

    companion object {
        // Must match on both the writing side (createIntent) and the reading side (the content
        // factory), or the args come back null.
        private const val ARGS_KEY: String = "DiskMoveAttachmentActivity.ARGS_KEY"

        /**
         * Метод создаёт intent для открытия экрана перемещения файлов в Диске.
         *
         * @param context контекст.
         * @param args набор аргументов для открытия экрана.
         *
         */
        internal fun createIntent(context: Context, args: DiskMoveAttachmentArgs): Intent {
            val intent = Intent(context, DiskMoveAttachmentActivity::class.java)
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
            // non-Activity context, such as the application context.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(ARGS_KEY, args)
            return intent
        }
    }
}
