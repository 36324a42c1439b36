/*
 * Defines how the screen uses the holder. Callers seed it once with setInitialValue, invert single
 * flags through switchPublishInfoState, and observe the LiveData fields for current settings,
 * checkbox states and Done visibility.
 */
package ru.gardetra.sbis.achievements_impl.feature.publication.presentation.data_holder

import androidx.lifecycle.LiveData
import ru.gardetra.sbis.achievements_impl.feature.publication.domain.entity.PublishSettings

internal interface PublicationHolder {

    val currentPublishSettings: LiveData<PublishSettings>
    val isButtonDoneVisible: LiveData<Boolean>
    val areAllowCheckboxesEnabled: LiveData<Boolean>
    val isSenderChecked: LiveData<Boolean>
    val isReceiverChecked: LiveData<Boolean>
    val isReceiverDepartmentChecked: LiveData<Boolean>
    val isAllowCommentChecked: LiveData<Boolean>
    val isAllowEstimateChecked: LiveData<Boolean>

    fun setInitialValue(settings: PublishSettings)

    fun switchPublishInfoState(switcher: Switcher)
}
