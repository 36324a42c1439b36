/*
 * Holds one page of KnowledgeBaseSearchResultItem entries, a flag saying whether more remain, and
 * optional string-to-string metadata. The full constructor stores its arguments as given, without
 * copies or checks.
 */
package ru.gardetra.sbis.wiki.generated

/**
 * Список с дополнительной информацией
 */
class ListResultOfKnowledgeBaseSearchResultItemMapOfStringString
{

  var result: kotlin.collections.ArrayList<KnowledgeBaseSearchResultItem>
  // Set by whoever builds the object; nothing in this class ties it to the size of result.
  var haveMore: Boolean
  var metadata: HashMap<String, String>?

  constructor()
  {
      result = kotlin.collections.ArrayList()
      haveMore = false
      metadata = null
  }

  /**
   * Конструктор.
   * @param result Массив элементов
   * @param haveMore Признак наличия ещё элементов списка
   */
  constructor(result: kotlin.collections.ArrayList<KnowledgeBaseSearchResultItem>, haveMore: Boolean, metadata: HashMap<String, String>?)
  {
      this.result = result
      this.haveMore = haveMore
      this.metadata = metadata
  }

  override fun toString(): String
  {
      var res: StringBuilder = StringBuilder()
      res.append("ListResultOfKnowledgeBaseSearchResultItemMapOfStringString")
      res.append("{")
      res.append("result=").append(result)
      res.append(",haveMore=").append(haveMore)
      // A null map is appended as the text null rather than throwing.
      res.append(",metadata=").append(metadata)
      res.append("}")
      return res.toString()
  }
}
