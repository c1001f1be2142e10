/*
 * Holds the one listener shared by every repository; setting it replaces the previous one.
 */
package ai.paradox.olivia.repository

object RepositoryImplement {
    var mListener: RepositoryInterface? = null

    fun setResponseListener(listener: RepositoryInterface?) {
        mListener = listener
    }
}
