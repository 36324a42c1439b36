/*
 * Calendar settings screen. onCreate builds the Dagger settings component from the shared calendar
 * component and this fragment, along with a factory that wraps a view in CalendarSettingsViewImpl,
 * then injects the fragment. onCreateView only inflates the layout. Creator is the parcelable
 * factory that dialog containers call to build the fragment with its profile argument.
 */
package ru.gardetra.sbis.calendar.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.settings.di.DaggerCalendarSettingsComponent
import ru.gardetra.sbis.calendar.settings.databinding.CalendarSettingsFragmentBinding
import ru.gardetra.sbis.calendar.settings.ui.CalendarSettingsViewImpl
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

/**
 * Фрагмент настроек календаря.
 */
class CalendarSettingsFragment : BaseFragment() {

    companion object {
        private const val ARG_PROFILE_UUID = "PROFILE_UUID_KEY"

        /**
         * The class name serves as the fragment tag. The show functions register dialogs under it
         * and check for it before opening a second copy.
         */
        internal val SCREEN_TAG = CalendarSettingsFragment::class.java.name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs in onCreate, before onCreateView, so injected members exist by the time a
        // view does. The view factory binds the layout binding to whatever view it is handed.
        DaggerCalendarSettingsComponent.factory()
            .create(
                CalendarCommonComponent.getInstance(requireContext()),
                this,
                { view -> CalendarSettingsViewImpl(CalendarSettingsFragmentBinding.bind(view)) }
            )
            .injector()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.calendar_settings_fragment, container, false)
    }

    @Parcelize
    class Creator(
        private val profileUuid: UUID?
    ) : ContentCreatorParcelable {
        override fun createFragment(): Fragment =
            CalendarSettingsFragment().apply {
                // A null profileUuid is stored as is under ARG_PROFILE_UUID. Nothing in this class
                // reads the argument back.
                arguments = Bundle().apply { putSerializable(ARG_PROFILE_UUID, profileUuid) }
            }
    }
}
