/*
 * Marks a fragment hosted in the article host; it adds nothing to ArticleHostEventHandler.
 */
package ru.gardetra.sbis.knowledge.articlelist.host

interface ArticleHostChildFragment : ArticleHostEventHandler
