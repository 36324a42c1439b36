/*
 * Implements the feature interface by handing the UUID straight to the UI classes' factories,
 * giving callers either a ready launch Intent or a new fragment.
 */
package ru.gardetra.sbis.clients_representative_create.feature

import android.content.Context
import android.content.Intent

import java.util.UUID

import ru.gardetra.sbis.clients_representative_create.RepresentativeCreateFeature
import ru.gardetra.sbis.clients_representative_create.ui.RepresentativeCreateActivity
import ru.gardetra.sbis.clients_representative_create.ui.RepresentativeCreateFragment

class RepresentativeCreateFeatureImpl : RepresentativeCreateFeature {

    /**
     * Returns an Intent only; the caller must start the activity.
     */
    override fun getRepresentativeCreateActivity(context: Context, uuid: UUID): Intent {
        return RepresentativeCreateActivity.getIntent(context, uuid)
    }

    override fun getRepresentativeCreateFragment(uuid: UUID): RepresentativeCreateFragment {
        return RepresentativeCreateFragment.newInstance(uuid)
    }
}
