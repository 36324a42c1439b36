/*
 * Hosts one employee's business card screens. It builds its view component on attach, creates its
 * controller on create and supplies a bare container view that the router fills. The order is
 * required: onAttach sets controllerInjector and onCreate reads it, and an earlier read would
 * throw for an uninitialized lateinit property. The person UUID travels in the arguments bundle
 * written by newInstance.
 */
package ru.gardetra.sbis.business_card_host.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.business_card_host.BusinessCardHostPlugin
import ru.gardetra.sbis.business_card_host.R
import ru.gardetra.sbis.business_card_host.di.view.BusinessCardHostInjector
import ru.gardetra.sbis.business_card_host.di.view.DaggerBusinessCardHostViewComponent

/**
 * Хост визиток сотрудника: показывает его единственную визитку или список визиток.
 */
internal class BusinessCardHostFragment : Fragment() {

    @Inject
    lateinit var controllerInjector: BusinessCardHostInjector

    private val personUuid: UUID by lazy {
        // Read lazily from the arguments. A fragment built without newInstance has no arguments,
        // so requireArguments throws IllegalStateException, and a value that is not a UUID fails
        // the cast.
        requireArguments().getSerializable(PERSON_UUID) as UUID
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaggerBusinessCardHostViewComponent.factory().create(
            BusinessCardHostPlugin.singletonComponent,
            this,
            lifecycleScope,
            R.id.business_card_host_fragment_container_id,
            personUuid
        ).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        controllerInjector.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FrameLayout(inflater.context).apply {
        // This id is the same container id given to the view component in onAttach, so
        // replacements made for this fragment land in this view.
        id = R.id.business_card_host_fragment_container_id
    }

    companion object {

        private const val PERSON_UUID = "BUSINESS_CARD_HOST_PERSON_UUID"

        /** Создать хост визиток сотрудника [personUuid]. */
        fun newInstance(personUuid: UUID): BusinessCardHostFragment =
            BusinessCardHostFragment().apply {
                arguments = Bundle().apply { putSerializable(PERSON_UUID, personUuid) }
            }
    }
}
