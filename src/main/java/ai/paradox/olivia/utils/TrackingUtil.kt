/*
 * Holds the screen names reported to Firebase Analytics, sends screen-view events, and turns on
 * Crashlytics crash collection. setCurrentScreen does nothing when the activity is null or
 * MyApplication.firebaseAnalytics has not been set. Calls made before analytics is set up are
 * therefore dropped, not queued. The activity is only checked for null and is not used in the
 * event itself.
 */
package ai.paradox.olivia.utils

import ai.paradox.olivia.MyApplication

import android.app.Activity
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

object TrackingUtil {
    val DEBUG = false
    /**
     * These values are passed as screenName to setCurrentScreen and become the recorded screen
     * names, so changing a value changes what analytics stores for that screen.
     */
    const val ADD_CANDIDATE_SCREEN = "Add_Candidate"
    const val ARCHIVE_SCREEN = "Archived"
    const val ASK_CONVENTION_SCREEN = "Candidate_Care"
    const val DETAIL_CANDIDATE_SCREEN = "Candidate_Profile"
    const val EDIT_GROUP_SCREEN = "Edit_Group"
    const val EDIT_LOCATION_SCREEN = "Edit_Location"
    const val EDIT_NAME_SCREEN = "Edit_Name"
    const val EMPLOYEE_CARE_SCREEN = "Employee_Care"
    const val GROUP_CANDIDATE_SCREEN = "Groups_Candidates"
    const val GROUP_SCREEN = "Groups"
    const val INCOMPLETE_SCREEN = "Incomplete"
    const val INTERVIEW_SCREEN = "Interview"
    const val LIKED_SCREEN = "Liked"
    const val LOCATIONS_CANDIDATE_SCREEN = "Location_Candidates"
    const val LOCATIONS_SCREEN = "Location"
    const val LOGIN_SCREEN = "Login"
    const val LOOKUP_SCREEN = "Lookup"
    const val OLIVIA_ASSISTANT_SCREEN = "Olivia_Assistant"
    const val REFERRED_BY_CANDIDATE_SCREEN = "Referred_By_Candidates"
    const val REFERRED_BY_SCREEN = "Referred_By"
    const val SCHEDULE_SCREEN = "Schedule"
    const val SEARCH_SCREEN = "UserInterview"
    const val SOURCES_CANDIDATE_SCREEN = "Sources_Candidates"
    const val SOURCES_SCREEN = "Sources"
    const val SPAM_SCREEN = "Spam"
    const val SPLASH_SCREEN = "Splash_Screen"
    const val START_KEYWORDS_CANDIDATE_SCREEN = "Start_Keywords_Candidates"
    const val START_KEYWORDS_SCREEN = "Start_Keywords"
    const val UNSUBSCRIBED_SCREEN = "Unsubscribed"
    const val MENU_SCREEN = "Menu"
    const val INBOX_SCREEN = "Inbox"
    /**
     * Logs the standard SCREEN_VIEW event with the name under the SCREEN_NAME parameter. For
     * example, passing LOGIN_SCREEN records a screen view named "Login".
     */
    fun setCurrentScreen(activity: Activity?, screenName: String) {
        activity?.let {
            MyApplication.firebaseAnalytics?.let {
                val bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
                it.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
            }
        }
    }
    /**
     * Enables Crashlytics collection through the shared instance. Crash reports are gathered only
     * after this has run.
     */
    fun setCrashFireBaseReport(){
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        FirebaseCrashlytics.getInstance().didCrashOnPreviousExecution()
    }
}
