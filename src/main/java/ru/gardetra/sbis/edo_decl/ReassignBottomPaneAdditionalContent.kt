package ru.gardetra.sbis.edo_decl

import androidx.fragment.app.Fragment
import io.reactivex.Completable

/**
 * Дополнительное содержимое панели переходов по документу.
 */
interface ReassignBottomPaneAdditionalContent {

    /**
     * Презентер дополнительного содержимого.
     */
    interface Presenter {

        /** Выполнить действие содержимого перед переходом. */
        fun performAction(): Completable

        /** Откатить действие, если переход не удался. */
        fun rollback(): Completable
    }

    /**
     * Фабрика презентера дополнительного содержимого.
     */
    interface Factory {

        /** Создать презентер для панели [fragment]. */
        fun createReassignBottomPaneAdditionalContentPresenter(fragment: Fragment): Presenter

        /**
         * Владелец фабрики (фрагмент, активити или приложение).
         */
        interface Holder {

            /** Фабрика презентера дополнительного содержимого. */
            val reassignBottomPaneAdditionalContentFactory: Factory?
        }
    }

    companion object {

        /** Презентер без дополнительного содержимого: действия сразу завершаются. */
        @JvmField
        val PRESENTER: Presenter = object : Presenter {
            override fun performAction(): Completable = Completable.complete()

            override fun rollback(): Completable = Completable.complete()
        }
    }
}
