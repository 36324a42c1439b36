/*
 * Reads the argument Bundle written by AdditionalDaysDialogFragmentCreator, feeds the values into
 * a Dagger component and injects the fragment in onCreate, before any view exists. The view
 * implementation is built later through viewFactory, which binds the layout inflated in
 * onCreateView and keeps the result in viewImpl.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.additional_days

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.util.UUID
import org.joda.time.LocalDate
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.calendar.events.vacation.view.additional_days.di.DaggerAdditionalDaysComponent
import ru.gardetra.sbis.calendar.events.vacation.view.additional_days.ui.AdditionalDaysViewImpl
import ru.gardetra.sbis.calendar.events.vacation.view.databinding.AdditionalDaysFragmentBinding
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysNodeDto

class AdditionalDaysFragment : BaseFragment() {

    companion object {
        const val PERSON = "person"
        const val VAC_TYPES = "vac_types"
        const val EXT_DAYS = "ext_days"
        const val DATE = "date"
        const val VAC_MODE = "vac_mode"
        const val CHAIN_ID = "chainId"
        const val ENABLED = "enabled"
    }

    private var viewImpl: AdditionalDaysViewImpl? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val factory = DaggerAdditionalDaysComponent.factory()
        // PERSON is mandatory. The !! throws if the arguments are missing or the value is not a
        // UUID. API 33 and above use the typed getSerializable, and older versions cast the result
        // of the deprecated overload.
        val personUuid = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(PERSON, UUID::class.java)
            } else {
                @Suppress("deprecation")
                it.getSerializable(PERSON) as? UUID
            }
        }!!

        val chainId = arguments?.let {
            // getLong returns 0 for a missing key, so containsKey is what separates "no chain"
            // (null) from a real id.
            if (it.containsKey(CHAIN_ID)) it.getLong(CHAIN_ID) else null
        }

        // vacTypes, extDaysTree and date stay null when their key is absent. They are passed to
        // the component as null in that case.
        val vacTypes = arguments?.getLongArray(VAC_TYPES)?.toList()?.toCollection(ArrayList<Long>())
        val extDaysTree = arguments?.getParcelableArrayList<ExtDaysNodeDto>(EXT_DAYS)
        val date = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(DATE, LocalDate::class.java)
            } else {
                @Suppress("deprecation")
                it.getSerializable(DATE) as? LocalDate
            }
        }

        // When VAC_MODE is missing, or when the arguments are missing, the mode falls back to
        // EXT_DAYS.
        val vacMode = arguments?.getParcelableUniversally(VAC_MODE, VacMode::class.java) ?: VacMode.EXT_DAYS

        factory.create(
            fragment = this,
            viewFactory = { view ->
                AdditionalDaysViewImpl(
                    binding = AdditionalDaysFragmentBinding.bind(view),
                    enabled = arguments?.getBoolean(ENABLED, true) ?: true
                ).also { viewImpl = it }
            },
            personUUID = personUuid,
            chainId = chainId,
            vacTypes = vacTypes,
            extDays = extDaysTree,
            date = date,
            mode = vacMode
        ).injector().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is inflated without a container. viewFactory later calls bind on this same
        // root rather than inflating again.
        val binding = AdditionalDaysFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

}
