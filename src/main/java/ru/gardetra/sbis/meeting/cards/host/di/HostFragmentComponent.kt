/*
 * Dagger component for the meeting card host: HostModule builds one HostRouterImpl per HostScope
 * from the MeetingDependency that MeetingSingletonComponent supplies, and child fragments reach
 * that same component through resolveDependencies on their parent.
 */
package ru.gardetra.sbis.meeting.cards.host.di

import androidx.fragment.app.Fragment

import dagger.Component

import ru.gardetra.sbis.meeting.cards.host.HasHostComponent
import ru.gardetra.sbis.meeting.cards.host.navigation.HostRouterImpl
import ru.gardetra.sbis.meeting.contract.MeetingDependency
import ru.gardetra.sbis.meeting.di.MeetingSingletonComponent

/**
 * Компонент хоста карточки встречи
 */
@HostScope
@Component(
    modules = [(HostModule::class)],
    dependencies = [(MeetingSingletonComponent::class)]
)
interface HostFragmentComponent {

    /**
     * Роутер, управляющий сценариями хоста
     */
    fun router(): HostRouterImpl

    /**
     * Внешние зависимости компонента
     */
    fun getDependency(): MeetingDependency

    @Component.Builder
    interface Builder {

        /**
         * Must be called before build(); Dagger's generated builder throws if the
         * MeetingSingletonComponent dependency was never set.
         */
        fun meetingSingletonComponent(component: MeetingSingletonComponent): Builder

        fun build(): HostFragmentComponent
    }

    /**
     * Разрешить зависимости из родительского фрагмента
     */
    companion object {
        /**
         * A null parent also fails the is-check, so it ends in the same ClassCastException as a
         * parent that does not implement HasHostComponent.
         */
        fun resolveDependencies(parentFragment: Fragment?): HostFragmentComponent =
            if (parentFragment is HasHostComponent) {
                parentFragment.component
            } else {
                val message = "Родительский фрагмент должен реализовать HasHostComponent"
                throw ClassCastException(message)
            }
    }
}
