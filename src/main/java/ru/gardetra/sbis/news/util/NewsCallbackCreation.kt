/*
 * Adapts Kotlin lambdas to five generated callback classes. Each function builds a new anonymous
 * subclass whose onEvent passes the received params map unchanged to the given lambda. No state is
 * kept between calls. The lambda runs synchronously inside onEvent, on whatever thread calls it.
 */
package ru.gardetra.sbis.news.util

import ru.gardetra.sbis.socnet.generated.OnCommentCounterUpdateCallback
import ru.gardetra.sbis.socnet.generated.OnFeedUpdateByIdCallback
import ru.gardetra.sbis.socnet.generated.OnFeedUpdateFromCloudCallback
import ru.gardetra.sbis.socnet.generated.OnInterviewUpdateCallback
import ru.gardetra.sbis.socnet.generated.OnRatingDataUpdateCallback

// region Колбеки

/**
 * Вспомогательный метод для создания [OnRatingDataUpdateCallback] через лямбду.
 */
fun createOnRatingDataUpdateCallback(onEvent: (event: HashMap<String, String>) -> Unit): OnRatingDataUpdateCallback {
    // A fresh callback object is made on every call, so each registration wraps its own lambda and
    // can be released on its own.
    return object : OnRatingDataUpdateCallback() {
        override fun onEvent(params: HashMap<String, String>) {
            // Calls the captured lambda, not this override again: Kotlin resolves a call without a
            // receiver to the local parameter named onEvent before the member function, so there
            // is no recursion. The same holds in the four functions below.
            onEvent(params)
        }
    }
}

/**
 * Вспомогательный метод для создания [OnFeedUpdateFromCloudCallback] через лямбду.
 */
fun createOnFeedUpdateFromCloudCallback(onEvent: (event: HashMap<String, String>) -> Unit): OnFeedUpdateFromCloudCallback {
    return object : OnFeedUpdateFromCloudCallback() {
        override fun onEvent(params: HashMap<String, String>) {
            onEvent(params)
        }
    }
}

/**
 * Вспомогательный метод для создания [OnFeedUpdateByIdCallback] через лямбду.
 */
fun createOnFeedUpdateByIdCallback(onEvent: (event: HashMap<String, String>) -> Unit): OnFeedUpdateByIdCallback {
    return object : OnFeedUpdateByIdCallback() {
        override fun onEvent(params: HashMap<String, String>) {
            onEvent(params)
        }
    }
}

/**
 * Вспомогательный метод для создания [OnInterviewUpdateCallback] через лямбду.
 */
fun createOnDataUpdateInterviewControllerCallback(onEvent: (event: HashMap<String, String>) -> Unit): OnInterviewUpdateCallback {
    return object : OnInterviewUpdateCallback() {
        override fun onEvent(params: HashMap<String, String>) {
            onEvent(params)
        }
    }
}

/**
 * Вспомогательный метод для создания [OnCommentCounterUpdateCallback] через лямбду.
 */
fun createOnCommentCounterUpdateCallback(onEvent: (event: HashMap<String, String>) -> Unit): OnCommentCounterUpdateCallback {
    return object : OnCommentCounterUpdateCallback() {
        override fun onEvent(params: HashMap<String, String>) {
            onEvent(params)
        }
    }
}

// endregion
