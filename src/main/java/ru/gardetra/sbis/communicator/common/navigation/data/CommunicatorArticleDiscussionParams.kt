package ru.gardetra.sbis.communicator.common.navigation.data

/**
 * Параметры экрана статьи/обсуждения.
 */
class CommunicatorArticleDiscussionParams
