/*
 * Fragment that keeps a RegistrationUseCase in its arguments, builds a Dagger component from
 * itself and that use case in onCreate, and receives RegistrationController through field
 * injection. create packs the use case into the arguments. onCreate reads it back, falling back to
 * Undefined, and must run before anything touches controller. The view is inflated from a fixed
 * layout.
 */
package ru.gardetra.sbis.e_signatures.registration.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import javax.inject.Inject
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.e_signatures.R
import ru.gardetra.sbis.e_signatures.registration.di.DaggerRegistrationDiComponent
import ru.gardetra.sbis.e_signatures.registration.domain.RegistrationUseCase
import ru.gardetra.sbis.e_signatures.registration.mvi.RegistrationController
import ru.gardetra.sbis.e_signatures.registration.ui.RegistrationContract.Companion.REGISTRATION_USE_CASE_KEY

/**
 * Фрагмент регистрации ЭП.
 */
internal class RegistrationFragment : Fragment() {

    /**
     * Контроллер.
     */
    @Inject
    lateinit var controller: RegistrationController

    /**
     * Инициализация di-контейнера.
     */
    private fun initDi(useCase: RegistrationUseCase) {
        // A component is created per fragment instance with the fragment and the use case as
        // inputs; inject fills controller, which stays uninitialised until this runs.
        DaggerRegistrationDiComponent.factory()
            .create(this, useCase)
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments survive recreation, so the same use case is recovered after a configuration
        // change.
        val useCase = arguments?.getParcelableUniversally(
            REGISTRATION_USE_CASE_KEY,
            RegistrationUseCase::class.java
        ) ?: RegistrationUseCase.Undefined
        initDi(useCase)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.esigns_registration_fragment, container, false)
    }

    companion object {
        /**
         * Tag under which RegistrationActivity adds this fragment.
         */
        const val TAG = "REGISTRATION_FRAGMENT_TAG"

        /**
         * Создаёт экземпляр [RegistrationFragment].
         */
        fun create(useCase: RegistrationUseCase): Fragment = RegistrationFragment().apply {
            arguments = Bundle().apply {
                putParcelable(REGISTRATION_USE_CASE_KEY, useCase)
            }
        }
    }
}
