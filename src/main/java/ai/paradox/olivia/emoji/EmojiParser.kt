/*
 * Replaces known `:alias:` names from the table, then decimal or hex numeric references, with
 * characters. Anything that doesn't resolve stays as written.
 */
package ai.paradox.olivia.emoji

/**
 * Turns emoji written as `:alias:`, `&#NNNN;` or `&#xHHHH;` into their Unicode characters.
 */
object EmojiParser {
    private val aliases = mapOf(
        "smile" to "\uD83D\uDE04", "smiley" to "\uD83D\uDE03", "grinning" to "\uD83D\uDE00", "wink" to "\uD83D\uDE09",
        "blush" to "\uD83D\uDE0A", "heart" to "\u2764\uFE0F", "thumbsup" to "\uD83D\uDC4D", "+1" to "\uD83D\uDC4D",
        "thumbsdown" to "\uD83D\uDC4E", "-1" to "\uD83D\uDC4E", "joy" to "\uD83D\uDE02", "cry" to "\uD83D\uDE22",
        "tada" to "\uD83C\uDF89", "clap" to "\uD83D\uDC4F", "wave" to "\uD83D\uDC4B", "ok_hand" to "\uD83D\uDC4C"
    )
    private val aliasRegex = Regex(":([a-z0-9_+\\-]+):")
    private val htmlRegex = Regex("&#(x?)([0-9a-fA-F]+);")

    @JvmStatic
    fun parseToUnicode(input: String?): String {
        if (input == null) return ""
        // Unknown aliases keep their colons and text.
        val text = aliasRegex.replace(input) { aliases[it.groupValues[1]] ?: it.value }
        return htmlRegex.replace(text) {
            // An empty x group means decimal: "&#65;" gives 65 and "&#x41;" gives 0x41 = 65, both
            // "A". Hex digits in a decimal reference, or an overflowing number, give null.
            val code = it.groupValues[2].toIntOrNull(if (it.groupValues[1].isEmpty()) 10 else 16)
            // Invalid code points leave the reference as written.
            if (code != null && Character.isValidCodePoint(code)) String(Character.toChars(code)) else it.value
        }
    }
}
