package ru.gardetra.sbis.cadres_docs_decl.achievements

/**
 * Слушатель смены состояния экрана поощрения или взыскания (просмотр/редактирование).
 */
interface AchievementsChangeScreenStateListener
