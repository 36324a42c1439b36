/*
 * Creates the document timeline component and the docflow objects it needs. A new docflow
 * container and a TimelineDI wrapping a container go through DocTimelineFactoryConfig to the
 * common timeline facade. The facade's factory creates the component for the bound
 * ViewModelStoreOwner. The module also supplies the IPassage controller factory used by the
 * message panel provider.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.di

import android.os.Parcelable
import androidx.lifecycle.ViewModelStoreOwner
import dagger.Module
import dagger.Provides
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency
import ru.gardetra.sbis.crud.schedule_vacation_controller.ScheduleVacationDocflowApiContainer
import ru.gardetra.sbis.edo.timeline.decl.TimelineDI
import ru.gardetra.sbis.edo.timeline.decl.v2.component.DocTimelineComponent
import ru.gardetra.sbis.edo.timeline.decl.v2.component.config.DocTimelineFactoryConfig
import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory
import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.wtm_doc.generated.VacationScheduleController

@Module
internal class ScheduleVacationTimelineModule {
    /**
     * These providers are unscoped. The container passed here and the one wrapped inside
     * timelineDI are therefore separate instances, each created by provideDocflowApiProvider.
     */
    @Provides
    fun provideDocTimelineComponent(
        commonDependency: CalendarCommonDependency,
        storeOwner: ViewModelStoreOwner,
        docflowApiContainer: ScheduleVacationDocflowApiContainer,
        timelineDI: TimelineDI
    ): DocTimelineComponent =
        commonDependency.getDocTimelineFacade().createComponentFactory(
            DocTimelineFactoryConfig(
                docflowApiContainer = docflowApiContainer,
                timelineDI = timelineDI
            )
        ).create(storeOwner)

    @Provides
    fun provideDocflowApiProvider(): ScheduleVacationDocflowApiContainer {
        return ScheduleVacationDocflowApiContainer()
    }

    @Provides
    fun provideTimelineDI(
        docflowApiContainer: ScheduleVacationDocflowApiContainer,
    ): TimelineDI = ScheduleVacationTimelineDIImpl(docflowApiContainer)


    @Provides
    fun provideIPassageFactory():ControllerFactory<IPassage> = IPassageFactory()

    /**
     * Holds no state, so parcelling it stores nothing but its type.
     */
    @Parcelize
    class IPassageFactory() : ControllerFactory<IPassage>, Parcelable {
        // Looks up IPassage from the global VacationScheduleController on every createController
        // call, instead of holding a controller.
        override fun createController(): IPassage = VacationScheduleController.instance().docflowApiProvider().getIPassage()
    }
}
