/*
 * Base previewer fragment that keeps one Parcelable argument object. initArgs stores it in the
 * fragment arguments, onCreate restores it (preferring saved state), onSaveInstanceState writes it
 * back, and updateArgs replaces it at runtime, calling onArgsUpdated only on a change.
 */
package ru.gardetra.sbis.attachments.viewer.previewer

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.annotation.CallSuper
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common_views.OnSingleTapListener

/**
 * Same key for fragment arguments and saved state.
 */
private const val EXTRA_ARGS = "attachment_previewer_args"

/**
 * Базовый класс фрагментов предпросмотра вложений и печатных форм.
 */
abstract class AttachmentPreviewerFragment<A : Parcelable> : BaseFragment(), AttachmentPreviewerContent,
    OnSingleTapListener {

    lateinit var args: A
        private set

    fun initArgs(args: A) {
        arguments = Bundle().apply { putParcelable(EXTRA_ARGS, args) }
    }

    /**
     * Обновляет аргументы предпросмотра вложения.
     */
    fun updateArgs(newArgs: A) {
        // Needs onCreate to have run, or lateinit access throws; equality uses equals.
        val isChanged = args != newArgs
        args = newArgs
        if (isChanged) onArgsUpdated()
    }

    /**
     * Вызывается после обновления аргументов.
     * Предназначен для обработки изменений аргументов и отображения последних аргументов в UI.
     */
    @CallSuper
    open fun onArgsUpdated() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state wins, so args set through updateArgs survive recreation.
        val savedArgs = if (savedInstanceState != null && savedInstanceState.containsKey(EXTRA_ARGS)) {
            savedInstanceState.getParcelable<A>(EXTRA_ARGS)
        } else {
            requireArguments().getParcelable<A>(EXTRA_ARGS)
        }
        // Throws when initArgs was never called.
        args = requireNotNull(savedArgs)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(EXTRA_ARGS, args)
    }

    override fun onSingleTap(view: View) {
        switchImmersiveMode()
    }

}
