/*
 * Holds one poll question as a mutable value object, with possible answers, the user's answers,
 * vote and result permissions and an optional answer limit. equals and hashCode both use all
 * eleven properties, so two instances with the same contents are equal and hash alike. Because
 * every property is a var, changing any of them after an instance is stored in a HashSet or used
 * as a HashMap key changes its hash, and later lookups can miss it.
 */
package ru.gardetra.sbis.socnet.generated

import java.util.UUID

class Question (
        var id: UUID?,
        var text: String,
        var possibleAnswers: ArrayList<PossibleAnswer>,
        var userPossibleAnswers: ArrayList<PossibleAnswer>,
        var myPossibleAnswer: PossibleAnswer?,
        var answersCount: Int?,
        var severalAnswers: Boolean,
        var arbitraryAnswers: Boolean,
        var canVote: Boolean,
        var canViewResult: Boolean,
        var answersLimit: Int?
    ) {
    override fun equals(other: Any?): Boolean {
        if (other !is Question)
            return false
        // ArrayList equality compares elements pairwise in order, so the same answers in a
        // different order make two questions unequal.
        return id == other.id
            && text == other.text
            && possibleAnswers == other.possibleAnswers
            && userPossibleAnswers == other.userPossibleAnswers
            && myPossibleAnswer == other.myPossibleAnswer
            && answersCount == other.answersCount
            && severalAnswers == other.severalAnswers
            && arbitraryAnswers == other.arbitraryAnswers
            && canVote == other.canVote
            && canViewResult == other.canViewResult
            && answersLimit == other.answersLimit;
    }

    override fun hashCode(): Int {
        // Standard 17/31 rolling hash, where each nullable property adds 0 when null; for example,
        // a null id gives 31*17+0 = 527 after the first step. Int overflow wraps silently, which
        // is expected here.
        var hashResult = 17;
        hashResult = 31 * hashResult + (if(id == null) 0 else id.hashCode())
        hashResult = 31 * hashResult + text.hashCode()
        hashResult = 31 * hashResult + possibleAnswers.hashCode()
        hashResult = 31 * hashResult + userPossibleAnswers.hashCode()
        hashResult = 31 * hashResult + (if(myPossibleAnswer == null) 0 else myPossibleAnswer.hashCode())
        hashResult = 31 * hashResult + (if(answersCount == null) 0 else answersCount.hashCode())
        hashResult = 31 * hashResult + severalAnswers.hashCode()
        hashResult = 31 * hashResult + arbitraryAnswers.hashCode()
        hashResult = 31 * hashResult + canVote.hashCode()
        hashResult = 31 * hashResult + canViewResult.hashCode()
        hashResult = 31 * hashResult + (if(answersLimit == null) 0 else answersLimit.hashCode())
        return hashResult
    }

    override fun toString(): String {
        // The output is built by plain concatenation, so null values appear as "null" and the
        // lists appear in ArrayList's own bracketed format.
        var sb: StringBuilder = StringBuilder();
        sb.append("Question{")
        sb.append("id=" + id)
        sb.append(",text=" + text)
        sb.append(",possibleAnswers=" + possibleAnswers)
        sb.append(",userPossibleAnswers=" + userPossibleAnswers)
        sb.append(",myPossibleAnswer=" + myPossibleAnswer)
        sb.append(",answersCount=" + answersCount)
        sb.append(",severalAnswers=" + severalAnswers)
        sb.append(",arbitraryAnswers=" + arbitraryAnswers)
        sb.append(",canVote=" + canVote)
        sb.append(",canViewResult=" + canViewResult)
        sb.append(",answersLimit=" + answersLimit)
        sb.append("}")
        return sb.toString()
    }
    /**
     * Empty defaults: each instance gets its own new empty lists, nullable fields are null and
     * every flag is false.
     */
    constructor(): this(
        null,
        "",
        ArrayList<PossibleAnswer>(),
        ArrayList<PossibleAnswer>(),
        null,
        null,
        false,
        false,
        false,
        false,
        null
    ) {
    }

}
