package ai.paradox.olivia.fragment.campaign

import ai.paradox.olivia.model.companysuper.CandidateLanguage

/**
 * A language compared by its code only, so a saved language and a picked one with the same code
 * are the same item.
 */
data class LanguageItem(val code: String?) {
    constructor(language: CandidateLanguage) : this(language.code)
}
