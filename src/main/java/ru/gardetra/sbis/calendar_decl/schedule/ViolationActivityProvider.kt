package ru.gardetra.sbis.calendar_decl.schedule

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.util.UUID
import ru.gardetra.sbis.plugin_struct.feature.Feature

interface ViolationActivityProvider : Feature {
    /**
     * Shows the violation screen through the given manager; the getter below instead returns the
     * fragment for the caller to place.
     */
    fun showViolationDocumentFragment(screenType: ViolationScreenType, fragmentManager: FragmentManager)
    fun getViolationDocumentFragment(screenType: ViolationScreenType): Fragment

    /** Интент карточки нарушения документа [documentUuid] по событию [eventUuid]. */
    fun getViolationDetailsIntent(documentUuid: UUID, eventUuid: UUID?): Intent

    /** Интент списка нарушений типа [violationType] с [startDate] по [endDate] с заголовком [title]. */
    fun getViolationsListIntent(startDate: String, endDate: String, violationType: String, title: String?, eventUuid: UUID?): Intent
}
