/*
 * Reads the arguments written by CompensationDialogFragmentCreator in onCreate and hands them to a
 * Dagger component factory, then injects the fragment. Along with the arguments, the factory gets
 * a lambda that binds a given view into a CompensationViewImpl and keeps it in viewImpl.
 * onCreateView only inflates the layout. Person is required, and chain id, vacation types, ext
 * days and date may reach the factory as null.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.joda.time.LocalDate
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog.di.DaggerCompensationComponent
import ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog.ui.CompensationViewImpl
import ru.gardetra.sbis.calendar.events.vacation.view.databinding.CompensationFragmentBinding
import ru.gardetra.sbis.wtm_doc.generated.ExtDaysNodeDto
import java.util.UUID

class CompensationFragment : BaseFragment() {

    private var viewImpl: CompensationViewImpl? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerCompensationComponent.factory().create(
            this,
            {
                // ENABLED falls back to true when there are no arguments, which matches the
                // creator's default.
                CompensationViewImpl(
                    CompensationFragmentBinding.bind(it),
                    arguments?.getBoolean(ENABLED) ?: true
                ).also { impl -> viewImpl = impl }
            },
            arguments?.let {
                // On API 33 and up the typed getSerializable is used; on older versions the
                // untyped one is cast. The !! makes onCreate throw when arguments or the person
                // UUID are missing.
                if (Build.VERSION.SDK_INT >= 33) it.getSerializable(PERSON, UUID::class.java)
                else it.getSerializable(PERSON) as? UUID
            }!!,
            if (arguments?.containsKey(CHAIN_ID) == true) arguments?.getLong(CHAIN_ID) else null,
            arguments?.getLongArray(VAC_TYPES)?.toList()?.let {
                arrayListOf<Long>().apply { addAll(it) }
            },
            arguments?.getParcelableArrayList<ExtDaysNodeDto>(EXT_DAYS),
            arguments?.let {
                // Without arguments or a DATE entry the factory receives a null date.
                if (Build.VERSION.SDK_INT >= 33) it.getSerializable(DATE, LocalDate::class.java)
                else it.getSerializable(DATE) as? LocalDate
            }
        ).injector().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflated root is not attached to the container here, so the fragment framework
        // attaches it.
        return CompensationFragmentBinding.inflate(inflater).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {
        /**
         * These keys must stay identical to the ones the creator writes, or the values read back
         * will be absent.
         */
        const val PERSON = "person"
        const val VAC_TYPES = "vac_types"
        const val EXT_DAYS = "ext_days"
        const val DATE = "date"
        const val CHAIN_ID = "chainId"
        const val ENABLED = "enabled"
    }

}
