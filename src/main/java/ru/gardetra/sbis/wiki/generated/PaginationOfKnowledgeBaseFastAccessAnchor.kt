package ru.gardetra.sbis.wiki.generated

import ru.gardetra.sbis.service.generated.DirectionType

/**
 * Параметры пагинации.
 */
class PaginationOfKnowledgeBaseFastAccessAnchor
{
  /**
   * Опорный элемент, с которого начинается загрузка.
   */
  var anchor: KnowledgeBaseFastAccessAnchor?
  /**
   * Направление: вперед или назад относительно точки якоря.
   */
  var direction: DirectionType
  /**
   * Количество загружаемых элементов.
   */
  var pageSize: Long

  // Defaults are no anchor, forward direction and pageSize 0; pageSize stays 0 until a caller sets
  // it explicitly.
  constructor()
  {
      anchor = null
      pageSize = 0
      direction = DirectionType.FORWARD
  }

  /**
   * Конструктор.
   * @param anchor Опорный элемент, с которого начинается загрузка.
   * @param direction Направление: вперед или назад относительно точки якоря.
   * @param pageSize Количество загружаемых элементов.
   */
  constructor(anchor: KnowledgeBaseFastAccessAnchor?, direction: ru.gardetra.sbis.service.generated.DirectionType, pageSize: Long)
  {
      // Anchor may be null, and pageSize is taken as given with no check that it is positive.
      this.anchor = anchor
      this.direction = direction
      this.pageSize = pageSize
  }

  override fun toString(): String
  {
      var res: StringBuilder = StringBuilder()
      res.append("PaginationOfKnowledgeBaseFastAccessAnchor")
      res.append("{")
      res.append("anchor=").append(anchor)
      res.append(",direction=").append(direction)
      res.append(",pageSize=").append(pageSize)
      res.append("}")
      return res.toString()
  }
}
