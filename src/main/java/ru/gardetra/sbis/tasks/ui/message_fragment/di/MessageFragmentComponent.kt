/*
 * Declares the fragment-scoped Dagger graph for MessageFragment. Factory builds it from a
 * TasksComponent and the host Fragment. Bindings come from MessageFragmentModule, and anything
 * else comes from the provisions that TasksComponent exposes. The fragment is filled either
 * through inject or by reading the properties, and each @FragmentScope binding is shared within
 * one component instance.
 */
package ru.gardetra.sbis.tasks.ui.message_fragment.di

import androidx.fragment.app.Fragment

import dagger.BindsInstance
import dagger.Component

import ru.gardetra.sbis.attachments_helper.feature.AttachmentViewHelperFactory
import ru.gardetra.sbis.common_attachments.AttachmentResourcesHolder
import ru.gardetra.sbis.tasks.di.TasksComponent
import ru.gardetra.sbis.tasks.ui.faces.common.FacesSelectionLoader
import ru.gardetra.sbis.tasks.ui.message_fragment.MessageFragment
import ru.gardetra.sbis.tasks.ui.message_fragment.MessageFragmentPreferences
import ru.gardetra.sbis.tasks.ui.message_fragment.MessageViewModel
import ru.gardetra.sbis.tasks.util.FacesCache

@FragmentScope
@Component(
    modules = [MessageFragmentModule::class],
    dependencies = [TasksComponent::class]
)
interface MessageFragmentComponent {
    val viewModel: MessageViewModel
    val preferences: MessageFragmentPreferences
    val attachmentResourcesHolder: AttachmentResourcesHolder
    val attachmentViewHelperFactory: AttachmentViewHelperFactory
    val faceRecordStorage: FacesCache
    val executorsSelectionLoader: FacesSelectionLoader.ForExecutors

    fun inject(fragment: MessageFragment)

    @Component.Factory
    interface Factory {
        // The fragment is bound as a plain Fragment, which is the type that the providers in
        // MessageFragmentModule ask for.
        fun create(tasksComponent: TasksComponent, @BindsInstance fragment: Fragment): MessageFragmentComponent
    }
}
