package ru.gardetra.sbis.base_components.util

import android.content.Context
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.base_components.BaseProgressDialogFragment

/**
 * Показ и скрытие диалога ожидания.
 */
object DialogUtil {

    private const val PROGRESS_DIALOG_TAG = "DialogUtil.PROGRESS_DIALOG_TAG"

    /** Показывает диалог ожидания в [fragmentManager], если он ещё не показан. */
    fun showProgressDialog(context: Context, fragmentManager: FragmentManager) {
        if (fragmentManager.findFragmentByTag(PROGRESS_DIALOG_TAG) != null || fragmentManager.isStateSaved) return
        BaseProgressDialogFragment.newInstance(false).apply {
            init(null, context.getString(ru.gardetra.sbis.design.R.string.design_please_wait))
        }.showNow(fragmentManager, PROGRESS_DIALOG_TAG)
    }

    /** Скрывает диалог ожидания в [fragmentManager]. */
    fun hideProgressDialog(fragmentManager: FragmentManager) {
        (fragmentManager.findFragmentByTag(PROGRESS_DIALOG_TAG) as? BaseProgressDialogFragment)?.dismissAllowingStateLoss()
    }
}
