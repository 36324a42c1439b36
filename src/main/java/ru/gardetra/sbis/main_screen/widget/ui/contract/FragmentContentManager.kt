package ru.gardetra.sbis.main_screen.widget.ui.contract

import androidx.fragment.app.FragmentTransaction
import ru.gardetra.sbis.main_screen.widget.ui.TransactionStrategy
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Компонент, управляющий фрагментным контентом главного окна.
 */
internal interface FragmentContentManager {

    /**
     * Удалить наложенный фрагмент, если есть.
     */
    fun removeOverlayFragment(selectedItemId: NavxIdDecl?)

    /**
     * Выполнить [FragmentTransaction].
     */
    fun applyTransaction(
        transactionStrategy: TransactionStrategy,
        configureTransaction: (FragmentTransaction) -> Unit,
        afterCommitAction: () -> Unit,
    )
}
