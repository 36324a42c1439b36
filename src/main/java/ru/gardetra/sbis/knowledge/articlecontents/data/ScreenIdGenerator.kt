package ru.gardetra.sbis.knowledge.articlecontents.data

import java.util.LinkedList
import java.util.UUID

/**
 * Генератор ИСНЗ для экранов выбора статьи и раздела.
 * Сгенерированный ИСНЗ отслеживается, для обеспечения уникальности.
 */
object ScreenIdGenerator {

    /** Идентификаторы экранов разделов. */
    private val contentsIdStack = LinkedList<Int>()

    /** Идентификаторы экранов выбора статьи. */
    private val articleIdStack = LinkedList<Int>()

    /**
     *  С помощью [UUID.randomUUID] генерирует и возвращает новый ИСНЗ.
     *
     *  @return  ИСНЗ
     */
    private fun generate() = UUID.randomUUID().hashCode()

    /**
     *  Генерирует ИСНЗ для переданного стэка.
     *
     * @param stack Стэк для генерации ИСНЗ.
     * @param copyStack Стэк со сгенерированными ИСНЗ из которого можно скопировать ([LinkedList.getLast])
     *  чтобы не создавать новый идентификатор для экрана.
     * @return Идентификатор, добавленный в [stack].
     */
    private fun generateScreenIdInternal(stack: LinkedList<Int>, copyStack: LinkedList<Int>) =
        if (stack.size < copyStack.size) copyStack.last.also(stack::add)
        else generate().also(stack::add)

    /**
     * Генерирует и возвращает ИСНЗ для экрана списка статей.
     *
     *  @return  ИСНЗ
     */
    @Synchronized
    fun generateArticleListId(): Int {
        // If the contents stack is longer, this screen reuses its last id, so a contents screen
        // and its article list share one id. For example, contents [A, B] and articles [A] give B.
        return generateScreenIdInternal(articleIdStack, contentsIdStack)
    }

    /**
     *  Генерирует и возвращает ИСНЗ для экрана разделов.
     *
     *  @return  ИСНЗ
     */
    @Synchronized
    fun generateContentsId(): Int {
        // This mirrors generateArticleListId: a new id is generated only when this stack is not
        // shorter than the article stack.
        return generateScreenIdInternal(contentsIdStack, articleIdStack)
    }

    /**
     * Удаление [id] ИСНЗ для экранов выбора статьи.
     *
     * @param id ИСНЗ для удаления.
     */
    @Synchronized
    fun releaseArticleListId(id: Int) {
        // Removes the first matching value, not an index. An unknown id leaves the stack
        // unchanged.
        articleIdStack.remove(id)
    }

    /**
     * Удаление [id] ИСНЗ для экранов разделов.
     *
     * @param id ИСНЗ для удаления.
     */
    @Synchronized
    fun releaseContentsId(id: Int) {
        contentsIdStack.remove(id)
    }
}
