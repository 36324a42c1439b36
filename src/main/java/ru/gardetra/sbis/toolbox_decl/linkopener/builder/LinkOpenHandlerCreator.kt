package ru.gardetra.sbis.toolbox_decl.linkopener.builder

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkPreview
import ru.gardetra.sbis.toolbox_decl.linkopener.data.DocType
import ru.gardetra.sbis.toolbox_decl.linkopener.handler.LinkOpenHandler

/**
 * Создание обработчиков ссылок.
 */
interface LinkOpenHandlerCreator {

    /** Создать обработчик, описанный в [block]. */
    fun create(block: LinkOpenHandlerBuilder.() -> Unit): LinkOpenHandler

    /** Создать обработчик ссылок на документы типа [type], выполняющий [action]. */
    fun createSingle(type: DocType, action: (LinkPreview, Context) -> Unit): LinkOpenHandler

    /**
     * Создать обработчик ссылок на документы типов [appropriateDocTypes], открывающий экран по интенту
     * от [eventCardFactory].
     */
    fun createSingleForRouter(
        vararg appropriateDocTypes: DocType,
        eventCardFactory: (LinkPreview, Context) -> Intent?
    ): LinkOpenHandler

    /**
     * Поставщик [LinkOpenHandlerCreator].
     */
    interface Provider : Feature {

        val linkOpenerHandlerCreator: LinkOpenHandlerCreator
    }
}
