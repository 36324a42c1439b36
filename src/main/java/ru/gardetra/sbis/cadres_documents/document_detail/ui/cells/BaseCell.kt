package ru.gardetra.sbis.cadres_documents.document_detail.ui.cells

import androidx.annotation.LayoutRes

/**
 * Базовый тип ячейки для расширения.
 * В конструктор этого класса в аргументах передаем layoutId для инфляции разметки.
 *
 * @property layoutId идентификатор файла разметки
 */
open class BaseCell(@LayoutRes val layoutId: Int)
