/*
 * App-wide constants: a fixed integer list, a 1900 to 4000 year range and two date patterns.
 */
package ai.paradox.olivia.common.constants

object AppConstants {

    val SEED_OF_SIN: ArrayList<Int> = arrayListOf(1, 2, 1, 2, 1, 2, 1, 2, 1)
    const val START_YEAR = 1900
    const val END_YEAR = 4000
    const val DATE_FORMAT_YYYY_MM_DD = "yyyy-MM-dd"
    const val SHORT_DATE_PATTERN = "MM/dd/yyyy"
}
