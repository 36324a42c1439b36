package ru.gardetra.sbis.business_card_list.contract.internal.list

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.business_card_decl.model.BusinessCard

/**
 * МВИ-стор списка визиток.
 */
internal interface BusinessCardListStore :
    Store<BusinessCardListStore.Intent, BusinessCardListStore.State, BusinessCardListStore.Label> {

    /**
     * Интенты.
     */
    sealed interface Intent

    /**
     * Модель отображения: данные списка живут во вьюмодели списка.
     */
    @Parcelize
    object State : Parcelable

    /**
     * Лейблы для перехода.
     */
    sealed interface Label {

        /**
         * Переход на экран с визиткой.
         */
        data class ToBusinessCard(val params: BusinessCard) : Label {
            override fun handle(router: BusinessCardListRouter) = router.showBusinessCardFragment(params)
        }

        /**
         * Обработка переходов на уровне роутера.
         */
        fun handle(router: BusinessCardListRouter)
    }
}
