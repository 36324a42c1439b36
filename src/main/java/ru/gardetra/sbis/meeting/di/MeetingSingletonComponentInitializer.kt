/*
 * Creates the meeting singleton graph for the shared initializer base. It passes the common
 * component it receives, together with the MeetingDependency held since construction, into the
 * generated Dagger builder.
 */
package ru.gardetra.sbis.meeting.di

import ru.gardetra.sbis.common.di.BaseSingletonComponentInitializer
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.meeting.contract.MeetingDependency

/**
 * Обеспечивает контейнер синглтонов приложения.
 */
class MeetingSingletonComponentInitializer(private val dependency: MeetingDependency) :
    BaseSingletonComponentInitializer<MeetingSingletonComponent>() {

    override fun createComponent(commonSingletonComponent: CommonSingletonComponent): MeetingSingletonComponent =
        DaggerMeetingSingletonComponent
            .builder()
            .commonSingletonComponent(commonSingletonComponent)
            .dependency(dependency)
            .build()

    /**
     * Left empty, so nothing in the graph is touched right after the component is created.
     */
    override fun initSingletons(singletonComponent: MeetingSingletonComponent) {
        // Добавить инициализацию компонентов, если необходимо
    }
}
