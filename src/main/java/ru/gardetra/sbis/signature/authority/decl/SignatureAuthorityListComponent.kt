package ru.gardetra.sbis.signature.authority.decl

import io.reactivex.Observable
import kotlin.ReplaceWith
import kotlinx.coroutines.flow.SharedFlow
import ru.gardetra.sbis.list.view.section.CardOption
import ru.gardetra.sbis.list.view.utils.Sections

/**
 * Компонент для работы со списком полномочий.
 */
interface SignatureAuthorityListComponent {

    /**
     * Результат работы: состояния списка полномочий.
     */
    val sharedState: SharedFlow<AuthorityListState>

    /**
     * Состояние списка полномочий.
     */
    @Deprecated(
        message = "Deprecated RX-подход.",
        replaceWith = ReplaceWith("SignatureAuthorityListComponent.sharedState")
    )
    /**
     * This is the legacy Rx stream of AuthorityItemListState, whose Completed.listData is lost
     * when parcelled. New code should collect sharedState instead. It gives AuthorityListState,
     * which keeps profile and contractor authorities as separate lists and turns into display data
     * through toListData.
     */
    val state: Observable<AuthorityItemListState>

    /**
     * Обновить список полномочий.
     */
    fun refresh()

    /**
     * Создать полномочие.
     *
     * @param contractorFaceId идентификатор лица, на которое открывается полномочие.
     */
    fun createNewSignatureAuthority(contractorFaceId: Long)

    /**
     * Преобразовать состояние списка в данные для показа.
     *
     * @param isSingleCertificateView архитектура, в которой отображается только один список полномочий,
     * и навигация через полномочия отключена.
     * @param onOutdatedHeaderClicked обработчик клика на упаковочный хедер для неактивных полномочий.
     * @param cardOption стиль карточек полномочий.
     * @param areAuthoritiesExpanded [true] - показать список полномочий без сворачивающихся групп.
     *
     * @return данные для показа списка полномочий или null, если список не готов к отображению.
     */
    fun AuthorityListState.toListData(
        isSingleCertificateView: Boolean,
        cardOption: CardOption,
        onOutdatedHeaderClicked: () -> Unit = {},
        areAuthoritiesExpanded: Boolean = true,
    ): Sections?
}
