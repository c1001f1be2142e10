package ai.paradox.olivia.utils

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionUtil {
    /**
     * true when some of permissions are not granted yet: those are then requested from activity
     * with requestCode. false when all are granted.
     */
    fun isRequirePermission(activity: Activity?, permissions: Array<String>, requestCode: Int): Boolean {
        activity ?: return true
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) return false
        ActivityCompat.requestPermissions(activity, missing.toTypedArray(), requestCode)
        return true
    }

    /**
     * The user's access level (AppParams.AccessLevel value) to a journey stage, from the company's
     * user journey permissions. A stage with no entry is not restricted (MANAGE).
     */
    fun getJourneyStageAccessLevel(preferences: AppPreferences?, stageId: Long?): Long {
        return stagePermission(preferences, stageId)?.accessLevel ?: AppParams.AccessLevel.MANAGE.value
    }

    /**
     * The user's access level to one status of a journey stage; a status with no entry has the
     * stage's level.
     */
    fun getJourneyStatusAccessLevel(preferences: AppPreferences?, stageId: Long?, statusId: Long?): Long {
        val stage = stagePermission(preferences, stageId) ?: return AppParams.AccessLevel.MANAGE.value
        return stage.statuses?.firstOrNull { it.statusId == statusId }?.accessLevel
            ?: stage.accessLevel ?: AppParams.AccessLevel.MANAGE.value
    }

    private fun stagePermission(preferences: AppPreferences?, stageId: Long?) =
        preferences?.getCompanySuper()?.userJourneyPermissions?.firstOrNull { it.stageId == stageId }
}
