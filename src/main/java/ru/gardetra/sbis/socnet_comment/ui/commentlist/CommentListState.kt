package ru.gardetra.sbis.socnet_comment.ui.commentlist

import java.util.ArrayList
import java.util.UUID

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.comments.generated.ThemeState
import ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.viewmodel.CommentMessageType
import ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.viewmodel.CommentVM

private const val DEFAULT_ANSWER_PAGE_SIZE = 10

private const val DEFAULT_ANSWER_COUNT = 2

/**
 * Класс, помогающий представлению и презентеру обновлять состояния.
 */
class CommentListState {

    /**
     * Сколько ответов загрузить при запросе нового списка комментариев.
     */
    val answerPageSize = DEFAULT_ANSWER_PAGE_SIZE

    /**
     * Сколько ответов изначально показывать в блоке ответов.
     */
    val defaultAnswerCount = DEFAULT_ANSWER_COUNT

    /**
     * Нужно ли обнулить состояния тредов при следующей загрузке, чтобы загрузить столько ответов,
     * сколько сейчас загружено.
     */
    private var resetThemeStatesOnNextQuery = false

    /**
     * Создать массив состояний тредов, в которых загружена нестандартное количество ответов.
     * @param dataList список, содержащий ответы на комментарий
     */
    fun buildThemeStateList(dataList: List<UniversalBindingItem>): ArrayList<ThemeState>? {
        if (resetThemeStatesOnNextQuery) {
            // Сброс выполняется единожды, при следующем запросе состояния снова собираются.
            resetThemeStatesOnNextQuery = false
            return null
        }

        var themeStateList: ArrayList<ThemeState>? = null
        var answerCount = 0
        var lastThemeUuid: UUID? = null

        // Answers after a comment are counted until the next non-answer CommentVM or the end of
        // the list. Other item types neither count nor end a run. For example, root, 3 answers,
        // root gives ThemeState(rootUuid, 3), while 2 answers add nothing because 2 is not above
        // defaultAnswerCount.
        for (i in dataList.indices) {
            val dataItem = dataList[i]
            if (dataItem is CommentVM) {
                if (dataItem.messageType == CommentMessageType.ANSWER) {
                    answerCount++
                    lastThemeUuid = dataItem.anchor.rootUuid
                }

                // The last item closes the run even when it is an answer, so a trailing thread is
                // still recorded.
                if (dataList.size - 1 != i && dataItem.messageType == CommentMessageType.ANSWER) {
                    continue
                }

                if (answerCount > defaultAnswerCount) {
                    themeStateList = themeStateList ?: ArrayList()
                    // lastThemeUuid is non-null here, because answerCount above zero means an
                    // answer was seen.
                    themeStateList.add(ThemeState(lastThemeUuid!!, answerCount))
                }

                answerCount = 0
            }
        }

        // Null, never an empty list, when no thread has more answers than the default.
        return themeStateList
    }

    /**
     * Запланировать сброс состояний тредов при следующей загрузке, потому как состояние тредов поменялось
     * через ручную загрузку пользователем.
     */
    fun resetLoadedAnswers() {
        resetThemeStatesOnNextQuery = true
    }
}
