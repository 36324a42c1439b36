/*
 * Declares the activity-scoped component that injects CertificateSelectionFragment on top of
 * TasksSingletonComponent. Its builder binds the fragment, ids and UUID as instances; Dagger's
 * generated build() throws IllegalStateException if any setter was skipped.
 */
package ru.gardetra.sbis.tasks.di.certselection

import dagger.BindsInstance
import dagger.Component

import javax.inject.Named

import org.jetbrains.annotations.NotNull

import ru.gardetra.sbis.common.util.di.PerActivity
import ru.gardetra.sbis.tasks.di.TasksSingletonComponent
import ru.gardetra.sbis.tasks.ui.certificate_selection.CertificateSelectionFragment

@PerActivity
@Component(
    dependencies = [
        TasksSingletonComponent::class
    ]
)
interface CertificateSelectionComponent {

    fun inject(certificateSelectionFragment: CertificateSelectionFragment)

    @Component.Builder
    interface Builder {

        fun build(): CertificateSelectionComponent

        fun tasksSingletonComponent(
            component: TasksSingletonComponent
        ): Builder

        @BindsInstance
        fun fragment(
            @NotNull fragment: CertificateSelectionFragment
        ): Builder

        // The @Named qualifiers must match exactly at injection sites, since docId and eventId
        // share the type Long and are told apart only by name.
        @BindsInstance
        fun docId(
            @Named("EXTRA_DOC_DATA") docId: Long
        ): Builder

        @BindsInstance
        fun eventId(
            @Named("EXTRA_EVENT_DATA") eventId: Long
        ): Builder

        @BindsInstance
        fun passageUuid(
            @Named("EXTRA_PASSAGE_UUID_DATA") passageUuid: String
        ): Builder
    }
}
