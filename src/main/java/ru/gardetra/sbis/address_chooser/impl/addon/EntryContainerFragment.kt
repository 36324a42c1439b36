/*
 * Hosts child entry fragments in a vertical container view and turns the shared view model's save
 * results into feature results. onCreate reads the input params, seeds the activity-scoped view
 * model with the initial data and builds an EntryManager over the child fragment manager.
 * onViewCreated adds entries only on first creation, then collects save results for the lifetime
 * of the view. Each result becomes Success, ValidationError or Cancelled and is passed to
 * EntryContainerContract.setResult. onDestroy clears and drops the manager.
 */
package ru.gardetra.sbis.address_chooser.impl.addon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.gardetra.sbis.address_chooser.api.feature.addon.EntryValidationErrorHandler
import ru.gardetra.sbis.address_chooser.impl.addon.viewmodel.EntryContainerViewModel
import timber.log.Timber

/**
 * Container fragment that hosts multiple entry fragments.
 *
 * Responsibilities:
 * - Create and manage entry fragments from factories
 * - Pass initial data to the container view model
 * - Report save results to the feature
 */
internal class EntryContainerFragment : Fragment() {

    private val logger by lazy { Timber.tag(TAG) }

    // Error handler as lazy property
    private val errorHandler: EntryValidationErrorHandler by lazy {
        // Built on first use, which is the first Error result with a non-empty error list, so the
        // factory runs at most once per fragment instance.
        EntryContainerContract.getInputParams(this).validationErrorHandlerFactory.create()
    }

    // Activity-scoped view model shared with the entries
    private val containerViewModel: EntryContainerViewModel by activityViewModels()

    /**
     * Entry manager for fragment lifecycle.
     */
    private var entryManager: EntryManager? = null

    /**
     * The container view hosting entries.
     */
    private var containerView: EntryContainerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val inputParams = EntryContainerContract.getInputParams(this)
        logger.d("onCreate: initializing with ${inputParams.factories.size} factories")
        logger.d("onCreate: initializing with ${inputParams.initialData.size} initial data entries")

        // Runs on every onCreate, including recreation while the activity-scoped model still holds
        // earlier state, so initializeWithData can receive the same data more than once.
        containerViewModel.initializeWithData(inputParams.initialData)

        val manager = EntryManager(
            inputParams.factories,
            childFragmentManager,
            containerViewModel
        )
        entryManager = manager
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val containerView = EntryContainerView(requireContext())
        this.containerView = containerView
        return containerView
    }

    override fun onDestroyView() {
        // The view is released here because it does not outlive the fragment's view, while the
        // fragment itself may stay alive.
        containerView = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // On restore the child fragment manager brings back the entry fragments itself, so adding
        // them again would duplicate them.
        if (savedInstanceState == null) {
            setupEntries()
        }
        setupSaveResultsObserver()
    }

    override fun onDestroy() {
        logger.d("onDestroy: cleaning up")
        // The manager is created in onCreate and outlives individual views, so it is released here
        // rather than in onDestroyView.
        entryManager?.clear()
        entryManager = null
        super.onDestroy()
    }

    /**
     * Sets up entry fragments in the container.
     */
    private fun setupEntries() {
        logger.d("setupEntries: starting entry setup")

        // onCreateView has already set containerView, so entries are attached to its inner
        // entriesContainer.
        containerView?.let { view ->
            entryManager?.setupEntries(view.entriesContainer)
        }
    }

    /**
     * Sets up observer for save results from the container.
     */
    private fun setupSaveResultsObserver() {
        logger.d("setupSaveResultsObserver: starting observer")
        // This scope is cancelled at onDestroyView, so the loop stops with each view and is
        // started again for the next one.
        viewLifecycleOwner.lifecycleScope.launch {
            for (result in containerViewModel.saveResults) {
                logger.d("setupSaveResultsObserver: received result $result")
                val featureResult = when (result) {
                    is EntryContainerViewModel.SaveResult.Success -> {
                        logger.d("success with ${result.results.size} results")
                        EntryContainerFeature.Result.Success(result.results)
                    }
                    is EntryContainerViewModel.SaveResult.Error -> {
                        logger.e("validation error with ${result.validationErrors.size} errors")
                        // Pass validation errors to the error handler
                        if (result.validationErrors.isNotEmpty()) {
                            errorHandler.handleValidationErrors(requireContext(), result.validationErrors)
                        }
                        EntryContainerFeature.Result.ValidationError
                    }
                    EntryContainerViewModel.SaveResult.Cancelled -> {
                        logger.d("setupSaveResultsObserver: cancelled")
                        EntryContainerFeature.Result.Cancelled
                    }
                }

                // Runs once per received result, so several saves produce several setResult calls.
                EntryContainerContract.setResult(this@EntryContainerFragment, featureResult)
            }
        }
    }

    companion object {
        private const val TAG: String = "AddrChooserAddon"
    }
}
