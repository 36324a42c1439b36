package ru.gardetra.sbis.videocall.ui.views.central_panel.data

import ru.gardetra.sbis.design.profile_decl.person.PhotoData

/**
 * Модель коллажа аватаров всех участников.
 *
 * @property photos фотографии, входящие в коллаж.
 * @property panelId уникальный идентификатор карточки.
 */
data class PipCollageVM(
    val photos: List<PhotoData>,
    override val panelId: String = "pip_collage_panel_id"
) : Panel(panelId)
