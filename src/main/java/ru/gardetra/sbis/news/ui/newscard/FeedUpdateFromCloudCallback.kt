/*
 * Singleton callback that accepts a HashMap<String, String> event and ignores it entirely.
 */
package ru.gardetra.sbis.news.ui.newscard

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object FeedUpdateFromCloudCallback : Lambda<Unit>(1), Function1<HashMap<String, String>, Unit> {

    override fun invoke(p1: HashMap<String, String>) {}

}
