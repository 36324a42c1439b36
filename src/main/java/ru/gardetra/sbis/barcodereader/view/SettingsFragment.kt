/*
 * Shows the scanner settings screen through data binding over the shared ScannerSettings instance.
 * The settings object is fetched in onAttach, which runs before onCreateView binds it into a
 * ScannerSettingsViewState. Settings are saved on every onPause. The binding exists only from
 * onCreateView until onDestroyView clears it.
 */
package ru.gardetra.sbis.barcodereader.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.barcodereader.core.ScannerSettings
import ru.gardetra.sbis.barcodereader.databinding.BarcodereaderScannerSettingsBinding
import ru.gardetra.sbis.barcodereader.viewmodel.ScannerSettingsViewState

/**
 *  Fragment для настроек сканера
 *
 */
class SettingsFragment : Fragment() {

    private var _binding: BarcodereaderScannerSettingsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Set in onAttach; onCreateView and onPause read it, and reading it before onAttach throws.
     */
    private lateinit var settings: ScannerSettings

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val logger = PerformanceLogger(this::class.java.simpleName, "onCreateView")

        _binding = BarcodereaderScannerSettingsBinding.inflate(inflater, container, false)
        val view = binding.root

        if (activity != null) {
            // Skipped while detached from an activity, leaving the layout without a settings
            // variable.
            binding.settings = ScannerSettingsViewState(settings)
        }

        logger.endTimestamp()
        return view
    }

    override fun onAttach(context: Context) {
        val logger = PerformanceLogger(this::class.java.simpleName, "onAttach")

        super.onAttach(context)

        settings = ScannerSettings.getInstance(context)

        logger.endTimestamp()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        val logger = PerformanceLogger(this::class.java.simpleName, "onActivityCreated")

        // Uses binding, so it relies on onCreateView having already run; the toolbar's navigation
        // button hands control to the activity's back handling.
        binding.settingsToolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        super.onActivityCreated(savedInstanceState)

        logger.endTimestamp()
    }

    override fun onPause() {
        val logger = PerformanceLogger(this::class.java.simpleName, "onPause")

        if (activity != null) {
            settings.save()
        }
        super.onPause()

        logger.endTimestamp()
    }

    override fun onDestroyView() {
        val logger = PerformanceLogger(this::class.java.simpleName, "onDestroyView")

        super.onDestroyView()
        // Cleared after super so the fragment keeps no reference to the destroyed view hierarchy.
        _binding = null

        logger.endTimestamp()
    }

    companion object {

        /**
         * Создания экземпляра фрагмента настроек
         * @return Экземпляр фрагмента настроек
         */
        fun newInstance(): SettingsFragment {
            return SettingsFragment()
        }
    }
}
