package ru.gardetra.sbis.feature_toggle_ui_registry.presentation.screen.registry

import ru.gardetra.sbis.entrypoint_guard.activity.FlexibleEntryPointActivity

/** Стартовая активити, содержащая в себе фрагмент [FeatureToggleRegistryFragment]. */
internal class FeatureToggleRegistryActivity : FlexibleEntryPointActivity<FeatureToggleRegistryActivity>({ activity, layout, bundleState ->
    bundleState ?: activity
        .supportFragmentManager
        .beginTransaction()
        .add(layout.id, FeatureToggleRegistryFragment.newInstance())
        .commit()
})
