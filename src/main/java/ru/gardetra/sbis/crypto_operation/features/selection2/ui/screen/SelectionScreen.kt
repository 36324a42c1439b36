package ru.gardetra.sbis.crypto_operation.features.selection2.ui.screen

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.crypto_common.models.Thumbprint
import ru.gardetra.sbis.crypto_common.text_utils.getRes
import ru.gardetra.sbis.crypto_operation.R
import ru.gardetra.sbis.crypto_operation.features.selection2.base.SelectionDataIssueReason
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Описание точки навигации в рамках контекста "выбор сертификата".
 */
sealed interface SelectionScreen : Parcelable {

    /**
     * Тэг фрагмента.
     */
    val tag: String

    /**
     * Заголовок экрана на тулбаре.
     */
    val title: PlatformSbisString

    /**
     * `true` если для экрана на тулбаре показываем кнопку "назад".
     */
    val hasBackNavigation: Boolean

    /**
     * Списки сертификатов, заявок и доверенностей.
     */
    sealed interface List : SelectionScreen {

        /**
         * Список сертификатов.
         */
        @Parcelize
        data object Certificates : List {

            /**
             * The tag never changes, so one certificates list always has the same tag.
             */
            override val tag: String
                get() = "SelectionScreen.List.Certificates"

            override val title: PlatformSbisString
                get() = getRes(R.string.cryop_selection_screen_title)

            /**
             * This is a top-level list, so it has no back button, unlike Poas and Enter.Poa.
             */
            override val hasBackNavigation: Boolean
                get() = false
        }

        /**
         * Список доверенностей для сертификата.
         *
         * @param title         заголовок экрана на тулбаре.
         * @param thumbprint    отпечаток сертификата.
         */
        @Parcelize
        data class Poas(
            override val title: PlatformSbisString,
            val thumbprint: Thumbprint
        ) : List {

            /**
             * The thumbprint is part of the tag, so lists for different certificates get different
             * tags. The title is not part of it, so two Poas with the same thumbprint share a tag.
             */
            override val tag: String
                get() = "SelectionScreen.List.Poas:$thumbprint"

            override val hasBackNavigation: Boolean
                get() = true
        }

        /**
         * Список заявок на сертификат.
         */
        @Parcelize
        data object Petitions : List {

            override val tag: String
                get() = "SelectionScreen.List.Petitions"

            override val title: PlatformSbisString
                get() = getRes(R.string.cryop_selection_required_screen_title)

            override val hasBackNavigation: Boolean
                get() = false
        }
    }

    /**
     * Экраны для ввода данных.
     */
    sealed interface Enter : SelectionScreen {

        /**
         * Экран для ввода доверенности.
         *
         * @param title         заголовок экрана на тулбаре.
         * @param thumbprint    отпечаток сертификата.
         */
        @Parcelize
        data class Poa(
            override val title: PlatformSbisString,
            val thumbprint: Thumbprint
        ) : Enter {

            /**
             * This follows the same rule as Poas: one tag per thumbprint, and the title is
             * ignored.
             */
            override val tag: String
                get() = "SelectionScreen.Enter.Poa:$thumbprint"

            override val hasBackNavigation: Boolean
                get() = true
        }
    }

    /**
     * Заглушка, которая показывается в том случае, если [reason] помешал пройти проверке условий выбора.
     */
    @Parcelize
    data class Stub(val reason: SelectionDataIssueReason) : SelectionScreen {

        /**
         * The tag uses the string form of reason, so stubs with different reasons get different
         * tags.
         */
        override val tag: String
            get() = "SelectionScreen.Stub:$reason"

        override val title: PlatformSbisString
            get() = getRes(R.string.cryop_selection_stub_title)

        override val hasBackNavigation: Boolean
            get() = false
    }
}
