package ru.gardetra.sbis.business_card_host.contract.internal.list

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.business_card_decl.model.BusinessCard

/**
 * МВИ-стор списка визиток.
 */
internal interface BusinessCardHostStore : Store<BusinessCardHostStore.Intent, BusinessCardHostStore.State, BusinessCardHostStore.Label> {

    /**
     * Интенты.
     */
    sealed interface Intent

    /**
     * Модель отображения.
     */
    @Parcelize
    object State : Parcelable

    /**
     * Лейблы для перехода
     */
    sealed interface Label {

        /**
         * Переход на экран с визиткой
         */
        data class ToBusinessCard(val params: BusinessCard) : Label {
            /**
             * The label performs its own navigation. The store only emits it, and the router is
             * called when the consumer invokes handle.
             */
            override fun handle(router: BusinessCardHostRouter) =
                router.showBusinessCardFragment(params)
        }

        /**
         * Переход на экран со списком визиток
         */
        data class ToBusinessCardList(val personUUID: UUID) : Label {
            /**
             * Only the person's UUID is carried, and the router opens that person's card list.
             */
            override fun handle(router: BusinessCardHostRouter) =
                router.showBusinessCardListFragment(personUUID)
        }

        /**
         * Обработка переходов на уровне роутера.
         */
        fun handle(router: BusinessCardHostRouter)
    }
}
