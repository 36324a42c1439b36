package ru.gardetra.sbis.communicator.common.util.share.quick_share

/**
 * Помощник быстрого шаринга коммуникатора.
 */
interface QuickShareHelper
