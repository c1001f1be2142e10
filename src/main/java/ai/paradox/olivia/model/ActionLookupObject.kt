/*
 * Holds one lookup action entry: label text, integer image and color, and an action id matched
 * against the ACTION_LOOKUP constants.
 */
package ai.paradox.olivia.model

class ActionLookupObject(var text: String?, var image: Int, var idAction: Int, var color: Int) {
    companion object {
        const val ACTION_LOOKUP_GOOGLE = 0
        const val ACTION_LOOKUP_LINKEDIN = 1
        const val ACTION_LOOKUP_FACEBOOK = 2
        const val ACTION_LOOKUP_TWITTER = 3
        const val ACTION_LOOKUP_GITHUB = 4
        const val ACTION_LOOKUP_DRIBBBLE = 5
    }
}
