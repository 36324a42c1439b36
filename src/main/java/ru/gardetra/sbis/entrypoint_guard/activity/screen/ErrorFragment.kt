/*
 * Shows the initialization error screen: a stub with a restart-app image, a generic message and
 * the error text taken from the arguments, plus a button that restarts the application through the
 * entry point guard.
 */
package ru.gardetra.sbis.entrypoint_guard.activity.screen

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubView
import ru.gardetra.sbis.design.stubview.StubViewImageType
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard
import ru.gardetra.sbis.entrypoint_guard.R

/**
 * Экран ошибки инициализации приложения по умолчанию. Кнопка перезапускает приложение.
 */
internal class ErrorFragment : Fragment(R.layout.fragment_error) {

    companion object {
        private const val ARG_ERROR = "error"

        /**
         * The error text travels in the arguments bundle, so it survives recreation of the
         * fragment by the framework. An instance made without this factory has no arguments, and
         * requireArguments then throws in onViewCreated.
         */
        fun newInstance(error: String): Fragment = ErrorFragment().apply {
            arguments = bundleOf(ARG_ERROR to error)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both views are looked up as nullable, so a layout without either id just skips that
        // part. A missing error argument becomes an empty details string.
        view.findViewById<StubView?>(R.id.entrypoint_guard_stub)?.content = ImageStubContent(
            imageType = StubViewImageType.RESTART_APP,
            message = getString(R.string.entrypoint_guard_unknown_error),
            details = requireArguments().getString(ARG_ERROR).orEmpty()
        )
        view.findViewById<TextView?>(R.id.entrypoint_guard_close)?.apply {
            setText(R.string.entrypoint_guard_button_title)
            setOnClickListener { EntryPointGuard.restartApp("Init failure. User tap restart button") }
        }
    }
}
