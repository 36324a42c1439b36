/*
 * Declares the Dagger graph for the meeting feature. It joins the provision methods of
 * CommonSingletonComponent and MeetingDependency with the bindings of MeetingSingletonModule, and
 * exposes the resulting objects as properties. The graph can only be assembled through Builder,
 * which must receive both dependencies before build().
 */
package ru.gardetra.sbis.meeting.di

import android.content.Context
import dagger.Component
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.StringProvider
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager
import ru.gardetra.sbis.meeting.contract.MeetingDependency
import ru.gardetra.sbis.meeting.push.actions.EventActionHandler
import ru.gardetra.sbis.meetings.generated.IMeetingController
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper

/**
 * The PerApp scope must match the PerApp on the module's provider methods, because Dagger rejects
 * scoped bindings whose scope differs from the component's. Each scoped binding is then cached
 * once per component instance.
 */
@PerApp
@Component(
    dependencies = [CommonSingletonComponent::class, MeetingDependency::class],
    modules = [MeetingSingletonModule::class]
)
interface MeetingSingletonComponent {

    val context: Context

    val networkUtils: NetworkUtils

    val stringProvider: StringProvider

    val clipboardManager: ClipboardManager

    val resourceProvider: ResourceProvider

    val scrollHelper: ScrollHelper

    val rxBus: RxBus

    val lifecycleTracker: AppLifecycleTracker

    val themedContext: SbisThemedContext

    val dependency: MeetingDependency

    /**
     * Comes from MeetingSingletonModule and is created over the same scoped meetingController
     * provider exposed below.
     */
    val eventActionHandler: EventActionHandler

    val recipientSelectionManager: RecipientSelectionResultManager

    val meetingController: DependencyProvider<IMeetingController>

    val personController: DependencyProvider<PersonControllerWrapper>


    /**
     * Dagger generates DaggerMeetingSingletonComponent from this builder. Its build() throws
     * IllegalStateException if either dependency setter was not called.
     */
    @Component.Builder
    interface Builder {

        fun commonSingletonComponent(commonSingletonComponent: CommonSingletonComponent): Builder

        fun dependency(dependency: MeetingDependency): Builder

        fun build(): MeetingSingletonComponent
    }
}
