/*
 * Shows EsiaFragment inside a full dialog and relays its result to the host. onCreate sets the
 * dialog theme and starts listening on the child fragment manager. onCreateView supplies the
 * container, and onViewCreated puts the page fragment into it on first creation. When the child
 * posts its result, the same bundle is posted again to the parent fragment manager under the
 * dialog's own key, and the dialog closes.
 */
package ru.gardetra.sbis.auth_social.web.esia.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentContainerView
import ru.gardetra.sbis.auth_social.R
import ru.gardetra.sbis.auth_social.esia.presentation.EsiaFragment

/**
 * Диалог авторизации через Госуслуги: показывает [EsiaFragment] и передает его результат
 * хосту под ключом "SF_ESIA_RESULT".
 */
class EsiaDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AuthSocialDialogTheme)
        // The listener is tied to this fragment's lifecycle and is set again on every onCreate, so
        // a recreated dialog still relays. The child page must post under exactly this key, or
        // nothing is forwarded.
        childFragmentManager.setFragmentResultListener(SOCIAL_FEATURE_RESULT, this) { _, bundle ->
            parentFragmentManager.setFragmentResult(ESIA_RESULT, bundle)
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentContainerView(inflater.context).apply { id = R.id.auth_social_esia_container }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A restored dialog keeps the page fragment that was restored with it.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.auth_social_esia_container, EsiaFragment())
                .commit()
        }
    }

    private companion object {
        const val SOCIAL_FEATURE_RESULT = "SOCIAL_FEATURE_RESULT"
        const val ESIA_RESULT = "SF_ESIA_RESULT"
    }
}
