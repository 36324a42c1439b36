package ru.gardetra.sbis.contractors_card.contractorinfo.content

import kotlin.jvm.JvmStatic
import kotlinx.coroutines.CoroutineScope
import ru.gardetra.sbis.business_tools_decl.contractors.data.ContractorHeaderMode
import ru.gardetra.sbis.contractors_card.contractorinfo.util.ContractorUrlData

/**
 * Поставляет в карточку разметку в зависимости от состояния шапки
 */
internal object ContractorInfoViewDelegateFactory {

    /**
     * Создает делегата с разметкой в зависимости от состояния шапки
     *
     * @param scope корутин скоуп для основных операций
     * @param parsedData метаданные, определяющие контрагента
     * @param url ссылка карточки контрагента
     * @param headerMode режим отображения шапки
     * @param favoriteAction действие на нажатие на клавишу добавления\удаления из избранного
     * @param onNavigateBackAction действие на нажатие стрелки возврата
     */
    @JvmStatic
    fun createDelegate(
        scope: CoroutineScope,
        parsedData: ContractorUrlData?,
        url: String,
        headerMode: ContractorHeaderMode?,
        favoriteAction: () -> Unit,
        onNavigateBackAction: () -> Unit
    ): ContractorInfoViewDelegate {

        val name = parsedData?.name

        // A missing or empty name always gives the default delegate without a name, whatever the
        // header mode.
        if (parsedData == null || name == null || name.isEmpty()) {
            return ContractorInfoDefaultViewDelegate(onNavigateBackAction = onNavigateBackAction)
        }

        // Only Banner gets the collapsing delegate, and parsedData is known to be non-null here.
        return when (headerMode) {
            is ContractorHeaderMode.Toolbar -> ContractorInfoDefaultViewDelegate(
                contractorName = name,
                onNavigateBackAction = onNavigateBackAction
            )
            ContractorHeaderMode.Banner -> ContractorInfoCollapsingViewDelegate(
                scope = scope,
                parsedData = parsedData,
                shareUrl = url,
                favoriteAction = favoriteAction,
                onNavigateBackAction = onNavigateBackAction
            )
            // With no header mode, the name is not shown even though it is known.
            null -> ContractorInfoDefaultViewDelegate(
                onNavigateBackAction = onNavigateBackAction
            )
        }
    }
}
