/*
 * Implements StatusFeature. The fragment and intent factories create StatusFragment and
 * StatusActivity directly. statusDataSource is fetched through the plugin's singleton component.
 */
package ru.gardetra.sbis.status.contract

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.person_decl.status.bl.StatusDataSource
import ru.gardetra.sbis.status.ActivityStatusPlugin
import ru.gardetra.sbis.status.application.StatusSingletonComponent
import ru.gardetra.sbis.status.presentation.modules.userstatus.view.activity.StatusActivity
import ru.gardetra.sbis.status.presentation.modules.userstatus.view.fragment.StatusFragment

class StatusFeatureImpl : StatusFeature {

    /**
     * The component is read through a getter instead of being stored, so constructing this class
     * never touches it. It is read again on each access to statusDataSource.
     */
    private val statusSingletonComponent: StatusSingletonComponent
        get() = ActivityStatusPlugin.statusSingletonComponent

    override fun createStatusChooserFragment(withNavigation: Boolean): Fragment =
        StatusFragment.newInstance(withNavigation)

    override fun createStatusChooserIntent(context: Context): Intent =
        Intent(context, StatusActivity::class.java)

    override val statusDataSource: StatusDataSource
        get() = statusSingletonComponent.getStatusDataSource()
}
