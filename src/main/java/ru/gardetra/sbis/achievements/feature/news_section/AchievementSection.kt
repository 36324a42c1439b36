/*
 * Connects an achievement store to a sectioned list: user actions in list items become store
 * intents, and store states, merged with the attachment viewer's state, are turned into list items
 * off the main thread and pushed into the adapter. Loading may start at construction, depending on
 * the init mode. Subscriptions exist only between attachToView and detachFromView, held in one job
 * tied to the fragment's lifecycle scope. Store labels are handed to the attachment viewer during
 * the same window. The class also serves as the Android component the viewer attaches to, exposing
 * the host fragment, its activity and its child fragment manager.
 */
package ru.gardetra.sbis.achievements.feature.news_section

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import ru.gardetra.sbis.achievements.feature.news_section.di.AchievementSectionScope
import ru.gardetra.sbis.achievements.feature.news_section.store.AchievementSectionStore
import ru.gardetra.sbis.achievements.feature.news_section.store.Intent
import ru.gardetra.sbis.achievements.feature.news_section.ui.AchievementSectionAdapterImpl
import ru.gardetra.sbis.achievements.feature.news_section.ui.Model
import ru.gardetra.sbis.achievements.feature.news_section.ui.SectionContentActions
import ru.gardetra.sbis.achievements.feature.news_section.ui.SectionContentBuilder
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListState
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSection
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.cadres_docs_decl.achievements.achievement_section.AchievementSectionAdapter
import ru.gardetra.sbis.cadres_docs_decl.achievements.achievement_section.AchievementSectionController
import ru.gardetra.sbis.cadres_docs_decl.achievements.achievement_section.AchievementSectionInitMode

@AchievementSectionScope
internal class AchievementSection @Inject constructor(
    private val fragment: Fragment,
    private val store: AchievementSectionStore,
    internal val viewer: AttachmentCardListViewer,
    private val contentBuilder: SectionContentBuilder,
    initMode: AchievementSectionInitMode,
) : ListSection<UniversalBindingItem, AchievementSectionController, AchievementSectionAdapter>(
    controller = store,
    adapter = AchievementSectionAdapterImpl()
), AndroidComponent {

    private var subscriptionToDataJob: Job? = null

    /**
     * In Default mode loading starts as soon as the section is created, with the document UUID
     * from the init mode; Lazy sends no intent here.
     */
    init {
        when (initMode) {
            is AchievementSectionInitMode.Default -> store.accept(
                Intent.LoadAchievement(
                    initMode.documentUUID
                )
            )
            AchievementSectionInitMode.Lazy -> Unit // do nothing
        }
    }

    /**
     * Builds list items for one model. Each action callback only forwards an intent to the store,
     * so expansion and paging changes come back as a new state through the subscription in
     * attachToView.
     */
    private fun createContentByModel(model: Model): List<UniversalBindingItem> {
        return contentBuilder.createContent(
            model = model,
            viewer = viewer,
            actions = SectionContentActions(
                openCloseAttachments = { store.accept(Intent.ChangeExpandedAttachments) },
                openCloseEmployees = { store.accept(Intent.ChangeExpandedEmployees) },
                loadMoreEmployees = { store.accept(Intent.LoadMoreEmployees) },
                openCloseEmployeeComment = { employeeUuid ->
                    store.accept(
                        Intent.ChangeExpandedEmployeeComment(employeeUuid)
                    )
                }
            )
        )
    }

    override fun attachToView() {
        super.attachToView()
        viewer.attachToAndroidComponent(this)
        // Cancelling any previous job first keeps a repeated attach from leaving two subscriptions
        // rendering into the same adapter.
        subscriptionToDataJob?.cancel()
        subscriptionToDataJob = fragment.lifecycleScope.launch(Dispatchers.Main.immediate) {
            launch(Dispatchers.Main.immediate) {
                // combine emits only after both flows have emitted once, so the seeded empty
                // attachment state lets content appear before the viewer reports anything. Each
                // later change in either flow rebuilds the whole content.
                combine(
                    viewer.attachmentListStateFlow()
                        .onStart { emit(AttachmentListState(0, 0, 0)) },
                    store.states
                ) { attachmentsState, state ->
                    adapter.setContent(
                        // Контент рассчитывается вне UI-потока
                        withContext(Dispatchers.Default) {
                            // Only the attachment count from the viewer state reaches the model.
                            createContentByModel(state.toModel(attachmentsState.attachmentsCount))
                        }
                    )
                }.collect()
            }
            // Inherits Main.immediate from the parent, so labels are handled on the main thread.
            launch {
                store.labels.collect { label ->
                    label.handle(viewer)
                }
            }
        }
    }

    override fun detachFromView() {
        super.detachFromView()
        // Cancelling the parent job stops both child collectors; nulling it lets the next attach
        // start fresh.
        subscriptionToDataJob?.cancel()
        subscriptionToDataJob = null
    }

    override fun getActivity(): Activity? = fragment.activity

    override fun getFragment(): Fragment = fragment

    /**
     * Returns the child fragment manager, so fragments shown through this component belong to the
     * host fragment rather than the activity.
     */
    override fun getSupportFragmentManager(): FragmentManager = fragment.childFragmentManager
}
