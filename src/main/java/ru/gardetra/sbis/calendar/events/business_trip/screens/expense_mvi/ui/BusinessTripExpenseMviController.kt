/*
 * Connects the business-trip expense screen's fragment to its MVI store. Each time the fragment's
 * view is created, it builds a view and binds three flows: store states mapped to view models,
 * view events mapped to store intents, and store labels turned into router calls or attachment
 * actions. The store and router are set up once per controller, while the view, the attachment
 * viewer, the result listener and the binding are rebuilt for every view lifecycle. Results from
 * the daily allowance screen come back through a fragment result listener and reach the store as
 * an intent.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.expense_mvi.ui

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.attachments.decl.attachment_list.data.CloudObject
import ru.gardetra.sbis.attachments.decl.attachment_list.data.DocumentParams
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewerFactory
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.events.business_trip.screens.expense_mvi.BusinessTripExpenseMviFragment
import ru.gardetra.sbis.calendar.events.business_trip.screens.expense_mvi.store.BusinessTripExpenseMviStore
import ru.gardetra.sbis.calendar.events.business_trip.screens.expense_mvi.store.BusinessTripExpenseMviStoreFactory
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.wtm_doc.generated.BTDailyAllowanceList
import ru.gardetra.sbis.wtm_doc.generated.BTExpenseGrouped

/**
 * Assisted injection supplies only the fragment at runtime. All wiring happens in the constructor,
 * so the controller must exist before the fragment's view lifecycles it should serve.
 */
internal class BusinessTripExpenseMviController @AssistedInject constructor(
    @Assisted private val fragment: BusinessTripExpenseMviFragment,
    viewFactory: (View) -> BusinessTripExpenseMviView,
    private val storeFactory: BusinessTripExpenseMviStoreFactory,
    private val router: BusinessTripExpenseMviRouter,
    private val attachmentListViewerFactory: AttachmentListViewerFactory,
    private val resourceProvider: ResourceProvider
) {

    /**
     * The store is obtained through the fragment, and the factory receives the state keeper that
     * provideStore hands it.
     */
    private val store = fragment.provideStore(BusinessTripExpenseMviStore::class) { stateKeeper ->
        storeFactory.create(stateKeeper)
    }

    init {
        // Labels that navigate go through this router, so it needs its navigator before any
        // binding can emit labels.
        router.attachNavigator(WeakLifecycleNavigator(fragment))

        // Binds a fresh view to the store every time a view lifecycle is created.
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    // The steps run in order. The view needs requireView, so this runs only once a
                    // view exists. The attachment viewer is attached to the fragment and given to
                    // view.init before binding, so the view and the label handler share one viewer
                    // instance.
                    if (event == Lifecycle.Event.ON_CREATE) {
                        val view = viewFactory(fragment.requireView())
                        // The listener is scoped to the current viewLifecycleOwner, so it is
                        // dropped with each view and registered again here for the next one.
                        setupFragmentResultListener()
                        val attachmentCardListViewer = attachmentListViewerFactory.createAttachmentCardListViewer()
                        attachmentCardListViewer.attachToAndroidComponent(fragment)
                        view.init(attachmentCardListViewer)
                        bind {
                            store.states.map { it.toModel() } bindTo view
                            view.events.map { it.toIntent() } bindTo store
                            // Labels use the same attachmentCardListViewer as the view, so
                            // StartAttachmentProcess acts on the viewer the view shows.
                            // CREATE_DESTROY keeps this binding alive from this view's creation to
                            // its destruction.
                            store.labels bindTo { it.consume(attachmentCardListViewer) }
                        }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                    } else if (event == Lifecycle.Event.ON_DESTROY) {
                        // Each view lifecycle gets its own observer from the LiveData callback, so
                        // the old one is removed when its lifecycle ends.
                        source.lifecycle.removeObserver(this)
                    }
                }
            })
        }
    }

    private fun setupFragmentResultListener() {
        // These keys must match the ones the daily allowance screen writes. A result without the
        // list fails on the !! assertion, while a missing total sum becomes 0.0.
        fragment.childFragmentManager.setFragmentResultListener(
            "daily_allowance_result_key",
            fragment.viewLifecycleOwner
        ) { _, result ->
            val dailyAllowance = result.getParcelableUniversally(
                "daily_allowance_result_list_key",
                BTDailyAllowanceList::class.java
            )!!
            val totalSum = result.getDouble("daily_allowance_result_total_sum_key", 0.0)
            store.accept(BusinessTripExpenseMviStore.Intent.DailyAllowanceChanged(dailyAllowance, totalSum))
        }
    }

    /**
     * Each view event maps to exactly one store intent. Events that carry data pass their value
     * (viewId, comment, sum) through unchanged.
     */
    private fun BusinessTripExpenseMviView.Event.toIntent(): BusinessTripExpenseMviStore.Intent =
        when (this) {
            is BusinessTripExpenseMviView.Event.AdditionalHeaderTextClicked ->
                BusinessTripExpenseMviStore.Intent.OpenParticipantsScreen(viewId)
            is BusinessTripExpenseMviView.Event.CommentChanged ->
                BusinessTripExpenseMviStore.Intent.ChangeComment(comment)
            is BusinessTripExpenseMviView.Event.SumChanged ->
                BusinessTripExpenseMviStore.Intent.ChangeSum(sum)
            BusinessTripExpenseMviView.Event.AddAttachmentButtonClicked ->
                BusinessTripExpenseMviStore.Intent.StartAttachmentProcess
            BusinessTripExpenseMviView.Event.AcceptButtonClicked ->
                BusinessTripExpenseMviStore.Intent.AcceptChanges
            BusinessTripExpenseMviView.Event.ClearFocusOnEnd ->
                BusinessTripExpenseMviStore.Intent.ClearFocusOnEnd
            BusinessTripExpenseMviView.Event.CityButtonClicked ->
                BusinessTripExpenseMviStore.Intent.CityButtonClicked
        }

    /**
     * Builds the participant header text. It is empty when no persons are selected. If every
     * participant is selected and there are at least two, it shows the "for all" string. Otherwise
     * it shows the name of the first selected person plus a "more" suffix. For example, with 3
     * participants and persons [12, 7], the text is the name whose personId is 12, then " ", then
     * the "more" string formatted with 1.
     */
    private fun BusinessTripExpenseMviStore.State.toModel(): BusinessTripExpenseMviView.Model =
        newModelExpenseGroup(
            entity.expenseNew,
            when {
                entity.persons.isEmpty() -> ""
                entity.persons.size == btParticipants.size && btParticipants.size > 1 ->
                    fragment.requireContext().getString(
                        R.string.calendar_design_business_trip_for_all
                    )
                else -> {
                    var title = btParticipants.findLast {
                         // findLast takes the last participant if ids repeat. An unknown id gives
                         // an empty name, though the suffix can still be appended.
                         it.personId == entity.persons.first().toLong()
                    }?.personName ?: ""
                    if (entity.persons.size > 1 && btParticipants.size > 1) {
                        title += " " + resourceProvider.getString(
                            R.string.calendar_design_business_trip_participants_more,
                            entity.persons.size - 1
                        )
                    }
                    title
                }
            },
            this
        )

    private fun BusinessTripExpenseMviStore.Label.consume(attachmentCardListViewer: AttachmentCardListViewer) {
        when (this) {
            is BusinessTripExpenseMviStore.Label.OpenCityDialog ->
                router.openCityDialog(expense, isEditable, isTotalSumLocked)
            is BusinessTripExpenseMviStore.Label.OpenParticipantsScreen -> router.openParticipantsScreen(viewId)
            BusinessTripExpenseMviStore.Label.StartAttachmentProcess ->
                attachmentCardListViewer.startAddAttachmentProcess()
        }
    }

    private fun newModelExpenseGroup(
        entity: BTExpenseGrouped,
        selectedParticipantsNames: String,
        state: BusinessTripExpenseMviStore.State
    ): BusinessTripExpenseMviView.Model {

        // More than one participant both shows the header and enables its text.
        val multiPerson = state.btParticipants.size > 1

        // The header is clickable only on a new, editable expense with several participants.
        val documentParams = entity.docType?.let { docType ->
            DocumentParams(
                blObjectName = docType,
                id = entity.uuid,
                cloudDataSource = entity.id?.let { id -> CloudObject(id) }
            )
        }
        // A null sum shows as 0.0. The header prefers the entity's own personName over the
        // computed names, and shows text only when there are several participants. The view's
        // daily allowance list is always empty here, and cities come through listCity instead.
        return BusinessTripExpenseMviView.Model(
            expenseTitle = entity.title.orEmpty(),
            expenseSum = entity.sum?.toDouble() ?: 0.0,
            expenseComment = entity.comment,
            acceptButtonVisible = state.isEditable,
            catalogParams = documentParams,
            headerTextVisible = multiPerson,
            headerTextEllipsizeType = TextUtils.TruncateAt.END,
            headerAdditionalText = if (multiPerson) entity.personName ?: selectedParticipantsNames else "",
            dailyAllowanceList = emptyList(),
            attachmentButtonVisible = state.isEditable,
            attachmentsViewVisible = documentParams != null,
            focusOnEnd = state.focusOnEnd,
            isEditable = state.isEditable,
            sumChanged = state.sumChanged,
            listCity = resolveDailyAllowanceCities(entity.dailyAllowanceList),
            isClickableHeader = state.isEditable && state.isNew && multiPerson,
        )
    }

    private fun resolveDailyAllowanceCities(dailyAllowanceList: BTDailyAllowanceList?): List<String> {
        // Without a daily allowance list there are no cities to show.
        if (dailyAllowanceList == null) return emptyList()

        // Non-blank preview entries take priority. For example, preview ["Kazan", " "] yields
        // ["Kazan"] and the items are not read.
        val previewCities = dailyAllowanceList.preview
            .filter { it.isNotBlank() }

        if (previewCities.isNotEmpty()) return previewCities

        // This fallback runs only when the preview has no non-blank entry. It collects the item
        // names, skipping null and blank ones.
        return dailyAllowanceList.items
            .mapNotNull { it.name?.takeIf(String::isNotBlank) }
    }
}
