/*
 * Adapts a VersioningDebugActivator into a function that takes a host context and a debug-build
 * flag and returns a versioning debug fragment titled from the host's resources.
 */
package ru.gardetra.sbis.settings_screen.content.common_item

import android.content.Context

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.version_checker_decl.VersioningDebugActivator

private class VersioningDebugFragmentFactory(
    private val versioningDebugActivator: VersioningDebugActivator
) : Function2<Context, Boolean, Fragment> {

    /**
     * The title string is resolved from the passed host on each call rather than once at
     * construction.
     */
    override operator fun invoke(host: Context, isDebugBuildProject: Boolean): Fragment = versioningDebugActivator.createVersioningDebugFragment(
        isDebugBuildProject,
        host.getString(ru.gardetra.sbis.version_checker_decl.R.string.versioning_decl_settings_update_debug_title)
    )
}
