/*
 * Declares the Dagger graph for the host's webinar translation waiting card: a scoped component
 * that takes shared services from MeetingSingletonComponent and builds the rest through
 * WebinarTranslationHostModule. A fragment that implements HasTranslationHostComponent holds the
 * built component. Child code reaches it through resolveDependencies and then reads what it needs
 * through the provision methods.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.waiting_host.di

import android.content.Context

import androidx.fragment.app.Fragment

import dagger.BindsInstance
import dagger.Component

import java.util.UUID

import javax.inject.Named

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.meeting.cards.base.errors.ErrorHandlerContract
import ru.gardetra.sbis.meeting.cards.webinar_card.waiting_host.HasTranslationHostComponent
import ru.gardetra.sbis.meeting.cards.webinar_card.waiting_host.WebinarTranslationHostContract
import ru.gardetra.sbis.meeting.contract.MeetingDependency
import ru.gardetra.sbis.meeting.data.repository.translation.TranslationHostRepository
import ru.gardetra.sbis.meeting.di.MeetingSingletonComponent
import ru.gardetra.sbis.meetings.generated.IWebinarTranslationController
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper

internal const val WEBINAR_TOKEN_NAMED_PARAM = "WebinarToken"

/**
 * Даггер компонент для DI карточки ожидания перевода вебинара для ведущего.
 */
@Component(
    dependencies = [MeetingSingletonComponent::class],
    modules = [
        WebinarTranslationHostModule::class
    ]
)
@WebinarWaitingHostCardScope
interface WebinarTranslationHostComponent {

    /**
     * Types that neither the module nor the builder binds, such as NetworkUtils, Context and
     * RxBus, have to come from MeetingSingletonComponent, or Dagger fails at compile time.
     */
    fun getNetworkUtils(): NetworkUtils
    fun getTranslationController(): DependencyProvider<IWebinarTranslationController>
    fun getContext(): Context
    fun getRxBus(): RxBus
    fun getDependency(): MeetingDependency
    fun getPresenter(): WebinarTranslationHostContract.Presenter
    fun getErrorHandler(): ErrorHandlerContract
    fun getTranslationHostRepository(): TranslationHostRepository
    fun getPersonController(): DependencyProvider<PersonControllerWrapper>

    @Component.Builder
    interface Builder {

        fun meetingSingletonComponent(singletonComponent: MeetingSingletonComponent): Builder

        // Binds the event UUID under the name "EventUuid", which the module's presenter provider
        // reads. build() throws IllegalStateException if this or meetingSingletonComponent was not
        // set first.
        @BindsInstance
        fun contentUuid(@Named("EventUuid") eventUuid: UUID): Builder

        fun build(): WebinarTranslationHostComponent
    }

    companion object {

        /**
         * Разрешить зависимости, отдав ссылку на [WebinarTranslationHostComponent]
         */
        internal fun resolveDependencies(fragment: Fragment?): WebinarTranslationHostComponent {
            // A null fragment also fails this check, so it ends in ClassCastException as well.
            if (fragment !is HasTranslationHostComponent) throw ClassCastException("Родительский фрагмент должен реализовать HasWaitingHostComponent")
            // Throws NullPointerException if the host fragment has not created its component yet,
            // so the component must be built before children resolve it.
            return fragment.component!!
        }
    }

}
