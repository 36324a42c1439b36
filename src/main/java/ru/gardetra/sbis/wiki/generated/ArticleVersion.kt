package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep

/**
 * Версия сниппета статьи.
 */
@Keep
enum class ArticleVersion {

	/**
	 * Версия сниппета статьи v1.
	 */
	V1,

	/**
	 * Версия сниппета статьи v2.
	 */
	V2
}
