package ru.gardetra.sbis.videocall.ui.views.central_panel.data

import ru.gardetra.sbis.design.profile_decl.person.PhotoData

/**
 * Вью модель панели удержанного звонка.
 *
 * @property panelId идентификатор участника видеозвонка
 * @property photos аватарки участников
 * @property actionClick обработчик нажатий на панель
 */
data class CallOnHoldVM(
    override val panelId: String,
    val photos: List<PhotoData>,
    val actionClick: () -> Unit,
) : Panel(panelId = panelId)
