@file:JvmName("ChangeReadStateItemKt")

package ru.gardetra.sbis.edo.doc.registry.shared.cell.swipe.items

import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.edo.doc.registry.R
import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory
import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow
import ru.gardetra.sbis.mobile.docflow.generated.ReadStateFilter
import ru.gardetra.sbis.mobile.docflow.generated.ReadStateType
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.swipeablelayout.api.menu.IconWithLabelItem
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeIcon
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeItemStyle
import ru.gardetra.sbis.swipeablelayout.util.SwipeHelper
import timber.log.Timber

/**
 * Factory-метод
 *
 * @param mobileDocflowFactory фабрика контроллера ДО
 * @param scope область, в которой меняется признак прочитанности
 * @param model модель документа
 * @param delegatedFromProvider провайдер УУИД ответственных лиц
 */
internal fun ChangeReadStateItem(
    mobileDocflowFactory: ControllerFactory<MobileDocflow>,
    scope: CoroutineScope,
    model: ChangeReadStateItemModel,
    delegatedFromProvider: suspend () -> ArrayList<UUID>
): ChangeReadStateItem? {
    // A read document offers marking it unread, an unread one marking it read.
    val (icon, labelRes, newState) = if (model.isRead) {
        Triple(SabyIcon.Icon.eyeOff, R.string.edodocregistry_swipe_menu_label_unread, ReadStateType.UNREAD)
    } else {
        Triple(SabyIcon.Icon.eye, R.string.edodocregistry_swipe_menu_label_read, ReadStateType.READ)
    }
    val item = IconWithLabelItem(
        SwipeIcon(icon),
        labelRes,
        SwipeItemStyle.BLUE
    ) {
        // Open swipe menus are closed before the state is changed.
        SwipeHelper.closeAll()
        scope.launch {
            try {
                val delegatedFrom = delegatedFromProvider()
                withContext(Dispatchers.IO) {
                    mobileDocflowFactory.createController().changeReadState(
                        ReadStateFilter(
                            docUuid = model.docUuid,
                            readState = newState,
                            delegatedFrom = delegatedFrom
                        )
                    )
                }
            } catch (e: Exception) {
                // Ошибку смены прочитанности только логируем
                Timber.w(e)
            }
        }
    }
    return ChangeReadStateItem(item)
}
