package ru.gardetra.sbis.attachments.video_player.video.v2

/** Длительность fade-анимации кнопки play и иконки анимации загрузки */
private const val PLAY_BUTTON_FADE_DURATION_MS = 200L

/** Порог видимости для включения автовоспроизведения */
private const val AUTOPLAY_VISIBILITY_THRESHOLD = 0.5F

/** Продолжительность анимации для всплывающей панели */
private const val FLOATING_PANEL_ANIM_DURATION_MS = 300L
