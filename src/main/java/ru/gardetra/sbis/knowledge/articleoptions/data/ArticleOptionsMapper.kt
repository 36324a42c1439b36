package ru.gardetra.sbis.knowledge.articleoptions.data

import io.reactivex.functions.Function
import ru.gardetra.sbis.wiki.generated.ArticleAction

/** Преобразовывает действие [ArticleAction] в вариант действия [ArticleOption]. */
internal interface ArticleOptionsMapper : Function<ArticleAction, ArticleOption?>
