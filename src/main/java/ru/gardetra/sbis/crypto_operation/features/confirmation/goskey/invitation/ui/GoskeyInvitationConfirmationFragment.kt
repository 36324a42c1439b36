/*
 * Shows the Goskey invitation step of a confirmation flow. onCreate looks up activation
 * dependencies in the nearest parent fragment or activity that holds a ComponentImpl, then injects
 * the controller factory with those dependencies and the QR content argument. onCreateView
 * inflates the binding, and onViewCreated creates the controller with a view built on that
 * binding. If the dependencies or the binding are missing, the error is logged and the fragment
 * closes itself. onDestroyView drops both the controller and the binding, and the next
 * onViewCreated builds them again.
 */
package ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.invitation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import java.util.Date
import javax.inject.Inject
import ru.gardetra.sbis.crypto_common.exception_utils.getNpe
import ru.gardetra.sbis.crypto_common.log_utils.log
import ru.gardetra.sbis.crypto_operation.component.ComponentImpl
import ru.gardetra.sbis.crypto_operation.databinding.CryopConfirmationGoskeyInvitationContentBinding
import ru.gardetra.sbis.crypto_operation.features.activation.di.ActivationDependencies
import ru.gardetra.sbis.crypto_operation.features.confirmation.ConfirmationFragment
import ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.invitation.di.DaggerGoskeyInvitationDiComponent
import ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.invitation.di.GoskeyInvitationControllerAssistedFactory
import ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.invitation.mvi.GoskeyInvitationController
import ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.invitation.mvi.GoskeyInvitationView

/**
 * Подтверждение операции приглашением в Госключ: кнопка перехода в приложение и QR-код.
 */
internal class GoskeyInvitationConfirmationFragment : ConfirmationFragment() {

    /**
     * Set by the Dagger component in onCreate, and left uninitialized when no dependencies were
     * found.
     */
    @Inject
    lateinit var controllerFactory: GoskeyInvitationControllerAssistedFactory

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: CryopConfirmationGoskeyInvitationContentBinding? = null
    private var controller: GoskeyInvitationController? = null

    /**
     * requireArguments throws when no arguments are set; create always sets them.
     */
    private val hasBackgroundProcessing: Boolean
        get() = requireArguments().getBoolean(HAS_BACKGROUND_PROCESSING_ARG)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dependencies = findActivationDependencies()
        // Closing and returning here skips injection, so controllerFactory stays uninitialized.
        if (dependencies == null) {
            log(getNpe(ActivationDependencies::class))
            close()
            return
        }
        // A missing QR argument is passed on as an empty string rather than null.
        DaggerGoskeyInvitationDiComponent
            .factory()
            .create(requireArguments().getString(QR_CONTENT_ARG).orEmpty(), dependencies)
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflatedBinding = CryopConfirmationGoskeyInvitationContentBinding.inflate(inflater, container, false)
        binding = inflatedBinding
        return inflatedBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If onCreate skipped injection, reading controllerFactory throws; the catch logs that as
        // well and closes the fragment.
        try {
            val actualBinding = binding ?: throw getNpe(CryopConfirmationGoskeyInvitationContentBinding::class)
            // The view is created through the lambda and reuses the binding captured at this
            // point.
            controller = controllerFactory.create(
                this,
                { GoskeyInvitationView(actualBinding) },
                hasBackgroundProcessing
            )
        } catch (exception: Throwable) {
            log(exception)
            close()
        }
    }

    override fun onDestroyView() {
        // Releasing both references keeps the fragment from holding the destroyed view tree.
        controller = null
        binding = null
        super.onDestroyView()
    }

    /** Зависимости активации из компонента криптооперации родительского экрана или активности. */
    private fun findActivationDependencies(): ActivationDependencies? {
        // Owners are checked nearest first: the parent fragment, its parent and so on, then the
        // activity. For a fragment inside A inside B, the order is A, B, activity, and the first
        // one yielding dependencies wins. With no parent fragment, only the activity is checked.
        val owners = generateSequence(parentFragment, Fragment::getParentFragment) + listOfNotNull(activity)
        return owners.firstNotNullOfOrNull { owner -> owner.componentOrNull()?.hostDiComponent?.activationDependencies() }
    }

    /**
     * The factory throws instead of creating, so only a ComponentImpl that already exists in the
     * owner's ViewModelStore is returned. runCatching turns that throw into null.
     */
    private fun ViewModelStoreOwner.componentOrNull(): ComponentImpl? = runCatching {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                throw IllegalArgumentException("Unexpected view model creation")
        })[ComponentImpl::class.java]
    }.getOrNull()

    companion object {
        private const val QR_CONTENT_ARG = "GOSKEY_QR_CONTENT_ARG"
        private const val EXPIRATION_DATE_ARG = "GOSKEY_EXPIRATION_DATE_ARG"
        private const val HAS_BACKGROUND_PROCESSING_ARG = "HAS_BACKGROUND_PROCESSING_ARG"

        /** Создать фрагмент приглашения для [qrContent]. */
        fun create(qrContent: String?, expirationDate: Date?, hasBackgroundProcessing: Boolean) =
            GoskeyInvitationConfirmationFragment().apply {
                // Each value goes into the arguments Bundle under its own key, and a null
                // qrContent or expirationDate is stored as null.
                arguments = Bundle().apply {
                    putString(QR_CONTENT_ARG, qrContent)
                    putSerializable(EXPIRATION_DATE_ARG, expirationDate)
                    putBoolean(HAS_BACKGROUND_PROCESSING_ARG, hasBackgroundProcessing)
                }
            }
    }
}
