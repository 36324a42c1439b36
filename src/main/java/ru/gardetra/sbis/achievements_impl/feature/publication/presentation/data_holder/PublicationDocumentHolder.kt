/*
 * Keeps the publication settings being edited and turns them into LiveData for the checkboxes and
 * the Done button. setInitialValue seeds a state flow, and switchPublishInfoState replaces it with
 * a copy that has one flag inverted. Every exposed LiveData derives from currentPublishSettings,
 * which emits nothing until a non-null value is set. The comment and estimate states combine their
 * stored flag with whether any audience is selected. Mapped LiveData only computes while observed,
 * so the write-back that clears those two flags runs only when areAllowCheckboxesEnabled or one of
 * its mediators has an active observer.
 */
package ru.gardetra.sbis.achievements_impl.feature.publication.presentation.data_holder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import ru.gardetra.sbis.achievements_impl.feature.publication.di.PublicationScope
import ru.gardetra.sbis.achievements_impl.feature.publication.domain.entity.PublishSettings
import ru.gardetra.sbis.achievements_impl.feature.publication.presentation.screen_state.PublicationOpenType
import javax.inject.Inject

@PublicationScope
internal class PublicationDocumentHolder @Inject constructor(
    private val publishSettings: PublishSettings?,
    private val publicationOpenType: PublicationOpenType
) : PublicationHolder {

    /**
     * Stays null until setInitialValue, and filterNotNull keeps that null from reaching observers.
     */
    private val _currentPublishSettings = MutableStateFlow<PublishSettings?>(null)
    override val currentPublishSettings: LiveData<PublishSettings> = _currentPublishSettings.filterNotNull().asLiveData()

    override fun setInitialValue(settings: PublishSettings) {
        _currentPublishSettings.value = settings
    }

    override fun switchPublishInfoState(switcher: Switcher) {
        // Before setInitialValue this is null, so a switch is silently ignored.
        val currentData = _currentPublishSettings.value
        currentData?.let {
            _currentPublishSettings.value = when (switcher) {
                Switcher.SWITCH_SENDER -> currentData.copy(publishSender = !currentData.publishSender)
                Switcher.SWITCH_RECEIVER -> currentData.copy(publishRecipients = !currentData.publishRecipients)
                Switcher.SWITCH_DEPARTMENT -> {
                    val updatedData = currentData.copy(publishRecipientsDepartment = !currentData.publishRecipientsDepartment)
                    updatedData
                }
                Switcher.SWITCH_ALLOW_COMMENT -> currentData.copy(publishAllowComment = !currentData.publishAllowComment)
                Switcher.SWITCH_ALLOW_ESTIMATE -> currentData.copy(publishAllowEstimate = !currentData.publishAllowEstimate)
            }
        }
    }

    // Without any audience selected, comments and estimates are switched off as well.
    override val areAllowCheckboxesEnabled: LiveData<Boolean> = currentPublishSettings.map {
        val isEnabled = with(it) {
            publishSender || publishRecipients || publishRecipientsDepartment
        }
        if (!isEnabled) {
            // Writing back re-emits into this same mapping, and the loop ends because StateFlow
            // drops equal values. For example, with all audiences false and comment true, one copy
            // with comment false is emitted, and the next pass produces an equal copy that is not
            // emitted.
            _currentPublishSettings.value = _currentPublishSettings.value?.copy(
                publishAllowComment = false,
                publishAllowEstimate = false
            )
        }
        isEnabled
    }

    /**
     * With CHANGE_SETTINGS_ONLY, Done shows only while the edits differ from the injected
     * settings; toggling sender twice hides it again, and a null injected value keeps it visible.
     */
    override val isButtonDoneVisible: LiveData<Boolean> = currentPublishSettings.map {
        when (publicationOpenType) {
            PublicationOpenType.UPDATE_DOCUMENT -> true
            PublicationOpenType.CHANGE_SETTINGS_ONLY -> it != publishSettings
        }
    }

    override val isSenderChecked: LiveData<Boolean> = currentPublishSettings.map { it.publishSender }
    override val isReceiverChecked: LiveData<Boolean> = currentPublishSettings.map { it.publishRecipients }
    override val isReceiverDepartmentChecked: LiveData<Boolean> = currentPublishSettings.map { it.publishRecipientsDepartment }

    /**
     * Both sources are needed because either can change alone, and an enabled state that has not
     * yet emitted counts as false; distinctUntilChanged suppresses the repeated value when both
     * fire for one change.
     */
    override val isAllowCommentChecked: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(currentPublishSettings) { settings ->
            value = settings.publishAllowComment && areAllowCheckboxesEnabled.value == true
        }
        addSource(areAllowCheckboxesEnabled) { isEnabled ->
            value = isEnabled && currentPublishSettings.value?.publishAllowComment == true
        }
    }.distinctUntilChanged()

    /**
     * Same combination as the comment checkbox, applied to the estimate flag.
     */
    override val isAllowEstimateChecked: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(currentPublishSettings) { settings ->
            value = settings.publishAllowEstimate && areAllowCheckboxesEnabled.value == true
        }
        addSource(areAllowCheckboxesEnabled) { isEnabled ->
            value = isEnabled && currentPublishSettings.value?.publishAllowEstimate == true
        }
    }.distinctUntilChanged()
}
