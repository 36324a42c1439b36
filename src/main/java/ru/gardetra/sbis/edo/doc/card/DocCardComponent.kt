package ru.gardetra.sbis.edo.doc.card

import androidx.lifecycle.ViewModel

import ru.gardetra.sbis.edo.common.decl.ui_host.UIHostConsumer

/**
 * Компонент, владеющий состоянием карточки документа.
 *
 * @param Doc Тип документа.
 */
abstract class DocCardComponent<Doc : Any> : ViewModel(), DocCardStateOwner<Doc>, UIHostConsumer
